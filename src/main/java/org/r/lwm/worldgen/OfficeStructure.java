/*
 * Structure type whose generation point never fails: for each candidate chunk it takes the middle
 * column and its first free height and builds a stub adding an OfficePiece there; the codec needs
 * only the shared settings.
 */
package org.r.lwm.worldgen;

import java.util.*;

import com.mojang.serialization.*;

import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.*;

import org.r.lwm.*;

public class OfficeStructure extends Structure {
    public static final MapCodec<OfficeStructure> CODEC = simpleCodec(OfficeStructure::new);

    public OfficeStructure(StructureSettings settings) {
        super(settings);
    }

    // One office piece on the surface at the chunk's centre
    @Override
    protected Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        int x = context.chunkPos().getMiddleBlockX();
        int z = context.chunkPos().getMiddleBlockZ();
        // WORLD_SURFACE_WG is the worldgen heightmap, usable before the chunk's blocks exist.
        int y = context.chunkGenerator().getFirstFreeHeight(x, z, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());
        BlockPos pos = new BlockPos(x, y, z);
        return Optional.of(new GenerationStub(pos, builder -> builder.addPiece(new OfficePiece(pos))));
    }

    @Override
    public StructureType<?> type() {
        return Lwm.OFFICE_STRUCTURE_TYPE.get();
    }
}
