/*
 * Drives the pulverizer, smeltery and forge through placed block entities in a test level, ticking
 * the level and reading the item handler and the container data. machine places the block at POS
 * as a player turned to yaw 180 would, then fills inventory slots in index order. For the
 * pulverizer and smeltery the slots are input, fuel, output; for the forge they are two inputs,
 * fuel, output. Container data index 0 is progress, and the save round trip compares all four
 * values. Recipes come from the data in the jar, so cook times and outputs follow those files.
 */
package com.ralvitor.astralfoundations;

import static org.junit.jupiter.api.Assertions.*;

import com.ralvitor.astralfoundations.block.AstralMachineBlock;
import com.ralvitor.astralfoundations.blockentity.AstralMachineBlockEntity;
import com.ralvitor.astralfoundations.menu.AstralMachineMenu;
import com.ralvitor.astralfoundations.recipe.ModRecipes;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.Test;

/** The three machines, fed and ticked in a server level, with recipes read from the jar's data. */
class MachineTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Each call gets a fresh level from TestMod.level(), so machines from separate calls never
     * share a world. Slots beyond the given stacks stay empty.
     */
    private static AstralMachineBlockEntity machine(DeferredItem<BlockItem> block, ItemStack... slots) {
        Level level = TestMod.level();
        TestMod.place(level, POS, block, 180);
        AstralMachineBlockEntity be = (AstralMachineBlockEntity) level.getBlockEntity(POS);
        for (int i = 0; i < slots.length; i++) be.getInventory().setStackInSlot(i, slots[i]);
        return be;
    }

    private static ItemStack stack(Item item, int count) { return new ItemStack(item, count); }

    private static void tick(Level level, int times) { for (int i = 0; i < times; i++) level.tick(); }

    /**
     * Uses outputSlot() because the output index differs between the two-input forge and the
     * one-input machines.
     */
    private static ItemStack output(AstralMachineBlockEntity be) { return be.getInventory().getStackInSlot(be.outputSlot()); }

    /**
     * LIT is the block state flag the machine sets while fuel is burning.
     */
    private static boolean lit(Level level) { return level.getBlockState(POS).getValue(AstralMachineBlock.LIT); }

    @Test
    void pulverizerCrushesAChunkIntoTwoDustPerFluxAndCraft() {
        AstralMachineBlockEntity be = machine(ModBlocks.ASTRAL_PULVERIZER_ITEM,
                stack(ModItems.RAW_METEORIC_CHUNK.get(), 2), stack(ModItems.ASTRAL_FLUX.get(), 2));
        Level level = be.getLevel();
        // The first tick burns one flux and lights the block, leaving one of the two flux.
        tick(level, 1);
        assertTrue(lit(level));
        assertEquals(1, be.getInventory().getStackInSlot(1).getCount(), "one flux lit");
        // Tick 200 finishes the first craft of 2 dust. Tick 201 lights the second flux, and tick
        // 400 finishes the second craft for 4 dust.
        tick(level, 199);
        assertEquals(stack(ModItems.METEORIC_DUST.get(), 2).toString(), output(be).toString());
        tick(level, 200);
        assertEquals(4, output(be).getCount());
        assertTrue(be.getInventory().getStackInSlot(1).isEmpty());
        assertTrue(lit(level));
        // Tick 401 finds no flux left, so the block goes dark.
        tick(level, 1);
        assertFalse(lit(level));
    }

    @Test
    void smelteryMakesAnIngotFromDustInTheRecipesCookTime() {
        AstralMachineBlockEntity be = machine(ModBlocks.STELLAR_SMELTERY_ITEM,
                stack(ModItems.METEORIC_DUST.get(), 2), stack(ModItems.ASTRAL_FLUX.get(), 1));
        Level level = be.getLevel();
        // The cook time of 100 comes from the smeltery recipe data: after tick 99 nothing is out
        // yet, and tick 100 delivers one meteoric ingot.
        tick(level, 99);
        assertTrue(output(be).isEmpty());
        tick(level, 1);
        assertEquals(1, output(be).getCount());
        assertTrue(output(be).is(ModItems.METEORIC_INGOT.get()));
    }

    @Test
    void forgeAlloysAMeteoricIngotWithEnderEyeOrDiamond() {
        AstralMachineBlockEntity be = machine(ModBlocks.ASTRAL_FORGE_ITEM,
                stack(ModItems.METEORIC_INGOT.get(), 2), stack(Items.ENDER_EYE, 1), stack(ModItems.ASTRAL_FLUX.get(), 2));
        Level level = be.getLevel();
        // Two meteoric ingots and two flux allow two runs of 200 ticks each; this first run pairs
        // an ingot with the ender eye to make void steel.
        tick(level, 200);
        assertTrue(output(be).is(ModItems.VOID_STEEL_INGOT.get()));
        // Swapping the second input to a diamond and clearing the output turns the next run into
        // starfall alloy. That run uses up the last meteoric ingot.
        be.getInventory().setStackInSlot(1, stack(Items.DIAMOND, 1));
        be.getInventory().setStackInSlot(3, ItemStack.EMPTY);
        tick(level, 200);
        assertTrue(output(be).is(ModItems.STARFALL_ALLOY_INGOT.get()));
        assertTrue(be.getInventory().getStackInSlot(0).isEmpty());

        // Diamond first and ingot second reverses the starfall recipe's order, so nothing matches.
        // The output keeps its single alloy, and the flux in fuel slot 2 is never burnt.
        be.getInventory().setStackInSlot(0, stack(Items.DIAMOND, 1));
        be.getInventory().setStackInSlot(1, stack(ModItems.METEORIC_INGOT.get(), 1));
        be.getInventory().setStackInSlot(2, stack(ModItems.ASTRAL_FLUX.get(), 1));
        tick(level, 300);
        assertEquals(1, output(be).getCount(), "the inputs only match in their order");
        assertEquals(1, be.getInventory().getStackInSlot(2).getCount());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void machineRecipesAreReadFromTheGeneratedDataAndSurviveTheirNetworkCodec() {
        TestMod.load();
        int count = 0;
        // For each machine recipe type, every recipe goes through its serializer's stream codec
        // and back. Both versions are then encoded with the JSON codec and compared, which catches
        // fields the network form drops or alters.
        for (var type : List.of(ModRecipes.CRUSHING_TYPE, ModRecipes.SMELTING_ASTRAL_TYPE, ModRecipes.ALLOYING_TYPE)) {
            for (RecipeHolder<?> holder : (List<RecipeHolder<?>>) (List) Level.RECIPES.getAllRecipesFor((RecipeType) type.get())) {
                RecipeSerializer serializer = holder.value().getSerializer();
                RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
                serializer.streamCodec().encode(buf, holder.value());
                assertEquals(serializer.codec().encode(holder.value()), serializer.codec().encode(serializer.streamCodec().decode(buf)));
                count++;
            }
        }
        // Four recipes in all, matching the crushing, smeltery and two forge recipes the data
        // generator writes.
        assertEquals(4, count);
    }

    @Test
    void noFuelOrAFullOutputStopsWorkAndProgressDriftsBack() {
        AstralMachineBlockEntity noFuel = machine(ModBlocks.ASTRAL_PULVERIZER_ITEM, stack(ModItems.RAW_METEORIC_CHUNK.get(), 1));
        tick(noFuel.getLevel(), 50);
        // Without fuel the block never lights and progress stays at 0.
        assertEquals(0, noFuel.getContainerData().get(0));
        assertFalse(lit(noFuel.getLevel()));

        // A craft yields 2 dust, and 63 + 2 would pass the 64 stack limit. So no craft starts and
        // no flux is burnt.
        AstralMachineBlockEntity full = machine(ModBlocks.ASTRAL_PULVERIZER_ITEM, stack(ModItems.RAW_METEORIC_CHUNK.get(), 1),
                stack(ModItems.ASTRAL_FLUX.get(), 1), stack(ModItems.METEORIC_DUST.get(), 63));
        tick(full.getLevel(), 300);
        assertEquals(63, full.getInventory().getStackInSlot(2).getCount());
        assertEquals(1, full.getInventory().getStackInSlot(1).getCount(), "no flux burnt without work");

        AstralMachineBlockEntity drifting = machine(ModBlocks.ASTRAL_PULVERIZER_ITEM, stack(ModItems.RAW_METEORIC_CHUNK.get(), 1),
                stack(ModItems.ASTRAL_FLUX.get(), 1));
        tick(drifting.getLevel(), 100);
        // Taking the input away mid-run makes progress fall rather than reset: it goes from 100 to
        // 80 over 10 ticks, two per tick.
        drifting.getInventory().setStackInSlot(0, ItemStack.EMPTY);
        tick(drifting.getLevel(), 10);
        assertEquals(80, drifting.getContainerData().get(0));
    }

    @Test
    void automationFillsInputsAndFuelAndTakesOnlyFromTheOutput() {
        Level level = machine(ModBlocks.ASTRAL_PULVERIZER_ITEM).getLevel();
        // The capability is queried from the top face; querying later with a null side must return
        // the same handler instance.
        IItemHandler handler = level.getCapability(Capabilities.ItemHandler.BLOCK, POS, Direction.UP);
        assertTrue(handler.insertItem(0, stack(ModItems.RAW_METEORIC_CHUNK.get(), 1), false).isEmpty());
        assertTrue(handler.insertItem(1, stack(ModItems.ASTRAL_FLUX.get(), 1), false).isEmpty());
        // The fuel slot refuses dirt and returns it whole, while flux was accepted.
        assertEquals(1, handler.insertItem(1, stack(Items.DIRT, 1), false).getCount());
        // The output slot refuses insertion and the input slot refuses extraction, so automation
        // can only take finished products.
        assertEquals(1, handler.insertItem(2, stack(ModItems.METEORIC_DUST.get(), 1), false).getCount());
        assertTrue(handler.extractItem(0, 1, false).isEmpty());
        tick(level, 200);
        // Two hundred ticks after insertion one crush has finished, and the output gives up its 2
        // dust.
        assertEquals(2, handler.extractItem(2, 64, false).getCount());
        assertSame(handler, level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null));
    }

    @Test
    void machineBlockFacesThePlacerOpensItsMenuDropsAndSaves() {
        Level level = TestMod.level();
        ServerPlayer player = TestMod.place(level, POS, ModBlocks.ASTRAL_PULVERIZER_ITEM, 180);
        // The placer stands 2.5 blocks south of the block at yaw 180, facing north toward it. The
        // block's front turns back toward them, to the south.
        assertEquals(Direction.NORTH, player.getDirection());
        assertEquals(Direction.SOUTH, level.getBlockState(POS).getValue(AstralMachineBlock.FACING));

        // Using the block with an empty hand opens the machine menu on the player, bound to this
        // very block entity.
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(Vec3.ZERO, Direction.UP, POS, false));
        assertSame(level.getBlockEntity(POS), ((AstralMachineMenu) player.containerMenu).getBlockEntity());

        AstralMachineBlockEntity be = (AstralMachineBlockEntity) level.getBlockEntity(POS);
        be.getInventory().setStackInSlot(0, stack(ModItems.RAW_METEORIC_CHUNK.get(), 3));
        be.getInventory().setStackInSlot(1, stack(ModItems.ASTRAL_FLUX.get(), 1));
        tick(level, 30);
        // After 30 ticks the first flux is burning and progress is under way, so the saved tag
        // carries nonzero data. Loading it into a fresh block entity must reproduce the inventory
        // and all four data values.
        CompoundTag saved = be.saveWithoutMetadata(HolderLookup.Provider.INSTANCE);
        AstralMachineBlockEntity copy = (AstralMachineBlockEntity) ModBlocks.ASTRAL_PULVERIZER.get().newBlockEntity(POS, level.getBlockState(POS));
        copy.loadWithComponents(saved, HolderLookup.Provider.INSTANCE);
        assertEquals(3, copy.getInventory().getStackInSlot(0).getCount());
        for (int i = 0; i < 4; i++) assertEquals(be.getContainerData().get(i), copy.getContainerData().get(i));

        // Replacing the block with air drops the inventory and removes the block entity. The flux
        // was already burnt, so only the 3 chunks drop.
        level.setBlock(POS, Blocks.AIR.defaultBlockState(), 3);
        assertEquals("[3 astralfoundations:raw_meteoric_chunk]", level.drops.toString());
        assertNull(level.getBlockEntity(POS));
    }
}
