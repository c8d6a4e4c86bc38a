/*
 * Two-slot recipe input for the alloying recipe: index 0 returns stack a, index 1 returns stack b,
 * and any other index throws IndexOutOfBoundsException.
 */
package com.ralvitor.astralfoundations.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record AlloyingRecipeInput(ItemStack a, ItemStack b) implements RecipeInput {

    @Override
    public ItemStack getItem(int index) {
        return switch (index) {
            case 0 -> a;
            case 1 -> b;
            default -> throw new IndexOutOfBoundsException(index);
        };
    }

    @Override
    public int size() {
        return 2;
    }
}
