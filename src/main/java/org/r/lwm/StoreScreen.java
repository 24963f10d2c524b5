/*
 * Client screen that lists every market line in columns of 16 rows, buy lines first, each with its
 * item name and current price, and turns a click on a line into a menu button press carrying that
 * line's index for StoreMenu.clickMenuButton.
 */
package org.r.lwm;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class StoreScreen extends AbstractContainerScreen<StoreMenu> {
    private static final int ROWS = 16, COLUMN_WIDTH = 100, LINE_HEIGHT = 10, LIST_TOP = 20;

    public StoreScreen(StoreMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // Four columns, each 100 wide, by 20 + 16 × 10 = 180 high, so up to 64 lines fit.
        imageWidth = 4 * COLUMN_WIDTH;
        imageHeight = LIST_TOP + ROWS * LINE_HEIGHT;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // A line for each of the menu's buttons
        for (int i = 0; i < StoreMenu.LINES.size(); i++) {
            String text = (i < MarketPrices.BUY_ITEMS.size() ? "Buy " : "Sell ") + StoreMenu.LINES.get(i).item().getDescription().getString() + ": " + StoreMenu.LINES.get(i).getCurrentPrice(minecraft.level);
            guiGraphics.drawString(font, text, leftPos + 4 + i / ROWS * COLUMN_WIDTH, topPos + LIST_TOP + i % ROWS * LINE_HEIGHT, 0x404040);
        }
    }

    // Clicking a line sends its button to the menu
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        int column = (int) Math.floor((mouseX - leftPos - 4) / COLUMN_WIDTH);
        int row = (int) Math.floor((mouseY - topPos - LIST_TOP) / LINE_HEIGHT);
        int line = column * ROWS + row;
        if (column >= 0 && row >= 0 && row < ROWS && line < StoreMenu.LINES.size()) {
            minecraft.gameMode.handleInventoryButtonClick(menu.containerId, line);
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }
}
