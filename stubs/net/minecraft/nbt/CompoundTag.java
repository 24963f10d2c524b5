// Stand-in for Minecraft
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    Map<String, Object> values = new HashMap<>();
    public void putBoolean(String key, boolean value) { values.put(key, value); }
    public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }
    public void putInt(String key, int value) { values.put(key, value); }
    /**
     * An IntTag stored with put reads as 0 here, where Minecraft returns its value.
     */
    public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public Tag put(String key, Tag value) { return (Tag) values.put(key, value); }
    public Tag get(String key) { return (Tag) values.get(key); }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
}
