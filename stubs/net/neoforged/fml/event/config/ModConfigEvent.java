// Stand-in for NeoForge
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;

public class ModConfigEvent extends Event {
    /**
     * Ignores the config, unlike NeoForge's getConfig.
     */
    protected ModConfigEvent(ModConfig config) {}
    public static class Loading extends ModConfigEvent {
        public Loading(ModConfig config) { super(config); }
    }
}
