// Stand-in.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z);
    /**
     * Defaults ignore arguments here; Minecraft's record them.
     */
    default VertexConsumer setColor(int color) { return this; }
    default VertexConsumer setUv(float u, float v) { return this; }
    default VertexConsumer setOverlay(int overlay) { return this; }
    default VertexConsumer setLight(int light) { return this; }
    default VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return this; }
}
