// Stand-in for NeoForge
package net.neoforged.neoforge.items;

import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
    IItemHandler itemHandler;
    /**
     * Null container, unlike NeoForge's empty one.
     */
    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) { super(null, index, xPosition, yPosition); this.itemHandler = itemHandler; }
    public ItemStack getItem() { return itemHandler.getStackInSlot(getContainerSlot()); }
}
