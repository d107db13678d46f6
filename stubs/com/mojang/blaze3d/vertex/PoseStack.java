// Stand-in.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public static class Pose {}
    public void pushPose() {}
    public void popPose() {}
    /**
     * Transforms are ignored here; Minecraft's PoseStack updates its matrices.
     */
    public void translate(double x, double y, double z) {}
    public void mulPose(Object rotation) {}
    public Pose last() { return new Pose(); }
}
