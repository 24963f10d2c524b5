/*
 * Renderer for plate block entities; the constructor keeps nothing from its context, and render
 * leaves the pose stack and buffers untouched.
 */
package org.r.lwm;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;

public class PlateBlockEntityRenderer implements BlockEntityRenderer<PlateBlockEntity> {
    public PlateBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void render(PlateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // The block's model shows it; nothing more is drawn yet
    }
}
