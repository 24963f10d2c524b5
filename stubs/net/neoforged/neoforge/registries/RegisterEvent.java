// Stand-in for NeoForge
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterEvent extends Event {
    ResourceKey<?> registryKey;
    Map<ResourceLocation, Object> registry;
    public RegisterEvent(ResourceKey<?> registryKey, Map<ResourceLocation, Object> registry) { this.registryKey = registryKey; this.registry = registry; }
    /**
     * A repeated name overwrites here; Minecraft's registry throws.
     */
    public <T> void register(ResourceKey<T> registryKey, ResourceLocation name, Supplier<T> valueSupplier) { if (registryKey.equals(this.registryKey)) registry.put(name, valueSupplier.get()); }
}
