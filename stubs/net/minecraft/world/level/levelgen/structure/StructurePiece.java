// Stand-in for Minecraft
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;

public abstract class StructurePiece {
    protected BoundingBox boundingBox;
    /**
     * Type and genDepth are dropped here; Minecraft's piece keeps both.
     */
    protected StructurePiece(StructurePieceType type, int genDepth, BoundingBox boundingBox) { this.boundingBox = boundingBox; }
    protected abstract void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag);
    public abstract void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot);
}
