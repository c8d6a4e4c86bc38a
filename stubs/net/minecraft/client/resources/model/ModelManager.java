// Stand-in for Minecraft's ModelManager: registered models whose JSON is a resource bake to a model with no quads.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.model.data.*;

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
