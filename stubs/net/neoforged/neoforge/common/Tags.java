// Stand-in for NeoForge's common Tags: the copper ingot tag with its vanilla member.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public final class Tags {
    private Tags() {}

    public static final class Items {
        private Items() {}
        public static final TagKey<Item> INGOTS_COPPER = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "ingots/copper"))
                .with("minecraft:copper_ingot");
    }
}
