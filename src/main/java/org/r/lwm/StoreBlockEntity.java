/*
 * Block entity serving as the market's menu provider: the title is the literal Market, and each
 * opening makes a fresh StoreMenu tied only to the player's inventory, not to this entity's
 * position.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class StoreBlockEntity extends BlockEntity implements MenuProvider {
    public StoreBlockEntity(BlockPos pos, BlockState state) {
        super(Lwm.STORE_BLOCK_ENTITY.get(), pos, state);
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("Market");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new StoreMenu(containerId, playerInventory);
    }
}
