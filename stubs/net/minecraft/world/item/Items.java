// Stand-in for Minecraft
package net.minecraft.world.item;

public class Items {
    /**
     * Ids from Item.getId follow this field order, not Minecraft's registry ids.
     */
    public static final Item AIR = item(), WHEAT = item(), CARROT = item(), POTATO = item(), BEETROOT = item(), BONE_MEAL = item(),
        SUGAR_CANE = item(), PUMPKIN = item(), MELON_SLICE = item(), MELON = item(), SWEET_BERRIES = item(), GLOW_BERRIES = item(),
        COCOA_BEANS = item(), APPLE = item(), GOLDEN_APPLE = item(), CACTUS = item(), BAMBOO = item(), KELP = item(), SEA_PICKLE = item(),
        NETHER_WART = item(), CHORUS_FRUIT = item(), BROWN_MUSHROOM = item(), RED_MUSHROOM = item(), CRIMSON_FUNGUS = item(), WARPED_FUNGUS = item(),
        WHEAT_SEEDS = item(), PUMPKIN_SEEDS = item(), MELON_SEEDS = item(), BEETROOT_SEEDS = item(), IRON_INGOT = item(), DIAMOND = item(),
        REDSTONE = item(), OBSIDIAN = item();
    private static Item item() { return new Item(new Item.Properties()); }
}
