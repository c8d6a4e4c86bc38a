// Stand-in for Minecraft's LootItemCondition, with the JSON codec over the two condition types the mod uses.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.storage.loot.*;

public interface LootItemCondition extends Predicate<LootContext> {
    /**
     * Only these two condition ids decode; any other throws IllegalArgumentException, where
     * Minecraft's codec accepts every registered condition type.
     */
    Map<String, MapCodec<? extends LootItemCondition>> TYPES = Map.of(
            "minecraft:entity_properties", LootItemEntityPropertyCondition.CODEC,
            "minecraft:random_chance", LootItemRandomChanceCondition.CODEC);
    Codec<LootItemCondition> DIRECT_CODEC = Codec.of(LootItemCondition::toJson, json -> {
        String type = json.getAsJsonObject().get("condition").getAsString();
        MapCodec<? extends LootItemCondition> codec = TYPES.get(type);
        if (codec == null) throw new IllegalArgumentException("Unknown loot condition " + type);
        return codec.decode(json.getAsJsonObject());
    });

    String type();

    @SuppressWarnings("unchecked")
    private static JsonElement toJson(LootItemCondition condition) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", condition.type());
        ((MapCodec<LootItemCondition>) TYPES.get(condition.type())).encode(condition, json);
        return json;
    }

    interface Builder {
        LootItemCondition build();
    }
}
