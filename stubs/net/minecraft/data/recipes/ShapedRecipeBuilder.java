// Stand-in for Minecraft's ShapedRecipeBuilder; rows must use exactly the defined keys.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import java.util.*;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final JsonObject key = new JsonObject();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { super("minecraft:crafting_shaped", category, result, 1); }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.add(symbol.toString(), Ingredient.CODEC.toJson(Ingredient.of(item)));
        return this;
    }
    /**
     * Rows of different widths are accepted here, while the game's pattern throws on them.
     */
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
