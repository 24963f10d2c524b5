/*
 * Mirrors radar and weather-station data from linked blocks into public static fields that other
 * code can read. A single post-tick handler runs for every level on each side. It first drops any
 * link whose block no longer matches. Every fifth event, it copies the radar block entity's
 * reflectivity and velocity maps by reflection and reads the resolution and range settings. On the
 * client, every twentieth qualifying event, it stores history snapshots and, if a linked station
 * is loaded, samples wind, dewpoint and soil moisture and scans five forecast days of soundings
 * for peak risk, which the getters expose.
 */
package org.r.lwm;

import dev.fentezo.pmweather.data.DataAttachments;
import dev.fentezo.pmweather.event.GameBusEvents;
import dev.fentezo.pmweather.util.Util;
import dev.fentezo.pmweather.weather.Sounding;
import dev.fentezo.pmweather.weather.ThermodynamicEngine;
import dev.fentezo.pmweather.weather.WeatherHandler;
import dev.fentezo.pmweather.weather.WindEngine;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Registered on the game event bus for the lwm mod id; all state is static, so one set of values
 * is shared by every level whose tick reaches the handler.
 */
@EventBusSubscriber(modid = "lwm")
public class TornadoTrackerEvent {

    // Position of the linked radar block
    public static BlockPos LINKED_RADAR = null;

    // Position of the linked METAR station
    public static BlockPos LINKED_STATION = null;

    // Dimensions of the linked radar and METAR station
    public static ResourceKey<Level> RADAR_DIMENSION, STATION_DIMENSION;

    // Radar Data
    public static BlockPos LAST_SCAN_POS = null;
    /**
     * Latest copy of the radar's reflectivity map; it is cleared and refilled in place on each
     * radar read, so any reference to this map sees the current data, and it is emptied when the
     * radar link is dropped.
     */
    public static Map<Long, Float> REFLECTIVITY_MAP = new ConcurrentHashMap<>();
    /**
     * Same lifecycle as REFLECTIVITY_MAP, filled from the radar's velocity map.
     */
    public static Map<Long, Float> VELOCITY_MAP = new ConcurrentHashMap<>();

    /**
     * Snapshots of the reflectivity map, oldest first, at most MAX_HISTORY_FRAMES long; each entry
     * is a separate HashMap copy, so later refills of the live map do not change it.
     */
    public static final LinkedList<Map<Long, Float>> REF_HISTORY = new LinkedList<>();
    /**
     * Kept in step with REF_HISTORY: frames are added and removed in pairs, so index i in both
     * lists is the same moment.
     */
    public static final LinkedList<Map<Long, Float>> VEL_HISTORY = new LinkedList<>();

    public static final int MAX_HISTORY_FRAMES = 15;

    // Resolution settings
    public static int RADAR_RESOLUTION = 64;
    /**
     * 2048 normally, 8192 once the linked radar reports a range upgrade; refreshed on every radar
     * read.
     */
    public static float RADAR_SIM_SIZE = 2048.0f;

    /**
     * Counts post-tick events from every level and both sides; a radar read happens each time it
     * reaches 5.
     */
    private static int updateTimer = 0;
    /**
     * Grows by 5 per client-side event that passes the player check, so snapshots and forecasts
     * run once every 20 such events (20 × 5 = 100).
     */
    private static int historyTimer = 0;

    // Weather/SPC Outlook
    public static String CURRENT_SPC_OUTLOOK = "NO SIGNAL";
    /**
     * Display colour for the day-1 outlook, chosen by setSPC; it is reset together with the
     * outlook text when the station link is lost or sampling fails.
     */
    public static int CURRENT_SPC_COLOR = 0xAAAAAA;

    // Environmental data
    public static float currentWindSpeed = 0f;
    /**
     * Dewpoint in Fahrenheit, taken from the station's surface sample.
     */
    public static float currentDewPoint = 0f;
    public static float currentSoilMoisture = 0f;

    // SPC Forecast Data
    public static String day2Risk = "NO SIGNAL";
    /**
     * Upper-cased risk labels for days 2 to 5, written by the same pass that sets the day-1
     * outlook.
     */
    public static String day3Prob = "NO SIGNAL";
    public static String day4Prob = "NO SIGNAL";
    public static String day5Prob = "NO SIGNAL";

    @SubscribeEvent
    public static void tick(LevelTickEvent.Post event) {
        Level level = event.getLevel();

        if (LINKED_RADAR != null) {
            // The link is only checked while this level is the radar's dimension and the position
            // is loaded; an unloaded radar keeps its link and its last data.
            if (level.dimension() == RADAR_DIMENSION && level.isLoaded(LINKED_RADAR)) {
                BlockEntity be = level.getBlockEntity(LINKED_RADAR);
                // The block entity is matched by class name, not by type, so any class whose name
                // contains Radar counts; anything else, or no block entity at all, unlinks the
                // radar and wipes both the live and the historical data.
                if (be == null || !be.getClass().getName().contains("Radar")) {
                    LINKED_RADAR = null;
                    LAST_SCAN_POS = null;

                    REFLECTIVITY_MAP.clear();
                    VELOCITY_MAP.clear();

                    REF_HISTORY.clear();
                    VEL_HISTORY.clear();
                }
            }
        }

        if (LINKED_STATION != null) {
            if (level.dimension() == STATION_DIMENSION && level.isLoaded(LINKED_STATION)) {
                Block block = level.getBlockState(LINKED_STATION).getBlock();
                // Also matched by class name; a replaced block clears only the link and the day-1
                // outlook, while the other station readings keep their last values.
                if (!block.getClass().getName().contains("MetarBlock")) {
                    LINKED_STATION = null;
                    CURRENT_SPC_OUTLOOK = "NO SIGNAL";
                    CURRENT_SPC_COLOR = 0xAAAAAA;
                }
            }
        }

        updateTimer++;
        // Because updateTimer is shared across levels, this fires on every fifth event overall,
        // not on every fifth tick of the radar's own level.
        if (updateTimer >= 5) {
            updateTimer = 0;

            if (LINKED_RADAR != null && level.dimension() == RADAR_DIMENSION && level.isLoaded(LINKED_RADAR)) {
                BlockEntity be = level.getBlockEntity(LINKED_RADAR);
                if (be != null) {
                    try {
                        // getDeclaredField looks only at the block entity's own class, so both
                        // fields must be declared there; a missing field throws, the stack trace
                        // is printed, and the rest of this read is skipped, including resolution
                        // and range.
                        Field refField = be.getClass().getDeclaredField("reflectivityMap");
                        refField.setAccessible(true);
                        Map<Long, Float> rawRef = (Map<Long, Float>) refField.get(be);

                        Field velField = be.getClass().getDeclaredField("velocityMap");
                        velField.setAccessible(true);
                        Map<Long, Float> rawVel = (Map<Long, Float>) velField.get(be);

                        // A null source map leaves the previous copy in place instead of clearing
                        // it.
                        if (rawRef != null) {
                            REFLECTIVITY_MAP.clear();
                            REFLECTIVITY_MAP.putAll(rawRef);
                        }
                        if (rawVel != null) {
                            VELOCITY_MAP.clear();
                            VELOCITY_MAP.putAll(rawVel);
                        }

                        // Records which radar the current maps came from; it is set only after
                        // both fields were read without error.
                        LAST_SCAN_POS = LINKED_RADAR;

                        // Resolution logic
                        try {
                            // The resolution is held in a static field of the weather library's
                            // client config and is read with a null instance; a config value or a
                            // plain Integer is accepted, any other type leaves the current
                            // resolution unchanged, and any reflection failure falls back to 64.
                            Class<?> configClass = Class.forName("dev.fentezo.pmweather.config.ClientConfig");
                            Field resField = configClass.getDeclaredField("radarResolution");
                            resField.setAccessible(true);
                            Object val = resField.get(null);

                            if (val instanceof ModConfigSpec.IntValue) {
                                RADAR_RESOLUTION = ((ModConfigSpec.IntValue) val).get();
                            } else if (val instanceof Integer) {
                                RADAR_RESOLUTION = (Integer) val;
                            }
                        } catch (Exception e) {
                            RADAR_RESOLUTION = 64; // Resolution Fallback
                        }

                        // Range upgrade check
                        boolean hasRangeUpgrade = false;
                        try {
                            // A missing or non-boolean field leaves hasRangeUpgrade false, which
                            // gives the 2048 size.
                            Field f = be.getClass().getDeclaredField("hasRangeUpgrade");
                            f.setAccessible(true);
                            hasRangeUpgrade = f.getBoolean(be);
                        } catch (Exception ignored) {}

                        RADAR_SIM_SIZE = hasRangeUpgrade ? 8192.0f : 2048.0f;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (level.isClientSide()) {
            Minecraft mc = Minecraft.getInstance();
            // Returning here ends the whole handler, but this is its last block, so the radar work
            // above has already run.
            if (mc.level == null || mc.player == null) return;

            // History snapshot and atmospheric data update
            historyTimer += 5;
            if (historyTimer >= 100) {
                historyTimer = 0;

                // No snapshot is taken while the live map is empty, so the history only holds
                // frames that have reflectivity data.
                if (!REFLECTIVITY_MAP.isEmpty()) {
                    REF_HISTORY.addLast(new HashMap<>(REFLECTIVITY_MAP));
                    VEL_HISTORY.addLast(new HashMap<>(VELOCITY_MAP));

                    // Trimming after each add keeps the history at 15 frames: the 16th add drops
                    // the oldest frame from both lists.
                    if (REF_HISTORY.size() > MAX_HISTORY_FRAMES) {
                        REF_HISTORY.removeFirst();
                        VEL_HISTORY.removeFirst();
                    }
                }

                // Uses the client's own level and the weather handler for its dimension; without a
                // handler nothing is updated and the old values stay.
                if (LINKED_STATION != null && mc.level.isLoaded(LINKED_STATION)) {
                    try {
                        WeatherHandler handler = GameBusEvents.MANAGERS.get(mc.level.dimension());
                        if (handler != null) {

                            // Update Environmental Data
                            Vec3 wind = WindEngine.getWind(LINKED_STATION, level);
                            currentWindSpeed = (float) wind.length();

                            // Sample just the surface point to get the dewpoint
                            ThermodynamicEngine.AtmosphericDataPoint surfacePoint = ThermodynamicEngine.samplePoint(handler, LINKED_STATION.getCenter(), level, null, 0);
                            // Converts the sampled dewpoint from Celsius to Fahrenheit before
                            // storing it.
                            currentDewPoint = Util.celsiusToFahrenheit(surfacePoint.dewpoint());

                            ChunkAccess chunkAccess = mc.level.getChunk(LINKED_STATION);
                            // Chunks without the moisture attachment report 0.
                            if (chunkAccess.hasData(DataAttachments.MOISTURE)) {
                                currentSoilMoisture = chunkAccess.getData(DataAttachments.MOISTURE);
                            } else {
                                currentSoilMoisture = 0f;
                            }

                            // SPC OUTLOOK LOOKUP
                            float maxRiskDay1 = 0;
                            float maxRiskDay2 = 0;
                            float maxRiskDay3 = 0;
                            float maxRiskDay4 = 0;
                            float maxRiskDay5 = 0;

                            // Day 1 (each day spans 24000 ticks; later days are sampled more coarsely)
                            for (int time = 0; time < 24000; time += 200) {
                                // Each day covers 24000 ticks with a growing step: steps of 200,
                                // 400, 800, 1200 and 1600 give 120, 60, 30, 20 and 15 soundings,
                                // 245 in all per update; each maximum starts at 0, so a day with
                                // no positive risk reports riskToString(0).
                                Sounding sim = new Sounding(handler, LINKED_STATION.getCenter(), level, 250, 16000, time);
                                float r = sim.getRisk(time);
                                if (r > maxRiskDay1) maxRiskDay1 = r;
                            }

                            // Day 2
                            for (int time = 24000; time < 48000; time += 400) {
                                Sounding sim = new Sounding(handler, LINKED_STATION.getCenter(), level, 250, 16000, time);
                                float r = sim.getRisk(time);
                                if (r > maxRiskDay2) maxRiskDay2 = r;
                            }

                            // Day 3
                            for (int time = 48000; time < 72000; time += 800) {
                                Sounding sim = new Sounding(handler, LINKED_STATION.getCenter(), level, 250, 16000, time);
                                float r = sim.getRisk(time);
                                if (r > maxRiskDay3) maxRiskDay3 = r;
                            }

                            // Day 4
                            for (int time = 72000; time < 96000; time += 1200) {
                                Sounding sim = new Sounding(handler, LINKED_STATION.getCenter(), level, 250, 16000, time);
                                float r = sim.getRisk(time);
                                if (r > maxRiskDay4) maxRiskDay4 = r;
                            }

                            // Day 5
                            for (int time = 96000; time < 120000; time += 1600) {
                                Sounding sim = new Sounding(handler, LINKED_STATION.getCenter(), level, 250, 16000, time);
                                float r = sim.getRisk(time);
                                if (r > maxRiskDay5) maxRiskDay5 = r;
                            }

                            // Convert float risk to SPC String
                            setSPC(Util.riskToString(maxRiskDay1).toUpperCase());
                            // Only day 1 goes through setSPC and gets a colour; days 2 to 5 store
                            // the label alone.
                            day2Risk = Util.riskToString(maxRiskDay2).toUpperCase();
                            day3Prob = Util.riskToString(maxRiskDay3).toUpperCase();
                            day4Prob = Util.riskToString(maxRiskDay4).toUpperCase();
                            day5Prob = Util.riskToString(maxRiskDay5).toUpperCase();

                        }
                    } catch (Exception e) {
                        // Any failure during sampling resets every station-derived value to its
                        // default instead of leaving a partial update.
                        e.printStackTrace();
                        CURRENT_SPC_OUTLOOK = "NO SIGNAL";
                        CURRENT_SPC_COLOR = 0xAAAAAA;
                        currentWindSpeed = 0f;
                        currentDewPoint = 0f;
                        currentSoilMoisture = 0f;
                        day2Risk = "NO SIGNAL";
                        day3Prob = "NO SIGNAL";
                        day4Prob = "NO SIGNAL";
                        day5Prob = "NO SIGNAL";
                    }
                }
            }
        }
    }

    /**
     * Stores the label and picks its colour by substring, testing in a fixed order so the first
     * match wins; for example, a label containing MDT gives red, and a label matching none of the
     * listed codes gets white.
     */
    private static void setSPC(String spcData) {
        CURRENT_SPC_OUTLOOK = spcData;

        if (spcData.contains("TSTM") || spcData.contains("NONE")) {
            CURRENT_SPC_COLOR = 0x88FF88; // light green
        }
        else if (spcData.contains("MRGL")) CURRENT_SPC_COLOR = 0x00FF00; //green
        else if (spcData.contains("SLGT")) CURRENT_SPC_COLOR = 0xFFFF00; //yellow
        else if (spcData.contains("ENH"))  CURRENT_SPC_COLOR = 0xFFA500; // orange
        else if (spcData.contains("MDT"))  CURRENT_SPC_COLOR = 0xFF0000; // red
        else if (spcData.contains("HIGH")) CURRENT_SPC_COLOR = 0xFF00FF; // pink magenta
        else CURRENT_SPC_COLOR = 0xFFFFFF; // white fallback
    }

    /* =========================================================
       PUBLIC GETTERS
       ========================================================= */

    public static float getWindSpeed() {
        return currentWindSpeed;
    }

    public static float getDewPoint() {
        return currentDewPoint;
    }

    public static float getSoilMoisture() {
        return currentSoilMoisture;
    }

    /**
     * Day 1 has no separate field; it returns the outlook text written by setSPC.
     */
    public static String getDay1Risk() {
        return CURRENT_SPC_OUTLOOK;
    }

    public static String getDay2Risk() {
        return day2Risk;
    }

    public static String getDay3Prob() {
        return day3Prob;
    }

    public static String getDay4Prob() {
        return day4Prob;
    }

    public static String getDay5Prob() {
        return day5Prob;
    }

}
