package org.r.lwm;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber(modid = "lwm")
public class PuddleSpawner {
    // Throttle puddle spawning/growing every 10 ticks
    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        // Server only; the ServerLevel cast below depends on this check.
        if (!Config.enablePuddles || event.getLevel().isClientSide()) return;
        ServerLevel level = (ServerLevel) event.getLevel();
        
        // Limit frequency
        if (level.getGameTime() % 10 != 0) return;

        for (Player player : level.players()) {
            try {
                // When a last scan position is set, it is used for every player whatever the
                // distance. Otherwise a radar is searched near each player.
                BlockPos radarPos = TornadoTrackerEvent.LAST_SCAN_POS;
                if (radarPos == null) {
                    radarPos = findNearestRadar(level, player.blockPosition());
                }

                if (radarPos == null) continue;
                BlockEntity radarBe = level.getBlockEntity(radarPos);
                if (radarBe == null) continue;

                // Access reflectivityMap via reflection to get rain intensity values
                Field refMapField = radarBe.getClass().getDeclaredField("reflectivityMap");
                refMapField.setAccessible(true);
                Map<Long, Float> radarData = (Map<Long, Float>) refMapField.get(radarBe);

                if (radarData == null || radarData.isEmpty()) continue;

                int res = TornadoTrackerEvent.RADAR_RESOLUTION;
                // Side length of the square radar grid. For example, res 2 gives grid 5.
                int grid = res * 2 + 1;

                // Spawn / Grow Puddles around the player!
                for (int i = 0; i < 15; i++) {
                    // 15 samples per player every 10 ticks.
                    int x = player.getBlockX() + level.random.nextInt(80) - 40; // -40 to +39 block spread
                    int z = player.getBlockZ() + level.random.nextInt(80) - 40;
                    
                    // MOTION_BLOCKING gives the position just above the top solid or fluid block.
                    // Grass there is replaced below.
                    BlockPos surfacePos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, new BlockPos(x, 0, z));
                    
                    // Only spawn/grow on exposed ground (not covered)
                    if (!level.canSeeSky(surfacePos)) continue;

                    // Map grid block pos to radar map index
                    int dx = surfacePos.getX() - radarPos.getX();
                    int dz = surfacePos.getZ() - radarPos.getZ();

                    // Inside radar grid radius
                    if (Math.abs(dx) <= res && Math.abs(dz) <= res) {
                        // Row-major index. For example, with res 2, dx 1 and dz -2 give 3 + 0×5 =
                        // 3. This assumes one radar cell per block.
                        long id = (dx + res) + (long) (dz + res) * grid;
                        Float val = radarData.get(id);

                        // Rain intensity above background noise floor threshold
                        if (val != null && val > 0.05f) {
                            spawnOrGrowPuddle(level, surfacePos, val);
                        }
                    }
                }
            } catch (NoSuchFieldException e) {
                // Block entity has no reflectivity map
            } catch (Exception e) {
                // The catch sits inside the player loop, so one failure does not stop the other
                // players.
                System.out.println("PuddleSpawner issue: " + e.getMessage());
            }
        }
    }

    private static BlockPos findNearestRadar(ServerLevel level, BlockPos pos) {
        int chunkX = pos.getX() >> 4;
        int chunkZ = pos.getZ() >> 4;
        // Scans a 33×33 block of chunks, skipping any that are not loaded. Returns the first match
        // in scan order that lies within 256 blocks.
        int radius = 16;

        for (int x = chunkX - radius; x <= chunkX + radius; x++) {
            for (int z = chunkZ - radius; z <= chunkZ + radius; z++) {
                if (level.hasChunk(x, z)) {
                    LevelChunk chunk = level.getChunk(x, z);
                    for (BlockEntity be : chunk.getBlockEntities().values()) {
                        // Any block entity whose class name contains "Radar" matches.
                        if (be.getClass().getName().contains("Radar")) {
                            if (be.getBlockPos().closerThan(pos, 256.0)) {
                                return be.getBlockPos();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    private static void spawnOrGrowPuddle(ServerLevel level, BlockPos pos, float intensity) {
        // Threshold: rain starts puddling at dBZ (intensity * 75) >= 10.0
        float dbz = intensity * 75.0f;
        if (dbz < 10.0f) return;

        double baseChance = Math.max(1.0, Config.puddleSpawnChance);

        // Base chance is divided by 4 and by a multiplier that grows linearly with intensity,
        // so heavier rain fills puddles more often
        float multiplier = 1.0f + intensity * 150.0f; 
        // For example, with a spawn chance of 600 and intensity 0.4, the multiplier is 61. That
        // gives 600 / 61 / 4 ≈ 2.46, which becomes 2, so the odds are 1 in 2.
        int finalChance = (int) Math.max(1, baseChance / multiplier / 4.0);

        if (level.random.nextInt(finalChance) == 0) {
            BlockState state = level.getBlockState(pos);
            
            // Clear grass/fern so the puddle can take its place
            if (state.is(Blocks.SHORT_GRASS) || state.is(Blocks.FERN) || state.is(Blocks.TALL_GRASS)) {
                // Flag 3 updates neighbours and sends the change to clients.
                level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
                state = Blocks.AIR.defaultBlockState();
            }

            // 1. If it's completely empty, spawn a starter puddle layer
            if (state.isAir()) {
                BlockState belowState = level.getBlockState(pos.below());
                // A new puddle needs a sturdy top face beneath it.
                if (belowState.isFaceSturdy(level, pos.below(), Direction.UP)) {
                    // Start with level 1 for light rain, level 2 for intense storms
                    int start = dbz > 40.0f ? 2 : 1;
                    level.setBlock(pos, Lwm.PUDDLE_BLOCK.get().defaultBlockState().setValue(PuddleBlock.LAYERS, start), 3);
                }
            }
            // 2. If a puddle is already present, grow it!
            else if (state.is(Lwm.PUDDLE_BLOCK.get())) {
                int layers = state.getValue(PuddleBlock.LAYERS);
                if (layers < 16) {
                    // Grow by 1 layer in regular rain, 2 in heavier rain, 4 in heavy downpours
                    int growth = dbz > 50.0f ? 4 : (dbz > 30.0f ? 2 : 1);
                    // Capped at 16, so 14 layers plus 4 becomes 16.
                    level.setBlock(pos, state.setValue(PuddleBlock.LAYERS, Math.min(16, layers + growth)), 3);
                }
            }
        }
    }
}
