/*
 * Client screen for FarmMenu that draws only its background, from solid fills rather than a
 * texture, around the menu's slot positions.
 */
package org.r.lwm;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class FarmScreen extends AbstractContainerScreen<FarmMenu> {
    public FarmScreen(FarmMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    // A plain panel with a frame under each slot
    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
        for (Slot slot : menu.slots) {
            // Spans from one pixel before each slot to 17 after, an 18-pixel square around its
            // 16-pixel item area.
            guiGraphics.fill(leftPos + slot.x - 1, topPos + slot.y - 1, leftPos + slot.x + 17, topPos + slot.y + 17, 0xFF8B8B8B);
        }
    }
}
