package org.r.lwm;

import java.util.*;
import java.util.stream.*;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

import org.r.lwm.item.*;

public class StoreMenu extends AbstractContainerMenu {
    // The items to buy, then the items to sell: an entry's index is its menu button
    static final List<MarketPrices.MarketItem> LINES = Stream.concat(MarketPrices.BUY_ITEMS.stream(), MarketPrices.SELL_ITEMS.stream()).toList();

    public StoreMenu(int containerId, Inventory playerInventory) {
        super(Lwm.STORE_MENU.get(), containerId);
    }

    // Buttons below BUY_ITEMS.size() buy one of their item, the ones after sell one,
    // paid from the creds of the first cred battery in the inventory
    @Override
    public boolean clickMenuButton(Player player, int id) {
        if (id < 0 || id >= LINES.size()) return false;
        MarketPrices.MarketItem entry = LINES.get(id);
        int price = entry.getCurrentPrice(player.level());

        ItemStack battery = player.getInventory().items.stream().filter(stack -> stack.getItem() instanceof CredItem).findFirst().orElse(ItemStack.EMPTY);
        if (battery.isEmpty()) return false;
        int creds = battery.getOrDefault(Lwm.CRED_AMOUNT.get(), 0);

        if (id < MarketPrices.BUY_ITEMS.size()) {
            if (creds < price || !player.getInventory().add(new ItemStack(entry.item()))) return false;
            battery.set(Lwm.CRED_AMOUNT.get(), creds - price);
            return true;
        }
        for (ItemStack stack : player.getInventory().items) {
            if (stack.is(entry.item())) {
                stack.shrink(1);
                battery.set(Lwm.CRED_AMOUNT.get(), creds + price);
                return true;
            }
        }
        return false;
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
