// Stand-in for Minecraft's Items: the vanilla items the mod names, under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;

public final class Items {
    private Items() {}
    public static final Item AIR = register("air");
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item OXIDIZED_COPPER = register("oxidized_copper");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item DIAMOND = register("diamond");
    public static final Item ENDER_EYE = register("ender_eye");
    public static final Item GLOWSTONE_DUST = register("glowstone_dust");
    public static final Item SMOOTH_STONE = register("smooth_stone");
    public static final Item FURNACE = register("furnace");
    public static final Item STICK = register("stick");
    public static final Item BLAZE_POWDER = register("blaze_powder");
    public static final Item SNOWBALL = register("snowball");
    public static final Item DIRT = register("dirt");

    /**
     * Plain 64-stack items here, none in BY_BLOCK; Minecraft stacks snowballs to 16 and makes dirt
     * and furnace block items.
     */
    private static Item register(String id) { return Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties())); }
}
