// Stand-in for Minecraft's CompoundTag: a plain map of named values.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, Tag value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public boolean contains(String key) { return values.containsKey(key); }
    /**
     * Only values stored with putInt are read; Minecraft's getInt reads any numeric tag as an int.
     */
    public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    @Override public String toString() { return values.toString(); }
}
