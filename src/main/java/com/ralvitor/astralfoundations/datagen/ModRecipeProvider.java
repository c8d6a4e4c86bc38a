/*
 * Generates the mod's recipe data at data-generation time. buildRecipes writes the standard
 * crafting, cooking and smithing recipes, then calls machineRecipes for the mod's own machine
 * recipe types. Grid recipes go through shaped, where 'I' is the material and 'S' an optional
 * stick; gear applies nine fixed patterns for a full tool and armour set. Machine recipes are
 * plain recipe objects, so saveMachineRecipe builds their unlock advancement by hand; every
 * explicit id sits in the "astralfoundations" namespace.
 */
package com.ralvitor.astralfoundations.datagen;

import com.ralvitor.astralfoundations.ModBlocks;
import com.ralvitor.astralfoundations.ModItems;
import com.ralvitor.astralfoundations.recipe.AlloyingRecipe;
import com.ralvitor.astralfoundations.recipe.CrushingRecipe;
import com.ralvitor.astralfoundations.recipe.SmeltingAstralRecipe;

import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public class ModRecipeProvider extends RecipeProvider {
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup) {
        super(output, lookup);
    }

    @Override
    protected void buildRecipes(RecipeOutput output) {
        // One oxidized copper block gives 9 ingots; saving without an id uses the result item's
        // id, so no other recipe may do the same for this ingot.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.OXIDIZED_COPPER_INGOT.get(), 9)
                .requires(Items.OXIDIZED_COPPER)
                .unlockedBy("has_oxidized_copper", has(Items.OXIDIZED_COPPER))
                .save(output);

        // The copper set uses the plain copper ingot as 'I'; the oxidized set below uses the mod's
        // ingot, which the shapeless recipe above makes.
        gear(output, Items.COPPER_INGOT,
                ModItems.COPPER_PICKAXE.get(), ModItems.COPPER_AXE.get(), ModItems.COPPER_SHOVEL.get(),
                ModItems.COPPER_HOE.get(), ModItems.COPPER_SWORD.get(),
                ModItems.COPPER_HELMET.get(), ModItems.COPPER_CHESTPLATE.get(),
                ModItems.COPPER_LEGGINGS.get(), ModItems.COPPER_BOOTS.get());

        gear(output, ModItems.OXIDIZED_COPPER_INGOT.get(),
                ModItems.OXIDIZED_COPPER_PICKAXE.get(), ModItems.OXIDIZED_COPPER_AXE.get(),
                ModItems.OXIDIZED_COPPER_SHOVEL.get(), ModItems.OXIDIZED_COPPER_HOE.get(),
                ModItems.OXIDIZED_COPPER_SWORD.get(), ModItems.OXIDIZED_COPPER_HELMET.get(),
                ModItems.OXIDIZED_COPPER_CHESTPLATE.get(), ModItems.OXIDIZED_COPPER_LEGGINGS.get(),
                ModItems.OXIDIZED_COPPER_BOOTS.get());

        // Both cooking recipes give 0.7 experience; blasting takes 100 ticks against smelting's
        // 200. Both make the same ingot, so each needs its own explicit id.
        SimpleCookingRecipeBuilder.smelting(
                        Ingredient.of(ModItems.RAW_METEORIC_CHUNK.get()), RecipeCategory.MISC,
                        ModItems.METEORIC_INGOT.get(), 0.7F, 200)
                .unlockedBy("has_raw_meteoric_chunk", has(ModItems.RAW_METEORIC_CHUNK.get()))
                .save(output, id("meteoric_ingot_from_smelting"));
        SimpleCookingRecipeBuilder.blasting(
                        Ingredient.of(ModItems.RAW_METEORIC_CHUNK.get()), RecipeCategory.MISC,
                        ModItems.METEORIC_INGOT.get(), 0.7F, 100)
                .unlockedBy("has_raw_meteoric_chunk", has(ModItems.RAW_METEORIC_CHUNK.get()))
                .save(output, id("meteoric_ingot_from_blasting"));

        // Nine ingots make one block and the shapeless recipe below turns it back into 9, so the
        // round trip loses nothing; the reverse needs an explicit id because the ingot is already
        // a result elsewhere.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.METEORIC_INGOT_BLOCK.get())
                .pattern("III").pattern("III").pattern("III")
                .define('I', ModItems.METEORIC_INGOT.get())
                .unlockedBy("has_meteoric_ingot", has(ModItems.METEORIC_INGOT.get()))
                .save(output);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.METEORIC_INGOT.get(), 9)
                .requires(ModBlocks.METEORIC_INGOT_BLOCK.get())
                .unlockedBy("has_meteoric_ingot_block", has(ModBlocks.METEORIC_INGOT_BLOCK.get()))
                .save(output, id("meteoric_ingot_from_block"));

        // The meteoric set calls shaped directly because it has no hoe and no armour, which gear
        // would require.
        shaped(output, RecipeCategory.TOOLS, ModItems.METEORIC_PICKAXE.get(), ModItems.METEORIC_INGOT.get(), "III", " S ", " S ");
        shaped(output, RecipeCategory.TOOLS, ModItems.METEORIC_AXE.get(), ModItems.METEORIC_INGOT.get(), "II", "IS", " S");
        shaped(output, RecipeCategory.TOOLS, ModItems.METEORIC_SHOVEL.get(), ModItems.METEORIC_INGOT.get(), "I", "S", "S");
        shaped(output, RecipeCategory.COMBAT, ModItems.METEORIC_SWORD.get(), ModItems.METEORIC_INGOT.get(), "I", "I", "S");

        shaped(output, RecipeCategory.COMBAT, ModItems.VOID_STEEL_SWORD.get(), ModItems.VOID_STEEL_INGOT.get(), "I", "I", "S");
        shaped(output, RecipeCategory.TOOLS, ModItems.VOID_STEEL_AXE.get(), ModItems.VOID_STEEL_INGOT.get(), "II", "IS", " S");
        // The dagger is two rows tall, so it costs one ingot and one stick.
        shaped(output, RecipeCategory.COMBAT, ModItems.VOID_STEEL_DAGGER.get(), ModItems.VOID_STEEL_INGOT.get(), "I", "S");

        // These patterns contain no 'S', so shaped defines no stick; they cost 5, 8, 7 and 4
        // ingots.
        shaped(output, RecipeCategory.COMBAT, ModItems.STARFALL_ALLOY_HELMET.get(), ModItems.STARFALL_ALLOY_INGOT.get(), "III", "I I");
        shaped(output, RecipeCategory.COMBAT, ModItems.STARFALL_ALLOY_CHESTPLATE.get(), ModItems.STARFALL_ALLOY_INGOT.get(), "I I", "III", "III");
        shaped(output, RecipeCategory.COMBAT, ModItems.STARFALL_ALLOY_LEGGINGS.get(), ModItems.STARFALL_ALLOY_INGOT.get(), "III", "I I", "I I");
        shaped(output, RecipeCategory.COMBAT, ModItems.STARFALL_ALLOY_BOOTS.get(), ModItems.STARFALL_ALLOY_INGOT.get(), "I I", "I I");

        // Each INFUSED key must also be a key of INFUSED_BASE and must start with a prefix
        // catalystFor knows; otherwise generation fails here. The template slot gets
        // Ingredient.EMPTY, and the id is the key plus "_smithing".
        for (var e : ModItems.INFUSED.entrySet()) {
            String infusedId = e.getKey();
            Item infused = e.getValue().get();
            Item base = ModItems.INFUSED_BASE.get(infusedId).get();
            SmithingTransformRecipeBuilder.smithing(
                            Ingredient.EMPTY, Ingredient.of(base), catalystFor(infusedId),
                            RecipeCategory.COMBAT, infused)
                    .unlocks("has_base", has(base))
                    .save(output, id(infusedId + "_smithing"));
        }

        // Machine recipes go to the same output after all the recipes above.
        machineRecipes(output);
    }

    private void machineRecipes(RecipeOutput output) {
        // One raw chunk crushes into 2 dust, and each dust becomes an ingot in the smeltery, so
        // the machines give 2 ingots per chunk against 1 from a furnace.
        crushing(output, ModItems.RAW_METEORIC_CHUNK.get(), ModItems.METEORIC_DUST.get(), 2, "meteoric_dust_from_crushing");
        smeltingAstral(output, ModItems.METEORIC_DUST.get(), ModItems.METEORIC_INGOT.get(), 100, "meteoric_ingot_from_smeltery");
        // Both alloys start from a meteoric ingot, and only that first input unlocks the recipe.
        alloying(output, ModItems.METEORIC_INGOT.get(), Items.ENDER_EYE, ModItems.VOID_STEEL_INGOT.get(), "void_steel_ingot_from_forge");
        alloying(output, ModItems.METEORIC_INGOT.get(), Items.DIAMOND, ModItems.STARFALL_ALLOY_INGOT.get(), "starfall_alloy_ingot_from_forge");

        // One glowstone dust and one raw chunk make 4 flux.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.ASTRAL_FLUX.get(), 4)
                .requires(Items.GLOWSTONE_DUST)
                .requires(ModItems.RAW_METEORIC_CHUNK.get())
                .unlockedBy("has_raw_meteoric_chunk", has(ModItems.RAW_METEORIC_CHUNK.get()))
                .save(output);

        // Each machine block is unlocked by holding a meteoric ingot, the first thing made from
        // the raw chunk. The pulverizer is eight smooth stone around one ingot.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.ASTRAL_PULVERIZER.get())
                .pattern("SSS").pattern("SmS").pattern("SSS")
                .define('S', Items.SMOOTH_STONE).define('m', ModItems.METEORIC_INGOT.get())
                .unlockedBy("has_meteoric_ingot", has(ModItems.METEORIC_INGOT.get()))
                .save(output);

        // The smeltery puts a furnace in the centre and the ingot in the middle of the bottom row.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.STELLAR_SMELTERY.get())
                .pattern("SSS").pattern("SFS").pattern("SmS")
                .define('S', Items.SMOOTH_STONE).define('F', Items.FURNACE)
                .define('m', ModItems.METEORIC_INGOT.get())
                .unlockedBy("has_meteoric_ingot", has(ModItems.METEORIC_INGOT.get()))
                .save(output);

        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.ASTRAL_FORGE.get())
                .pattern("III").pattern("ImI").pattern("III")
                .define('I', Items.IRON_INGOT).define('m', ModItems.METEORIC_INGOT.get())
                .unlockedBy("has_meteoric_ingot", has(ModItems.METEORIC_INGOT.get()))
                .save(output);
    }

    /**
     * The result stack carries count, so each crushing yields that many items from one input.
     */
    private void crushing(RecipeOutput output, ItemLike input, ItemLike result, int count, String name) {
        saveMachineRecipe(output,
                new CrushingRecipe(Ingredient.of(input), new ItemStack(result, count)),
                name, input);
    }

    /**
     * The result is a single item; cookTime is passed through to the recipe unchanged.
     */
    private void smeltingAstral(RecipeOutput output, ItemLike input, ItemLike result, int cookTime, String name) {
        saveMachineRecipe(output,
                new SmeltingAstralRecipe(Ingredient.of(input), new ItemStack(result), cookTime),
                name, input);
    }

    /**
     * Only first is passed on as the advancement criterion, so holding the second ingredient alone
     * does not unlock the recipe.
     */
    private void alloying(RecipeOutput output, ItemLike first, ItemLike second, ItemLike result, String name) {
        saveMachineRecipe(output,
                new AlloyingRecipe(Ingredient.of(first), Ingredient.of(second), new ItemStack(result)),
                name, first);
    }

    /**
     * The advancement unlocks when the player has the recipe OR holds criterion, and its reward
     * grants the recipe. For example, "meteoric_dust_from_crushing" gives the recipe id
     * astralfoundations:meteoric_dust_from_crushing and the advancement id
     * astralfoundations:recipes/meteoric_dust_from_crushing.
     */
    private void saveMachineRecipe(RecipeOutput output, Recipe<?> recipe, String name, ItemLike criterion) {
        var rid = ResourceLocation.fromNamespaceAndPath("astralfoundations", name);
        var advancement = output.advancement()
                .addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(rid))
                .addCriterion("has_ingredient", has(criterion))
                .rewards(AdvancementRewards.Builder.recipe(rid))
                .requirements(AdvancementRequirements.Strategy.OR)
                .build(rid.withPrefix("recipes/"));
        output.accept(rid, recipe, advancement);
    }

    /**
     * Picks the smithing addition by id prefix; the three prefixes don't overlap, so the order of
     * checks doesn't matter. An unknown prefix throws, which stops data generation.
     */
    private static Ingredient catalystFor(String infusedId) {
        if (infusedId.startsWith("infernal_")) return Ingredient.of(Items.BLAZE_POWDER);
        if (infusedId.startsWith("glacial_")) return Ingredient.of(Items.SNOWBALL);
        if (infusedId.startsWith("tempest_")) return Ingredient.of(ModItems.TEMPEST_SHARD.get());
        throw new IllegalArgumentException("no catalyst for infused id: " + infusedId);
    }

    /**
     * Returns the string form, e.g. "astralfoundations:meteoric_ingot_from_block", because the
     * builders' save takes a String id.
     */
    private static String id(String path) {
        return ResourceLocation.fromNamespaceAndPath("astralfoundations", path).toString();
    }

    /**
     * Material cost per piece: pickaxe 3, axe 3, shovel 1, hoe 2, sword 2, helmet 5, chestplate 8,
     * leggings 7, boots 4, for 35 in all.
     */
    private void gear(RecipeOutput out, ItemLike mat,
                      ItemLike pick, ItemLike axe, ItemLike shovel, ItemLike hoe, ItemLike sword,
                      ItemLike helmet, ItemLike chest, ItemLike legs, ItemLike boots) {
        shaped(out, RecipeCategory.TOOLS, pick, mat, "III", " S ", " S ");
        shaped(out, RecipeCategory.TOOLS, axe, mat, "II", "IS", " S");
        shaped(out, RecipeCategory.TOOLS, shovel, mat, "I", "S", "S");
        shaped(out, RecipeCategory.TOOLS, hoe, mat, "II", " S", " S");
        shaped(out, RecipeCategory.COMBAT, sword, mat, "I", "I", "S");
        shaped(out, RecipeCategory.COMBAT, helmet, mat, "III", "I I");
        shaped(out, RecipeCategory.COMBAT, chest, mat, "I I", "III", "III");
        shaped(out, RecipeCategory.COMBAT, legs, mat, "III", "I I", "I I");
        shaped(out, RecipeCategory.COMBAT, boots, mat, "I I", "I I");
    }

    /**
     * Each string in rows becomes one pattern row in order, so the number of rows and their widths
     * set the grid size.
     */
    private void shaped(RecipeOutput out, RecipeCategory category, ItemLike result, ItemLike mat, String... rows) {
        ShapedRecipeBuilder b = ShapedRecipeBuilder.shaped(category, result);
        // 'S' is only defined as a stick when some row actually uses it
        boolean usesStick = false;
        // ShapedRecipeBuilder rejects a key that is defined but not used in the pattern, which is
        // why the stick is defined only after the rows are scanned.
        for (String row : rows) {
            b.pattern(row);
            if (row.indexOf('S') >= 0) usesStick = true;
        }
        // 'I' is defined unconditionally, so every pattern passed in must use 'I' at least once.
        b.define('I', mat);
        if (usesStick) b.define('S', Items.STICK);
        // The recipe is saved under the result item's own id, so this helper can make each result
        // only once, and every recipe it makes shares the criterion name "has_material".
        b.unlockedBy("has_material", has(mat)).save(out);
    }
}
