package org.r.lwm;

import java.util.*;
import java.util.stream.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class StoreScreen extends AbstractContainerScreen<StoreMenu> {
    private static final int ROWS = 16, COLUMN_WIDTH = 100, LINE_HEIGHT = 10, LIST_TOP = 20;

    public StoreScreen(StoreMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        imageWidth = 4 * COLUMN_WIDTH;
        imageHeight = LIST_TOP + ROWS * LINE_HEIGHT;
    }

    // The items to buy, then the items to sell: a line's index is the menu button it sends
    private static final List<MarketPrices.MarketItem> LINES = Stream.concat(MarketPrices.BUY_ITEMS.stream(), MarketPrices.SELL_ITEMS.stream()).toList();

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        for (int i = 0; i < LINES.size(); i++) {
            String text = (i < MarketPrices.BUY_ITEMS.size() ? "Buy " : "Sell ") + LINES.get(i).item().getDescription().getString() + ": " + LINES.get(i).getCurrentPrice(minecraft.level);
            guiGraphics.drawString(font, text, leftPos + 4 + i / ROWS * COLUMN_WIDTH, topPos + LIST_TOP + i % ROWS * LINE_HEIGHT, 0x404040);
        }
    }

    // Clicking a line sends its button to the menu
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        int column = (int) Math.floor((mouseX - leftPos - 4) / COLUMN_WIDTH);
        int row = (int) Math.floor((mouseY - topPos - LIST_TOP) / LINE_HEIGHT);
        int line = column * ROWS + row;
        if (column >= 0 && row >= 0 && row < ROWS && line < LINES.size()) {
            minecraft.gameMode.handleInventoryButtonClick(menu.containerId, line);
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }
}
