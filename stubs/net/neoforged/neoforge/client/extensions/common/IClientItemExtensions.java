// Stand-in for NeoForge's IClientItemExtensions: an item's client hooks, looked up by item.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() { };

    static IClientItemExtensions of(Item item) { return RegisterClientExtensionsEvent.ITEMS.getOrDefault(item, DEFAULT); }

    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
