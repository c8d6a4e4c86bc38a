// Stand-in for Minecraft's TagKey; it also holds its members' ids, only for the tags whose membership the mod tests.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location, Set<ResourceLocation> members) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location, Set.of());
    }
    public TagKey<T> with(String... ids) {
        return new TagKey<>(registry, location, Set.of(java.util.Arrays.stream(ids).map(ResourceLocation::parse).toArray(ResourceLocation[]::new)));
    }
    public boolean contains(ResourceLocation id) { return members.contains(id); }
    @Override public boolean equals(Object o) { return o instanceof TagKey<?> t && t.location.equals(location) && t.registry.equals(registry); }
    @Override public int hashCode() { return location.hashCode(); }
}
