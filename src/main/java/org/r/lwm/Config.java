/*
 * Declares two config values, a puddle switch and a spawn chance, builds them into SPEC, and on
 * each mod config event, such as a load or reload, copies their current values into the public
 * static fields below.
 */
package org.r.lwm;

import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.config.*;
import net.neoforged.neoforge.common.*;

@EventBusSubscriber(modid = Lwm.MODID, bus = EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    private static final ModConfigSpec.BooleanValue ENABLE_PUDDLES = BUILDER
        .comment("Whether puddles form where the radar shows rain")
        .define("enablePuddles", true);

    private static final ModConfigSpec.IntValue PUDDLE_SPAWN_CHANCE = BUILDER
        .comment("One in how many tries a puddle forms or grows, before heavier rain shortens the odds")
        .defineInRange("puddleSpawnChance", 100, 1, Integer.MAX_VALUE);

    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * These hold Java defaults, false and 0, until the first config event fires.
     */
    public static boolean enablePuddles;
    public static int puddleSpawnChance;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        enablePuddles = ENABLE_PUDDLES.get();
        puddleSpawnChance = PUDDLE_SPAWN_CHANCE.get();
    }
}
