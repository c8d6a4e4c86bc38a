// Stand-in for Minecraft's RecipeProvider: writes each recipe and its advancement; a duplicate id fails.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    /** An inventory_changed criterion for the item. */
    protected static Criterion<?> has(ItemLike item) {
        return new Criterion<>("minecraft:inventory_changed", DataProvider.json("{items:[{items:'" + BuiltInRegistries.ITEM.getKey(item.asItem()) + "'}]}"));
    }

    @Override public void run() {
        Set<ResourceLocation> ids = new HashSet<>();
        buildRecipes((id, recipe, advancement) -> {
            if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            DataProvider.saveStable(recipe, output.json("data", id, "recipe"));
            DataProvider.saveStable(GSON.toJsonTree(advancement.value()), output.json("data", advancement.id(), "advancement"));
        });
    }

    @Override public String getName() { return "Recipes"; }
}
