package org.r.lwm;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

import org.r.lwm.item.*;

public class StoreMenu extends AbstractContainerMenu {
    public StoreMenu(int containerId, Inventory playerInventory) {
        super(Lwm.STORE_MENU.get(), containerId);
    }

    // Buttons below BUY_ITEMS.size() buy one of that item, the ones after sell one of SELL_ITEMS,
    // paid from the creds of the first cred battery in the inventory
    @Override
    public boolean clickMenuButton(Player player, int id) {
        int buyCount = MarketPrices.BUY_ITEMS.size();
        if (id < 0 || id >= buyCount + MarketPrices.SELL_ITEMS.size()) return false;
        MarketPrices.MarketItem entry = id < buyCount ? MarketPrices.BUY_ITEMS.get(id) : MarketPrices.SELL_ITEMS.get(id - buyCount);
        int price = entry.getCurrentPrice(player.level());

        ItemStack battery = player.getInventory().items.stream().filter(stack -> stack.getItem() instanceof CredItem).findFirst().orElse(ItemStack.EMPTY);
        if (battery.isEmpty()) return false;
        int creds = battery.getOrDefault(Lwm.CRED_AMOUNT.get(), 0);

        if (id < buyCount) {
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
