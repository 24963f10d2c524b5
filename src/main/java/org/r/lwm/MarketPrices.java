/*
 * Holds two fixed price tables for the market. One lists what the player pays to buy an item and
 * the other what the player is paid when selling it, and each entry pairs an item with a supplier
 * of its price. Both lists cover the same 32 items in the same order, with buy prices several
 * times the sell prices, e.g. wheat 20 against 5 and diamond 1500 against 300. The lists come from
 * List.of, so they cannot be modified after creation.
 */
package org.r.lwm;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Defines buy and sell prices for items at the market.
 * Prices can be adjusted here.
 */
public class MarketPrices {

    /**
     * An item together with its base price supplier.
     */
    public static class MarketItem {
        /**
         * The item this entry prices; the same item appears in both lists with different prices.
         */
        private final Item item;
        /**
         * Supplies the price on each call rather than storing an int, so a supplier could compute
         * its value at call time; every entry in these lists returns a constant.
         */
        private final Supplier<Integer> basePriceSupplier;

        /**
         * Neither argument is checked, so a null supplier would only fail with a
         * NullPointerException when a price is first requested.
         */
        public MarketItem(Item item, Supplier<Integer> basePriceSupplier) {
            this.item = item;
            this.basePriceSupplier = basePriceSupplier;
        }

        public Item item() {
            return item;
        }

        /**
         * The level argument is not consulted; the price is whatever the supplier returns at the
         * moment of the call.
         */
        public int getCurrentPrice(Level level) {
            return basePriceSupplier.get();
        }

        /**
         * Reads the same supplier as getCurrentPrice, so with the constant suppliers in these
         * lists both methods return equal values. For example, both give 20 for wheat on the buy
         * side, and any change computed between them is zero.
         */
        public int getYesterdayPrice(Level level) {
            return basePriceSupplier.get();
        }
    }

    // Items the player can BUY from the market (market sells to player)
    // Higher prices here
    public static final List<MarketItem> BUY_ITEMS = List.of(
            // === BASIC FOODS & CROPS ===
            new MarketItem(Items.WHEAT, () -> 20),
            new MarketItem(Items.CARROT, () -> 20),
            new MarketItem(Items.POTATO, () -> 20),
            new MarketItem(Items.BEETROOT, () -> 20),
            new MarketItem(Items.BONE_MEAL, () -> 15),
            new MarketItem(Items.SUGAR_CANE, () -> 25),
            new MarketItem(Items.PUMPKIN, () -> 40),
            new MarketItem(Items.MELON_SLICE, () -> 10),
            new MarketItem(Items.MELON, () -> 90),
            new MarketItem(Items.SWEET_BERRIES, () -> 15),
            new MarketItem(Items.GLOW_BERRIES, () -> 30),
            new MarketItem(Items.COCOA_BEANS, () -> 25),
            new MarketItem(Items.APPLE, () -> 50),
            new MarketItem(Items.GOLDEN_APPLE, () -> 500),
            // === EXOTIC CROPS ===
            new MarketItem(Items.CACTUS, () -> 30),
            new MarketItem(Items.BAMBOO, () -> 15),
            new MarketItem(Items.KELP, () -> 10),
            new MarketItem(Items.SEA_PICKLE, () -> 40),
            new MarketItem(Items.NETHER_WART, () -> 60),
            new MarketItem(Items.CHORUS_FRUIT, () -> 80),
            new MarketItem(Items.BROWN_MUSHROOM, () -> 20),
            new MarketItem(Items.RED_MUSHROOM, () -> 20),
            new MarketItem(Items.CRIMSON_FUNGUS, () -> 35),
            new MarketItem(Items.WARPED_FUNGUS, () -> 35),
            // === SEEDS ===
            new MarketItem(Items.WHEAT_SEEDS, () -> 10),
            new MarketItem(Items.PUMPKIN_SEEDS, () -> 20),
            new MarketItem(Items.MELON_SEEDS, () -> 20),
            new MarketItem(Items.BEETROOT_SEEDS, () -> 15),
            // === MINERALS & RESOURCES ===
            new MarketItem(Items.IRON_INGOT, () -> 100),
            new MarketItem(Items.DIAMOND, () -> 1500),
            new MarketItem(Items.REDSTONE, () -> 25),
            new MarketItem(Items.OBSIDIAN, () -> 300)
    );

    // Items the player can SELL to the market (market BUYS from player)
    // Lower prices here
    public static final List<MarketItem> SELL_ITEMS = List.of(
            // === BASIC FOODS & CROPS ===
            new MarketItem(Items.WHEAT, () -> 5),
            new MarketItem(Items.CARROT, () -> 5),
            new MarketItem(Items.POTATO, () -> 5),
            new MarketItem(Items.BEETROOT, () -> 5),
            new MarketItem(Items.BONE_MEAL, () -> 3),
            new MarketItem(Items.SUGAR_CANE, () -> 6),
            new MarketItem(Items.PUMPKIN, () -> 10),
            new MarketItem(Items.MELON_SLICE, () -> 2),
            new MarketItem(Items.MELON, () -> 20),
            new MarketItem(Items.SWEET_BERRIES, () -> 3),
            new MarketItem(Items.GLOW_BERRIES, () -> 8),
            new MarketItem(Items.COCOA_BEANS, () -> 6),
            new MarketItem(Items.APPLE, () -> 10),
            new MarketItem(Items.GOLDEN_APPLE, () -> 100),
            // === EXOTIC CROPS ===
            new MarketItem(Items.CACTUS, () -> 8),
            new MarketItem(Items.BAMBOO, () -> 3),
            new MarketItem(Items.KELP, () -> 2),
            new MarketItem(Items.SEA_PICKLE, () -> 10),
            new MarketItem(Items.NETHER_WART, () -> 15),
            new MarketItem(Items.CHORUS_FRUIT, () -> 20),
            new MarketItem(Items.BROWN_MUSHROOM, () -> 5),
            new MarketItem(Items.RED_MUSHROOM, () -> 5),
            new MarketItem(Items.CRIMSON_FUNGUS, () -> 8),
            new MarketItem(Items.WARPED_FUNGUS, () -> 8),
            // === SEEDS ===
            new MarketItem(Items.WHEAT_SEEDS, () -> 2),
            new MarketItem(Items.PUMPKIN_SEEDS, () -> 5),
            new MarketItem(Items.MELON_SEEDS, () -> 5),
            new MarketItem(Items.BEETROOT_SEEDS, () -> 3),
            // === MINERALS & RESOURCES ===
            new MarketItem(Items.IRON_INGOT, () -> 20),
            new MarketItem(Items.DIAMOND, () -> 300),
            new MarketItem(Items.REDSTONE, () -> 5),
            new MarketItem(Items.OBSIDIAN, () -> 50)
    );
}
