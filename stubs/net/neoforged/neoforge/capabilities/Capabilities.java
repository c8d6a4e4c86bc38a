// Stand-in for NeoForge's Capabilities: the item handler block capability.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.items.*;

public final class Capabilities {
    private Capabilities() {}

    public static final class ItemHandler {
        private ItemHandler() {}
        public static final BlockCapability<IItemHandler, Direction> BLOCK =
                BlockCapability.create(ResourceLocation.fromNamespaceAndPath("neoforge", "item_handler"), IItemHandler.class, Direction.class);
    }
}
