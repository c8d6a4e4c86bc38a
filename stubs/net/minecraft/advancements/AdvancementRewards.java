// Stand-in for Minecraft's AdvancementRewards (recipes only).
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Only recipe ids, as strings; Minecraft's rewards also carry experience, loot and a function.
 */
public record AdvancementRewards(List<String> recipes) {
    public static class Builder {
        final List<String> recipes = new ArrayList<>();

        public static Builder recipe(ResourceLocation id) {
            Builder b = new Builder();
            b.recipes.add(id.toString());
            return b;
        }
    }
}
