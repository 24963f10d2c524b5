// Stand-in for Minecraft
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
    public List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public Player player;
    public int selected;
    public Inventory(Player player) { this.player = player; }
    public ItemStack getItem(int slot) { return items.get(slot); }
    public ItemStack getSelected() { return items.get(selected); }
    // Takes the first empty slot
    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            // Never merges into a matching stack, unlike Minecraft's add.
            if (items.get(i).isEmpty()) { items.set(i, stack.copyWithCount(stack.getCount())); return true; }
        }
        return false;
    }
}
