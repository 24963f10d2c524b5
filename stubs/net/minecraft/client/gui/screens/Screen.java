// Stand-in for Minecraft
package net.minecraft.client.gui.screens;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.*;

public class Screen {
    protected Component title;
    protected Minecraft minecraft;
    protected Object font;
    public int width, height;
    protected Screen(Component title) { this.title = title; }
    public final void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; this.font = minecraft.font; this.width = width; this.height = height; init(); }
    protected void init() {}
    /**
     * Does nothing here, while Minecraft's Screen draws its background and then its widgets.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
}
