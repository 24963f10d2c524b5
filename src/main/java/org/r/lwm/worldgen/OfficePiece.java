/*
 * Structure piece for an office room: the box spans 3 blocks each way from the origin and 5 blocks
 * up; postProcess fills its shell with oak planks and its inside with air, cuts a doorway, then
 * places furniture from the recovered centre.
 */
package org.r.lwm.worldgen;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;

import org.r.lwm.*;

// A plain 7 x 7 room with a doorway, holding a desk with a laptop, a chair and a PC case
public class OfficePiece extends StructurePiece {
    public OfficePiece(BlockPos origin) {
        // An origin at 10, 64, 10 gives x and z from 7 to 13 and y from 64 to 68.
        super(Lwm.OFFICE_PIECE.get(), 0, new BoundingBox(origin.getX() - 3, origin.getY(), origin.getZ() - 3, origin.getX() + 3, origin.getY() + 4, origin.getZ() + 3));
    }

    @Override
    protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag) {}

    @Override
    public void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) {
        BoundingBox room = boundingBox;
        // Recovers the constructor's origin from the box, since the piece saves nothing else.
        BlockPos origin = new BlockPos(room.minX() + 3, room.minY(), room.minZ() + 3);
        for (int x = room.minX(); x <= room.maxX(); x++) {
            for (int y = room.minY(); y <= room.maxY(); y++) {
                for (int z = room.minZ(); z <= room.maxZ(); z++) {
                    boolean shell = x == room.minX() || x == room.maxX() || y == room.minY() || y == room.maxY() || z == room.minZ() || z == room.maxZ();
                    // Flag 2 sends the change to clients without neighbour updates.
                    level.setBlock(new BlockPos(x, y, z), (shell ? Blocks.OAK_PLANKS : Blocks.AIR).defaultBlockState(), 2);
                }
            }
        }

        // A doorway in the south wall
        level.setBlock(origin.offset(0, 1, 3), Blocks.AIR.defaultBlockState(), 2);
        // An offset of 3 in z reaches the south wall, and heights 1 and 2 sit just above the
        // floor.
        level.setBlock(origin.offset(0, 2, 3), Blocks.AIR.defaultBlockState(), 2);

        // The furniture
        level.setBlock(origin.offset(-1, 1, -2), Lwm.DESK_BLOCK.get().defaultBlockState(), 2);
        // The laptop goes one block above the desk, resting on it.
        level.setBlock(origin.offset(-1, 2, -2), Lwm.LAPTOP_BLOCK.get().defaultBlockState(), 2);
        level.setBlock(origin.offset(-1, 1, -1), Lwm.CHAIR_BLOCK.get().defaultBlockState(), 2);
        level.setBlock(origin.offset(1, 1, -2), Lwm.PC_BLOCK.get().defaultBlockState(), 2);
    }
}
