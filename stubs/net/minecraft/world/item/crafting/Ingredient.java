// Stand-in for Minecraft's Ingredient: items or an item tag, tested against a stack.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of(), null);
    public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::toJson, Ingredient::fromJson);
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of(
            (buf, ingredient) -> buf.writeUtf(toJson(ingredient).toString()), buf -> fromJson(JsonParser.parseString(buf.readUtf())));

    private final List<Item> items;
    private final TagKey<Item> tag;

    private Ingredient(List<Item> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList(), null); }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(), tag); }

    public boolean isEmpty() { return items.isEmpty() && tag == null; }

    @Override public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (isEmpty()) return stack.isEmpty();
        return tag != null ? stack.is(tag) : items.contains(stack.getItem());
    }

    private static JsonElement toJson(Ingredient ingredient) {
        JsonArray array = new JsonArray();
        if (ingredient.tag != null) array.add(entry("tag", ingredient.tag.location().toString()));
        ingredient.items.forEach(item -> array.add(entry("item", item.toString())));
        return array.size() == 1 ? array.get(0) : array;
    }

    private static JsonObject entry(String key, String value) {
        JsonObject json = new JsonObject();
        json.addProperty(key, value);
        return json;
    }

    private static Ingredient fromJson(JsonElement json) {
        if (json.isJsonArray()) {
            List<Item> items = new ArrayList<>();
            // Keeps only item entries from an array, so a tag entry inside one is dropped;
            // Minecraft keeps tag entries in a list.
            json.getAsJsonArray().forEach(e -> items.addAll(fromJson(e).items));
            return new Ingredient(items, null);
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("tag")) return of(TagKey.create(Registries.ITEM, ResourceLocation.parse(object.get("tag").getAsString())));
        return of(BuiltInRegistries.ITEM.byNameCodec().fromJson(object.get("item")));
    }
}
