// Stand-in for Minecraft: a world held as maps
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;
import net.neoforged.neoforge.capabilities.*;

public abstract class Level implements WorldGenLevel {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(ResourceLocation.withDefaultNamespace("overworld"));
    static final int MIN_Y = -64, MAX_Y = 320;
    public boolean isClientSide;
    public RandomSource random = RandomSource.create(0);
    // The level that holds the world this one shows
    Level world;
    Map<BlockPos, BlockState> states = new HashMap<>();
    Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
    protected long gameTime;
    // Sounds played, newest last
    public List<SoundEvent> sounds = new ArrayList<>();
    protected Level(boolean isClientSide, Level world) { this.isClientSide = isClientSide; this.world = world == null ? this : world; }
    public boolean isClientSide() { return isClientSide; }
    public ResourceKey<Level> dimension() { return OVERWORLD; }
    public long getGameTime() { return world.gameTime; }
    /**
     * Every position counts as loaded here, unlike Minecraft.
     */
    public boolean isLoaded(BlockPos pos) { return true; }
    public BlockState getBlockState(BlockPos pos) { return world.states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return world.blockEntities.get(pos); }
    // Replacing the block drops its block entity; an EntityBlock makes its own
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        boolean sameBlock = getBlockState(pos).is(state.getBlock());
        if (state.isAir()) world.states.remove(pos);
        else world.states.put(pos, state);
        if (!sameBlock) {
            world.blockEntities.remove(pos);
            BlockEntity blockEntity = state.getBlock() instanceof EntityBlock block ? block.newBlockEntity(pos, state) : null;
            if (blockEntity != null) { blockEntity.setLevel(world); world.blockEntities.put(pos, blockEntity); }
        }
        // Ignores flags and never fails or updates neighbours, unlike Minecraft.
        return true;
    }
    // The position above the highest block that has collision
    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        // Any heightmap type gives the same result here; Minecraft keeps one per type.
        int y = MAX_Y;
        while (y > MIN_Y && !getBlockState(new BlockPos(pos.getX(), y - 1, pos.getZ())).blocksMotion()) y--;
        return new BlockPos(pos.getX(), y, pos.getZ());
    }
    public boolean canSeeSky(BlockPos pos) { return getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, pos).getY() <= pos.getY() + 1; }
    /**
     * Every chunk exists here, unlike Minecraft.
     */
    public boolean hasChunk(int x, int z) { return true; }
    public LevelChunk getChunk(int x, int z) { return world.chunks.computeIfAbsent(new ChunkPos(x, z), chunkPos -> new LevelChunk(world, chunkPos)); }
    public LevelChunk getChunk(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4); }
    // The block entities whose position is in the chunk
    public Map<BlockPos, BlockEntity> blockEntitiesIn(ChunkPos chunk) {
        Map<BlockPos, BlockEntity> found = new HashMap<>();
        world.blockEntities.forEach((pos, blockEntity) -> {
            if (pos.getX() >> 4 == chunk.x() && pos.getZ() >> 4 == chunk.z()) found.put(pos, blockEntity);
        });
        return found;
    }
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { world.sounds.add(sound); }
    // The client level shows the same world, so there is nothing to send
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) { return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context); }
}
