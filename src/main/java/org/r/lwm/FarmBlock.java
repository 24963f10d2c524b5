/*
 * Farm block: it creates a FarmBlockEntity and, when used without an item, opens that entity's
 * menu on the server only, writing the block position so the client's FarmMenu finds the same
 * entity.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class FarmBlock extends SimpleEntityBlock {
    public FarmBlock(Properties properties) {
        super(properties, FarmBlockEntity::new);
    }

    // Opens the farm's menu, with its position for the client's menu
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof FarmBlockEntity farm) {
            player.openMenu(farm, buffer -> buffer.writeBlockPos(pos));
        }
        // Success on the client too, so the hand swings without waiting for the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
