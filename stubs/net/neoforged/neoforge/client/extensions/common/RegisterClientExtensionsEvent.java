// Stand-in for NeoForge's RegisterClientExtensionsEvent: records item extensions for IClientItemExtensions.of.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
    static final Map<Item, IClientItemExtensions> ITEMS = new HashMap<>();

    public void registerItem(IClientItemExtensions extensions, Item... items) {
        // Registering an item twice overwrites it; NeoForge throws IllegalStateException.
        for (Item item : items) ITEMS.put(item, extensions);
    }
}
