// Stand-in for Mojang's DataFixerUpper MapCodec: encodes into and decodes from the fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

/**
 * Fields go directly into a Gson JsonObject, where DataFixerUpper's MapCodec works through MapLike
 * and RecordBuilder and reports errors as DataResult.
 */
public abstract class MapCodec<A> {
    public abstract void encode(A value, JsonObject map);
    public abstract A decode(JsonObject map);

    public static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            @Override public void encode(A value, JsonObject map) { encoder.accept(value, map); }
            @Override public A decode(JsonObject map) { return decoder.apply(map); }
        };
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) { return of((v, map) -> { }, map -> value.get()); }

    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of((b, map) -> encode(from.apply(b), map), map -> to.apply(decode(map)));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }

    public JsonObject encode(A value) {
        JsonObject map = new JsonObject();
        encode(value, map);
        return map;
    }

    public Codec<A> codec() { return Codec.of(this::encode, (JsonElement json) -> decode(json.getAsJsonObject())); }
}
