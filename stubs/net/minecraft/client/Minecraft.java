// Stand-in for Minecraft
package net.minecraft.client;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public final Object font = new Object();
    public ClientLevel level;
    public Player player;
    public MultiPlayerGameMode gameMode;
    public Screen screen;
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Always 427 by 240 here; Minecraft uses the window's scaled size.
     */
    public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(this, 427, 240); }
}
