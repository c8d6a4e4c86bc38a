// Stand-in for Mojang's DataFixerUpper Codec: encodes to and decodes from Gson JSON.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

/**
 * Unlike DataFixerUpper's Codec, which works through DynamicOps and returns failures as a
 * DataResult, this one maps values straight to and from Gson JSON and throws on bad input.
 */
public interface Codec<A> {
    JsonElement toJson(A value);
    A fromJson(JsonElement json);

    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
    Codec<Boolean> BOOL = of(JsonPrimitive::new, JsonElement::getAsBoolean);
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override public JsonElement toJson(A value) { return encoder.apply(value); }
            @Override public A fromJson(JsonElement json) { return decoder.apply(json); }
        };
    }

    static <A> Codec<A> unit(A value) { return of(v -> new com.google.gson.JsonObject(), json -> value); }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(b -> toJson(from.apply(b)), json -> to.apply(fromJson(json)));
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            JsonArray array = new JsonArray();
            list.forEach(v -> array.add(toJson(v)));
            return array;
        }, json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(fromJson(e)));
            return list;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of((value, map) -> map.add(name, toJson(value)), map -> {
            if (!map.has(name)) throw new IllegalArgumentException("No key " + name + " in " + map);
            return fromJson(map.get(name));
        });
    }

    /**
     * DataFixerUpper leaves the field out when the value equals the default, but this always
     * writes it.
     */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.of((value, map) -> map.add(name, toJson(value)),
                map -> map.has(name) ? fromJson(map.get(name)) : defaultValue);
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.of((value, map) -> value.ifPresent(v -> map.add(name, toJson(v))),
                map -> map.has(name) ? Optional.of(fromJson(map.get(name))) : Optional.empty());
    }
}
