// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    /**
     * Reads and writes no components field, unlike Minecraft's codec, which carries the stack's
     * data components.
     */
    public static final Codec<ItemStack> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("id").forGetter(ItemStack::getItem),
            Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::getCount)
    ).apply(inst, ItemStack::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of(
            (buf, stack) -> { buf.writeUtf(stack.isEmpty() ? "" : stack.getItem().toString()); buf.writeInt(stack.count); },
            buf -> { String id = buf.readUtf(); int count = buf.readInt(); return id.isEmpty() ? EMPTY : new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)), count); });

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public int getMaxStackSize() { return getItem().getMaxStackSize(); }
    public boolean isStackable() { return getMaxStackSize() > 1; }
    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return !isEmpty() && tag.contains(BuiltInRegistries.ITEM.getKey(item)); }
    /**
     * Always false here, while Minecraft gives enchanted stacks a glint.
     */
    public boolean hasFoil() { return false; }
    public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count); }
    public ItemStack copyWithCount(int newCount) { return isEmpty() ? EMPTY : new ItemStack(item, newCount); }
    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack part = copyWithCount(taken);
        shrink(taken);
        return part;
    }

    /** The stack's modifiers as NeoForge gives them: the item's defaults passed through ItemAttributeModifierEvent. */
    public ItemAttributeModifiers getAttributeModifiers() {
        if (isEmpty()) return ItemAttributeModifiers.EMPTY;
        return NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(this, item.getDefaultAttributeModifiers())).build();
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }
    /**
     * Compares items only, since this stub has no components; Minecraft also compares data
     * components.
     */
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return isSameItem(a, b); }
    public static boolean matches(ItemStack a, ItemStack b) { return isSameItem(a, b) && a.getCount() == b.getCount(); }

    /**
     * Writes an empty stack as air with count 0, unlike Minecraft, which throws on saving an empty
     * stack.
     */
    public CompoundTag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", getItem().toString());
        tag.putInt("count", getCount());
        return tag;
    }
    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.contains("id") ? tag.getString("id") : "air"));
        return item == null ? EMPTY : new ItemStack(item, tag.getInt("count"));
    }
    @Override public String toString() { return getCount() + " " + getItem(); }
}
