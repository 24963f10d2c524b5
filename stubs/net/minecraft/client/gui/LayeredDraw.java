// Stand-in for Minecraft
package net.minecraft.client.gui;

import net.minecraft.client.*;

public class LayeredDraw {
    public interface Layer { void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker); }
}
