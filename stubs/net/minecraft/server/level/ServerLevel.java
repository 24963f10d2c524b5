// Stand-in for Minecraft
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    List<Player> players = new ArrayList<>();
    public ServerLevel() { super(false, null); }
    public List<Player> players() { return players; }
    /**
     * Only advances the game time here.
     */
    public void tick(BooleanSupplier hasTimeLeft) { gameTime++; }
}
