/*
 * Builds the farm's menu from a block position: the farm entity there adds its item-handler slots
 * in rows of three, then the player's 27 main and 9 hotbar slots follow; with no farm entity
 * there, only player slots appear.
 */
package org.r.lwm;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;

public class FarmMenu extends AbstractContainerMenu {
    public FarmMenu(int containerId, Inventory playerInventory, BlockPos pos) {
        super(Lwm.FARM_MENU.get(), containerId);

        // The farm's slots, three by three
        if (playerInventory.player.level().getBlockEntity(pos) instanceof FarmBlockEntity farm) {
            for (int slot = 0; slot < farm.getItemHandler().getSlots(); slot++) {
                // Slot 4 lands at x 62 + 18 = 80, y 17 + 18 = 35.
                addSlot(new SlotItemHandler(farm.getItemHandler(), slot, 62 + slot % 3 * 18, 17 + slot / 3 * 18));
            }
        }

        // The player's inventory, then the hotbar
        for (int slot = 9; slot < 36; slot++) {
            // Slot 9 begins the first row: x 8, y 66 + 18 = 84.
            addSlot(new Slot(playerInventory, slot, 8 + slot % 9 * 18, 66 + slot / 9 * 18));
        }
        for (int slot = 0; slot < 9; slot++) {
            addSlot(new Slot(playerInventory, slot, 8 + slot * 18, 142));
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
