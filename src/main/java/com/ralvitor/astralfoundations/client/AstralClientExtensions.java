package com.ralvitor.astralfoundations.client;

import com.ralvitor.astralfoundations.ModItems;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Client-only event subscriber.
 *
 * Handles:
 *   1. Item extensions  — provides getCustomRenderer() for the Tempest Shard item
 *   2. Extra models     — registers the flat inhand model as a standalone model
 */
@EventBusSubscriber(modid = "astralfoundations", value = Dist.CLIENT)
public final class AstralClientExtensions {

    /**
     * Holds only static event handlers and is never instantiated.
     */
    private AstralClientExtensions() {}

    @SubscribeEvent
    public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
        // The Tempest Shard is drawn by its own BlockEntityWithoutLevelRenderer.
        event.registerItem(new IClientItemExtensions() {
            // One renderer instance serves every render of the item, so its RandomSource state is
            // shared.
            private final BlockEntityWithoutLevelRenderer renderer = new TempestShardRenderer();

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }
        }, ModItems.TEMPEST_SHARD.get());
    }

    /**
     * The standalone model is not referenced by any item model. Without this registration,
     * getModel(FLAT_MODEL) would return the missing model.
     */
    @SubscribeEvent
    public static void registerExtraModels(ModelEvent.RegisterAdditional event) {
        // Register the flat inhand model so ModelManager bakes it.
        event.register(TempestShardRenderer.FLAT_MODEL);
    }
}
