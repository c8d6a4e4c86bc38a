// Stand-in for Minecraft's RecipeProvider; a duplicate recipe id fails.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.data.*;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    /**
     * The registries argument is dropped, unlike Minecraft's provider.
     */
    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    protected static Criterion<?> has(ItemLike item) {
        return new Criterion<>("minecraft:inventory_changed", DataProvider.json("{items:[{items:'" + BuiltInRegistries.ITEM.getKey(item.asItem()) + "'}]}"));
    }

    @Override public void run() {
        Set<ResourceLocation> ids = new HashSet<>();
        buildRecipes((id, recipe, advancement) -> {
            if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            DataProvider.saveStable(recipe, output.json("data", id, "recipe"));
            // A null advancement fails here; Minecraft skips the advancement file when it is null.
            DataProvider.saveStable(GSON.toJsonTree(advancement.value()), output.json("data", advancement.id(), "advancement"));
        });
    }
}
