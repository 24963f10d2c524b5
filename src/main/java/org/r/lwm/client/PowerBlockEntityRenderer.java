/*
 * A block entity renderer for power blocks whose render draws nothing, so the block is seen only
 * through its model.
 */
package org.r.lwm.client;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;

import org.r.lwm.*;

public class PowerBlockEntityRenderer implements BlockEntityRenderer<PowerBlockEntity> {
    /**
     * The context is not kept, since nothing uses it.
     */
    public PowerBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void render(PowerBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // The block's model shows it; nothing more is drawn yet
    }
}
