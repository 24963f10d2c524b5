// Stand-in for Minecraft: keeps the strings drawn
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;

public class GuiGraphics {
    public List<Drawn> drawn = new ArrayList<>();
    public record Drawn(String text, int x, int y) {}
    public int drawString(Object font, String text, int x, int y, int color) { drawn.add(new Drawn(text, x, y)); return x + 6 * text.length(); }
    public int drawString(Object font, Component text, int x, int y, int color) { return drawString(font, text.getString(), x, y, color); }
    /**
     * Draws nothing here, unlike Minecraft, which fills the rectangle.
     */
    public void fill(int minX, int minY, int maxX, int maxY, int color) {}
}
