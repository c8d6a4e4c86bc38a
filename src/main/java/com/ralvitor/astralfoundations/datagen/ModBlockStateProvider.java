/*
 * Generates blockstate, block model and item model files. The five plain blocks get a cube with
 * one texture on all faces. The two furnace-like machines go through machine, and the forge goes
 * through anvilMachine. Each helper builds its models first, then maps every block state to a
 * model with a Y rotation, then points an item model at the block model of the same name.
 */
package com.ralvitor.astralfoundations.datagen;

import com.ralvitor.astralfoundations.ModBlocks;
import com.ralvitor.astralfoundations.block.AstralMachineBlock;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "astralfoundations", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Simple full blocks
        simpleBlockWithItem(ModBlocks.METEORITE_ORE.get(),
                cubeAll(ModBlocks.METEORITE_ORE.get()));
        simpleBlockWithItem(ModBlocks.DEEPSLATE_METEORITE_ORE.get(),
                cubeAll(ModBlocks.DEEPSLATE_METEORITE_ORE.get()));
        simpleBlockWithItem(ModBlocks.METEORIC_INGOT_BLOCK.get(),
                cubeAll(ModBlocks.METEORIC_INGOT_BLOCK.get()));
        simpleBlockWithItem(ModBlocks.METEORITE_STONE.get(),
                cubeAll(ModBlocks.METEORITE_STONE.get()));
        simpleBlockWithItem(ModBlocks.CHARRED_METEORITE_BLOCK.get(),
                cubeAll(ModBlocks.CHARRED_METEORITE_BLOCK.get()));

        // Directional machines (rotate by placement; lit front texture when lit)
        machine(ModBlocks.ASTRAL_PULVERIZER.get(), "astral_pulverizer");
        machine(ModBlocks.STELLAR_SMELTERY.get(), "stellar_smeltery");

        // Anvil-style forge (based on the vanilla anvil template model)
        anvilMachine(ModBlocks.ASTRAL_FORGE.get(), "astral_forge");
    }

    private void anvilMachine(Block block, String name) {
        // Reuses the anvil template's shape and supplies only its body, top and particle textures;
        // the side texture also serves as the breaking-particle texture.
        ModelFile model = models().withExistingParent(name, mcLoc("block/template_anvil"))
                .texture("body",     modLoc("block/" + name + "_side"))
                .texture("top", modLoc("block/" + name + "_top"))
                .texture("particle", modLoc("block/" + name + "_side"));
        // Only FACING picks the rotation, and its yaw is used unchanged, so south gives 0 and east
        // gives 270; any other state property gets the same model.
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(model)
                .rotationY((int) state.getValue(AstralMachineBlock.FACING).toYRot())
                .build());
        itemModels().withExistingParent(name, modLoc("block/" + name));
    }

    private void machine(Block block, String name) {
        // orientable puts the front texture on the north face, the side texture on the other
        // sides, and the top texture on both top and bottom.
        ModelFile off = models().orientable(name,
                modLoc("block/" + name + "_side"),
                modLoc("block/" + name + "_front"),
                modLoc("block/" + name + "_top"));
        // Identical to off except for the front texture, so toggling LIT only swaps the front.
        ModelFile on = models().orientable(name + "_on",
                modLoc("block/" + name + "_side"),
                modLoc("block/" + name + "_front_on"),
                modLoc("block/" + name + "_top"));
        // LIT chooses the model, and 180 is added to the yaw before wrapping at 360. A
        // north-facing machine (yaw 180) gets rotation 0 and keeps its front on the north face; a
        // south-facing one (yaw 0) gets 180.
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(state.getValue(AstralMachineBlock.LIT) ? on : off)
                .rotationY(((int) state.getValue(AstralMachineBlock.FACING).toYRot() + 180) % 360)
                .build());
        // The item inherits the block model written under the same name, which is the unlit one.
        itemModels().withExistingParent(name, modLoc("block/" + name));
    }
}
