// Stand-in for Minecraft's Registry: ids and values both ways, in registration order.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new java.util.IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        // Checks only the id; Minecraft's registry also rejects a repeated value and any
        // registration once frozen.
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.location());
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }
    public static <V, T extends V> T register(Registry<V> registry, String id, T value) { return register(registry, ResourceLocation.withDefaultNamespace(id), value); }

    public ResourceKey<? extends Registry<T>> key() { return key; }
    /**
     * Null for unknown ids, where Minecraft's defaulted registries return their default value.
     */
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return byValue.get(value); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    public Collection<T> values() { return byId.values(); }
    public int size() { return byId.size(); }
    @Override public java.util.Iterator<T> iterator() { return byId.values().iterator(); }

    public Codec<T> byNameCodec() {
        return ResourceLocation.CODEC.xmap(id -> {
            T v = get(id);
            if (v == null) throw new IllegalArgumentException("Unknown " + key.location().getPath() + " " + id);
            return v;
        }, this::getKey);
    }
}
