// Stand-in for Minecraft's ShapedRecipeBuilder: saving fails unless the rows use exactly the defined symbols.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final JsonObject key = new JsonObject();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { super("minecraft:crafting_shaped", category, result, 1); }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.add(symbol.toString(), Ingredient.CODEC.toJson(Ingredient.of(item)));
        return this;
    }
    public ShapedRecipeBuilder pattern(String row) {
        rows.add(row);
        return this;
    }

    @Override protected void validate(ResourceLocation id) {
        Set<String> used = new TreeSet<>();
        for (String row : rows) row.replace(" ", "").chars().forEach(c -> used.add(Character.toString(c)));
        if (rows.isEmpty() || !used.equals(new TreeSet<>(key.keySet())))
            throw new IllegalStateException("Pattern of recipe " + id + " uses " + used + " but defines " + key.keySet());
        json.add("key", key);
        json.add("pattern", DataProvider.GSON.toJsonTree(rows));
    }
}
