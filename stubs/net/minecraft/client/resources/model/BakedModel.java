// Stand-in for Minecraft's BakedModel with NeoForge's render type and model data lookups.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.model.data.*;

/**
 * Only NeoForge's two lookups, abstract here, where they are defaults in the real interface.
 */
public interface BakedModel {
    List<RenderType> getRenderTypes(ItemStack stack, boolean fabulous);
    List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource random, ModelData data, RenderType renderType);
}
