/*
 * Market block: it creates a StoreBlockEntity and, when used without an item, opens that entity as
 * a menu on the server side only, while both sides report success so the client swings the hand.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class StoreBlock extends SimpleEntityBlock {
    public StoreBlock(Properties properties) {
        super(properties, StoreBlockEntity::new);
    }

    // Opens the store for the player
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof StoreBlockEntity store) {
            player.openMenu(store);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
