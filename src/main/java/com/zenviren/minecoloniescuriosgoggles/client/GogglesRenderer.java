/*
 * Draws equipped goggles as one textured quad fixed to a humanoid's head. render pushes a pose and
 * moves it to the head part's position and yaw/pitch so the quad follows the head. It then emits
 * four corners through vertex, each with white colour, the given light and a -Z normal, and pops
 * the pose. The quad sits either over the eyes or raised onto the forehead. It is raised only for
 * the local player while MineColonies is not rendering blueprints.
 */
package com.zenviren.minecoloniescuriosgoggles.client;

import com.minecolonies.core.client.render.worldevent.ColonyBlueprintRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class GogglesRenderer implements ICurioRenderer {

    private static final ResourceLocation TEXTURE =
        ResourceLocation.fromNamespaceAndPath("minecolonies_curios_goggles", "textures/worn/goggles.png");

    /** Half-extents of the lens (block units). */
    private static final float HALF_W = 0.27f;
    /**
     * The quad is 2 * 0.27 = 0.54 wide and 0.236 tall, centred on (0, yPos).
     */
    private static final float HALF_H = 0.118f; // 0.236 / 2

    /** Lens placement over the eyes and raised onto the forehead. */
    private static final float EYE_Y = -0.22f;
    private static final float FACE_Z = -0.265f;
    private static final float FOREHEAD_Y = -0.45f;
    private static final float FOREHEAD_Z = -0.275f;
    /**
     * Subtracted from both Z placements, e.g. over the eyes -0.265 - 0.07 = -0.335, on the
     * forehead -0.275 - 0.07 = -0.345.
     */
    private static final float HELMET_OFFSET = 0.07f; // Extra negative Z offset, always applied

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(
        ItemStack stack, SlotContext slotContext, PoseStack poseStack,
        RenderLayerParent<T, M> parent, MultiBufferSource bufferSource,
        int light, float limbSwing, float limbSwingAmount, float partialTicks,
        float ageInTicks, float netHeadYaw, float headPitch) {

        // Only humanoid models expose a head part to attach to, so nothing is drawn for other
        // models.
        if (!(parent.getModel() instanceof HumanoidModel<?> model)) return;

        ModelPart head = model.head;

        // The local player's goggles sit on the forehead unless blueprints are being shown
        LivingEntity target = slotContext.entity();
        // Other entities' goggles always stay over the eyes; the local player's come down only
        // while blueprints are rendering.
        boolean raised = target == Minecraft.getInstance().player
            && !ColonyBlueprintRenderer.willRenderBlueprints();
        float yPos = raised ? FOREHEAD_Y : EYE_Y;
        float face = raised ? FOREHEAD_Z : FACE_Z;
        float zOffset = face - HELMET_OFFSET;

        poseStack.pushPose();

        // Move pivot to match the head's transform
        poseStack.translate(head.x / 16.0, head.y / 16.0, head.z / 16.0);
        poseStack.mulPose(Axis.YP.rotation(head.yRot));
        poseStack.mulPose(Axis.XP.rotation(head.xRot));

        PoseStack.Pose pose = poseStack.last();
        // The no-cull cutout type keeps the single quad visible from both sides and drops
        // transparent texels.
        VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(TEXTURE));

        // The corners go around the rectangle in order, with u running 0 to 1 along x and v 0 at
        // the smaller y edge.
        vertex(vc, pose, light, -HALF_W, yPos - HALF_H, zOffset, 0f, 0f);
        vertex(vc, pose, light, HALF_W, yPos - HALF_H, zOffset, 1f, 0f);
        vertex(vc, pose, light, HALF_W, yPos + HALF_H, zOffset, 1f, 1f);
        vertex(vc, pose, light, -HALF_W, yPos + HALF_H, zOffset, 0f, 1f);

        // Pairs with pushPose so the head transform does not leak into whatever renders next.
        poseStack.popPose();
    }

    private static void vertex(VertexConsumer vc, PoseStack.Pose pose, int light,
                               float x, float y, float z, float u, float v) {
        vc.addVertex(pose, x, y, z)
            .setColor(-1)
            .setUv(u, v)
            .setOverlay(OverlayTexture.NO_OVERLAY)
            .setLight(light)
            .setNormal(pose, 0f, 0f, -1f);
    }
}
