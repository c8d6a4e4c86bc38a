/*
 * Defines the forge's alloying recipe and how it is read and synced. matches tests each input slot
 * against its own ingredient, and assemble returns a fresh copy of the stored result. CODEC
 * decodes recipe JSON into the constructor, and STREAM_CODEC sends the same three fields to
 * clients in a fixed order. The nested Serializer hands out both codecs. getSerializer and getType
 * resolve the ModRecipes entries through get(), so they depend on those registrations.
 */
package com.ralvitor.astralfoundations.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * Forge recipe: two ingredients in, one result stack out. The order is fixed: slot 0 must match
 * the first ingredient and slot 1 the second.
 */
public class AlloyingRecipe implements Recipe<AlloyingRecipeInput> {

    /**
     * Ingredients and result are final and set only by the constructor, which both codecs call.
     */
    private final Ingredient first;
    private final Ingredient second;
    private final ItemStack result;

    public AlloyingRecipe(Ingredient first, Ingredient second, ItemStack result) {
        this.first = first;
        this.second = second;
        this.result = result;
    }

    public Ingredient getFirst() { return first; }
    public Ingredient getSecond() { return second; }
    public ItemStack getResult() { return result; }

    @Override
    public boolean matches(AlloyingRecipeInput in, Level level) {
        // Both tests must pass, and Ingredient.test checks the item, not the count. With first
        // iron and second gold, slot 0 gold and slot 1 iron fails even though both items are
        // present.
        return first.test(in.getItem(0)) && second.test(in.getItem(1));
    }

    @Override
    public ItemStack assemble(AlloyingRecipeInput in, HolderLookup.Provider registries) {
        // A copy, so whatever happens to the output stack never reaches the stored result that
        // later crafts copy.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // There is no crafting grid here, so every width and height is accepted.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Returns the stored stack itself. A caller that changed it would change every result
        // assemble copies afterwards.
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.ALLOYING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.ALLOYING_TYPE.get();
    }

    /**
     * The JSON keys are first, second and result.
     */
    public static final MapCodec<AlloyingRecipe> CODEC =
            RecordCodecBuilder.mapCodec(inst -> inst.group(
                    Ingredient.CODEC.fieldOf("first").forGetter(AlloyingRecipe::getFirst),
                    Ingredient.CODEC.fieldOf("second").forGetter(AlloyingRecipe::getSecond),
                    ItemStack.CODEC.fieldOf("result").forGetter(AlloyingRecipe::getResult)
            ).apply(inst, AlloyingRecipe::new));

    /**
     * composite writes the fields in the listed order and passes them to the constructor in that
     * order. Its order must line up with the constructor's parameters (first, second, result).
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, AlloyingRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    Ingredient.CONTENTS_STREAM_CODEC, AlloyingRecipe::getFirst,
                    Ingredient.CONTENTS_STREAM_CODEC, AlloyingRecipe::getSecond,
                    ItemStack.STREAM_CODEC, AlloyingRecipe::getResult,
                    AlloyingRecipe::new
            );

    /**
     * Keeps no state; it returns the shared static codecs, so every instance decodes the same way.
     */
    public static class Serializer implements RecipeSerializer<AlloyingRecipe> {
        @Override
        public MapCodec<AlloyingRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, AlloyingRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
