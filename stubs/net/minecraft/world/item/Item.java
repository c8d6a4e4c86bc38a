// Stand-in for Minecraft's Item: stack size, durability and default attribute modifiers.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();
    public static final ResourceLocation BASE_ATTACK_DAMAGE_ID = ResourceLocation.withDefaultNamespace("base_attack_damage");
    public static final ResourceLocation BASE_ATTACK_SPEED_ID = ResourceLocation.withDefaultNamespace("base_attack_speed");
    private final int maxStackSize;
    private final ItemAttributeModifiers attributes;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.attributes = properties.attributes;
    }

    @Override public Item asItem() { return this; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public int getMaxStackSize() { return maxStackSize; }
    public ItemAttributeModifiers getDefaultAttributeModifiers() { return attributes; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }
    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        int maxStackSize = 64;
        ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;

        /**
         * Ignores the damage value and only sets the stack size to 1, unlike Minecraft, which also
         * sets the item's maximum damage.
         */
        public Properties durability(int damage) { maxStackSize = 1; return this; }
        public Properties attributes(ItemAttributeModifiers modifiers) { attributes = modifiers; return this; }
    }
}
