// Stand-in for NeoForge
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    ResourceLocation id;
    T value;
    protected DeferredHolder(ResourceLocation id) { this.id = id; }
    public ResourceLocation getId() { return id; }
    public T get() { if (value == null) throw new NullPointerException("Trying to access unbound value: " + id); return value; }
    // Creates the entry once
    T bind(Supplier<?> factory) { if (value == null) value = (T) factory.get(); return value; }
}
