// Stand-in for NeoForge
package net.neoforged.neoforge.items;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandler {
    protected List<ItemStack> stacks;
    public ItemStackHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    // Returns what did not fit
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack held = stacks.get(slot);
        // Compares only the item, not components or slot limits as NeoForge does.
        int moved = Math.min(held.isEmpty() || held.is(stack.getItem()) ? stack.getMaxStackSize() - held.getCount() : 0, stack.getCount());
        if (!simulate) { stacks.set(slot, stack.copyWithCount(held.getCount() + moved)); onContentsChanged(slot); }
        return stack.copyWithCount(stack.getCount() - moved);
    }
    protected void onContentsChanged(int slot) {}
    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        // Stores numeric ids and counts, unlike NeoForge's Items list.
        for (int slot = 0; slot < stacks.size(); slot++) { tag.putInt("Item" + slot, Item.getId(stacks.get(slot).getItem())); tag.putInt("Count" + slot, stacks.get(slot).getCount()); }
        return tag;
    }
    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
        for (int slot = 0; slot < stacks.size(); slot++) {
            int count = tag.getInt("Count" + slot);
            stacks.set(slot, count > 0 ? new ItemStack(Item.byId(tag.getInt("Item" + slot)), count) : ItemStack.EMPTY);
        }
    }
}
