/*
 * Defines a three-slot astral machine with one input, one Astral Flux fuel slot and one output,
 * plus the slot rules, screen coordinates and recipe lookups its base machine class calls.
 * currentResult and recipeMaxProgress run the same astral smelting recipe lookup on the input
 * stack. The first returns the assembled item only when canOutput accepts it. The second returns
 * that recipe's cook time, or 100 when no recipe applies. shrinkInputs removes one item from the
 * input.
 */
package com.ralvitor.astralfoundations.blockentity;

import com.ralvitor.astralfoundations.ModItems;
import com.ralvitor.astralfoundations.recipe.ModRecipes;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Stellar Smeltery BE — 1 input + Astral Flux fuel + output, 3 slots.
 *
 * Smelts via the custom astral smelting recipe type (SmeltingAstralRecipe).
 *
 * Slot layout (defined in menuSlots()):
 *   Slot 0 — input  (left)
 *   Slot 1 — fuel   (below, Astral Flux)
 *   Slot 2 — output (right)
 */
public class StellarSmelteryBlockEntity extends AstralMachineBlockEntity {

    private static final int INPUT  = 0;
    private static final int FUEL   = 1;
    private static final int OUTPUT = 2;

    public StellarSmelteryBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.STELLAR_SMELTERY.get(), pos, state);
    }

    @Override
    protected ItemStackHandler createInventory() {
        // Inserts into the output slot are always refused, and the fuel slot takes only Astral
        // Flux. Each change calls setChanged so the block entity is marked for saving.
        return new ItemStackHandler(3) {
            @Override
            public boolean isItemValid(int slot, ItemStack stack) {
                if (slot == OUTPUT) return false;
                if (slot == FUEL)   return stack.is(ModItems.ASTRAL_FLUX.get());
                return true; // input: any item (recipe check happens on smelt)
            }
            @Override protected void onContentsChanged(int slot) { setChanged(); }
        };
    }

    @Override public int    fuelSlot()        { return FUEL; }
    @Override public int    outputSlot()      { return OUTPUT; }
    @Override public int[]  inputSlots()      { return new int[]{INPUT}; }

    @Override
    public int[][] menuSlots() {
        // Each row is {slot index, x, y} in GUI pixels, e.g. fuel at 56,53 sits directly below the
        // input at 56,17.
        return new int[][]{
                {INPUT,  56,  17},
                {FUEL,   56,  53},
                {OUTPUT, 116, 35},
        };
    }

    @Override public ResourceLocation guiTexture() {
        return ResourceLocation.fromNamespaceAndPath(
                "astralfoundations", "textures/gui/container/stellar_smeltery.png");
    }

    /**
     * Screen-relative offsets where the shared machine screen draws the progress arrow and fuel
     * flame.
     */
    @Override public int[] arrowPos() { return new int[]{79, 34}; }
    @Override public int[] flamePos() { return new int[]{56, 36}; }

    // ── Smelting logic ───────────────────────────────────────────────────────

    @Override
    protected ItemStack currentResult() {
        ItemStack in = inventory.getStackInSlot(INPUT);
        // An empty input, or no level yet, means there is nothing to smelt.
        if (in.isEmpty() || level == null) return ItemStack.EMPTY;

        SingleRecipeInput input = new SingleRecipeInput(in);
        // The first matching recipe is assembled, then filtered through canOutput, so EMPTY also
        // comes back when the output slot cannot take the result.
        return level.getRecipeManager()
                .getRecipeFor(ModRecipes.SMELTING_ASTRAL_TYPE.get(), input, level)
                .map(r -> r.value().assemble(input, level.registryAccess()))
                .filter(this::canOutput)
                .orElse(ItemStack.EMPTY);
    }

    @Override
    protected int recipeMaxProgress() {
        ItemStack in = inventory.getStackInSlot(INPUT);
        // 100 ticks is the fallback for an empty input, a missing level or no matching recipe.
        if (in.isEmpty() || level == null) return 100;
        SingleRecipeInput input = new SingleRecipeInput(in);
        return level.getRecipeManager()
                .getRecipeFor(ModRecipes.SMELTING_ASTRAL_TYPE.get(), input, level)
                .map(r -> r.value().getCookTime())
                .orElse(100);
    }

    @Override
    protected void shrinkInputs() {
        // Takes one item from the live stack, e.g. a count of 5 becomes 4, and a count of 1 leaves
        // the slot empty.
        inventory.getStackInSlot(INPUT).shrink(1);
    }
}
