// Stand-in for Minecraft's ModelManager: registered models whose JSON is a resource bake to a model with no quads.
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

public class ModelManager {
    private final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();
    private final BakedModel missing = new Quadless();

    public BakedModel getModel(ModelResourceLocation id) { return models.getOrDefault(id, missing); }
    public BakedModel getMissingModel() { return missing; }

    /** Stand-in hook for ModelEvent.RegisterAdditional; a model file that is not a resource stays missing. */
    public void register(ModelResourceLocation id) {
        String file = "assets/" + id.id().getNamespace() + "/models/" + id.id().getPath() + ".json";
        if (Thread.currentThread().getContextClassLoader().getResource(file) != null) models.putIfAbsent(id, new Quadless());
    }

    private static final class Quadless implements BakedModel {
        @Override public List<RenderType> getRenderTypes(ItemStack stack, boolean fabulous) { return List.of(Sheets.translucentCullBlockSheet()); }
        @Override public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource random, ModelData data, RenderType renderType) { return List.of(); }
    }
}
