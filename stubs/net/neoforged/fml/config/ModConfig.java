// Stand-in for NeoForge
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.*;

public record ModConfig(Type getType, ModConfigSpec getSpec) {
    public enum Type { COMMON }
}
