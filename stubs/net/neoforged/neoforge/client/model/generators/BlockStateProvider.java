// Stand-in for NeoForge's BlockStateProvider: blockstates and their models.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.neoforge.common.data.*;
import java.util.*;
import net.minecraft.data.*;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<Block, JsonObject> variants = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        blockModels = new BlockModelProvider(output, modid, exFileHelper) { @Override protected void registerModels() { } };
        itemModels = new ItemModelProvider(output, modid, exFileHelper) { @Override protected void registerModels() { } };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() { return blockModels; }
    public ItemModelProvider itemModels() { return itemModels; }
    public ResourceLocation modLoc(String name) { return blockModels.modLoc(name); }
    public ResourceLocation mcLoc(String name) { return blockModels.mcLoc(name); }
    public ResourceLocation blockTexture(Block block) { return key(block).withPrefix("block/"); }
    public ModelFile cubeAll(Block block) { return blockModels.cubeAll(key(block).toString(), blockTexture(block)); }
    public VariantBlockStateBuilder getVariantBuilder(Block block) { return new VariantBlockStateBuilder(block, variants.computeIfAbsent(block, b -> new JsonObject())); }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder().modelFile(model).build());
        itemModels.getBuilder(key(block).toString()).parent(model);
    }

    private static ResourceLocation key(Block block) { return BuiltInRegistries.BLOCK.getKey(block); }

    @Override public void run() {
        registerStatesAndModels();
        blockModels.generateAll();
        itemModels.generateAll();
        variants.forEach((block, v) -> {
            JsonObject json = new JsonObject();
            json.add("variants", v);
            DataProvider.saveStable(json, output.json("assets", key(block), "blockstates"));
        });
    }

    public record VariantBlockStateBuilder(Block owner, JsonObject variants) {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
            for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
                StringJoiner key = new StringJoiner(",");
                state.getValues().forEach((p, v) -> key.add(p.getName() + "=" + ((Property) p).getName((Comparable) v)));
                // Only the first model of the returned array is written; NeoForge writes several
                // returned models as a weighted list that the game picks from at random.
                variants.add(key.toString(), mapper.apply(state)[0].toJson());
            }
            return this;
        }
    }
}
