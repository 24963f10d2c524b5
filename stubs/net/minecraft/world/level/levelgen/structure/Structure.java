// Stand-in for Minecraft
package net.minecraft.world.level.levelgen.structure;

import java.util.*;
import java.util.function.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;

public abstract class Structure {
    protected Structure(StructureSettings settings) {}
    public static <S extends Structure> MapCodec<S> simpleCodec(Function<StructureSettings, S> factory) { return input -> factory.apply((StructureSettings) input); }
    /**
     * No biome check follows, unlike Minecraft, which drops a point whose biome the structure does
     * not allow.
     */
    public Optional<GenerationStub> findValidGenerationPoint(GenerationContext context) { return findGenerationPoint(context); }
    protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);
    public abstract StructureType<?> type();
    public record StructureSettings() {}
    public record GenerationContext(ChunkPos chunkPos, ChunkGenerator chunkGenerator, Object heightAccessor, Object randomState) {}
    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
        public StructurePiecesBuilder getPiecesBuilder() { StructurePiecesBuilder builder = new StructurePiecesBuilder(); generator.accept(builder); return builder; }
    }
}
