// Stand-in for Minecraft
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;

public class LevelChunk extends ChunkAccess {
    Level level;
    ChunkPos pos;
    public LevelChunk(Level level, ChunkPos pos) { this.level = level; this.pos = pos; }
    /**
     * Asks the level here, while Minecraft's chunk keeps its own map.
     */
    public Map<BlockPos, BlockEntity> getBlockEntities() { return level.blockEntitiesIn(pos); }
}
