// Stand-in for Minecraft's client: a windowless singleton holding the client level and renderers.
package net.minecraft.client;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.level.*;

/**
 * Created eagerly, whereas Minecraft's getInstance is null until the client is built.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The client level; null until set. */
    public Level level;
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final ModelManager modelManager = new ModelManager();

    public static Minecraft getInstance() { return INSTANCE; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
    public EntityModelSet getEntityModels() { return entityModels; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public ModelManager getModelManager() { return modelManager; }
    /**
     * Always false, where Minecraft's reports whether the game is paused.
     */
    public boolean isPaused() { return false; }
}
