// Stand-in for Minecraft's RecipeBuilder, as a base class writing plain JSON.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import java.util.*;
import net.minecraft.advancements.*;

public abstract class RecipeBuilder {
    protected final JsonObject json = new JsonObject();
    private final RecipeCategory category;
    private final ItemStack result;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        json.addProperty("type", type);
        this.category = category;
        this.result = new ItemStack(result, count);
    }

    protected void put(String key, Ingredient ingredient) { json.add(key, Ingredient.CODEC.toJson(ingredient)); }
    /**
     * Checks nothing here, while the game's builders reject a recipe that has no unlock criterion.
     */
    protected void validate(ResourceLocation id) { }

    public RecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void save(RecipeOutput out) { save(out, BuiltInRegistries.ITEM.getKey(result.getItem())); }
    /**
     * Unlike the game, gives no error when the id equals the default result id.
     */
    public void save(RecipeOutput out, String id) { save(out, ResourceLocation.parse(id)); }
    public void save(RecipeOutput out, ResourceLocation id) {
        validate(id);
        Advancement.Builder advancement = out.advancement().addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id)).requirements(AdvancementRequirements.Strategy.OR);
        criteria.forEach(advancement::addCriterion);
        JsonObject recipe = json.deepCopy();
        recipe.add("result", ItemStack.CODEC.toJson(result));
        out.accept(id, recipe, advancement.build(id.withPrefix("recipes/" + category.getFolderName() + "/")));
    }
}
