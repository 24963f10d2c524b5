// Stand-in for Minecraft
package net.minecraft.world.level.chunk;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public class ChunkGenerator {
    Level level;
    public ChunkGenerator(Level level) { this.level = level; }
    /**
     * Reads the level's placed blocks; Minecraft asks the generator instead.
     */
    public int getFirstFreeHeight(int x, int z, Heightmap.Types type, Object heightAccessor, Object randomState) { return level.getHeightmapPos(type, new BlockPos(x, 0, z)).getY(); }
}
