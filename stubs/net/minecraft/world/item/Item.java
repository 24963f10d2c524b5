// Stand-in for Minecraft
package net.minecraft.world.item;

import java.lang.reflect.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item {
    static final List<Item> BY_ID = new ArrayList<>();
    int maxStackSize;
    public Item(Properties properties) { maxStackSize = properties.maxStackSize; BY_ID.add(this); }
    public static int getId(Item item) { return BY_ID.indexOf(item); }
    public static Item byId(int id) { return BY_ID.get(id); }
    // A vanilla item's key from its name in Items
    public Component getDescription() {
        // An item not held in an Items field gets the key item.minecraft.?, while Minecraft takes
        // the key from the item's registry name.
        String name = Arrays.stream(Items.class.getFields()).filter(field -> { try { return field.get(null) == this; } catch (IllegalAccessException e) { return false; } }).findFirst().map(Field::getName).orElse("?");
        return Component.translatable("item.minecraft." + name.toLowerCase());
    }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public static class Properties {
        int maxStackSize = 64;
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    }
}
