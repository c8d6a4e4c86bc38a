// Stand-in for Minecraft's RecipeManager: the loaded recipes, looked up by type and input.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.level.*;

public class RecipeManager {
    private final List<RecipeHolder<?>> recipes = new ArrayList<>();

    public void add(RecipeHolder<?> holder) {
        if (recipes.stream().anyMatch(r -> r.id().equals(holder.id()))) throw new IllegalStateException("Duplicate recipe " + holder.id());
        recipes.add(holder);
    }

    public int size() { return recipes.size(); }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return recipes.stream().filter(r -> r.value().getType() == type).map(r -> (RecipeHolder<T>) r).toList();
    }

    /**
     * Minecraft's version returns empty at once for an empty input; this one still tests every
     * recipe.
     */
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return getAllRecipesFor(type).stream().filter(r -> r.value().matches(input, level)).findFirst();
    }
}
