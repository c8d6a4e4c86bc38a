// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder: groups of fields that build a record.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;

/**
 * Instance.group takes only two or three fields here, where DataFixerUpper's takes one to sixteen,
 * and the Instance passed to apply is ignored.
 */
public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).codec;
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }

    private void write(O value, com.google.gson.JsonObject map) { codec.encode(getter.apply(value), map); }

    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }

    public static final class Instance<O> {
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) { return new P2<>(f1, f2); }
        public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) { return new P3<>(f1, f2, f3); }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
        public RecordCodecBuilder<O, O> apply(Instance<O> inst, BiFunction<F1, F2, O> ctor) {
            return new RecordCodecBuilder<>(MapCodec.of((value, map) -> { f1.write(value, map); f2.write(value, map); },
                    map -> ctor.apply(f1.codec.decode(map), f2.codec.decode(map))), Function.identity());
        }
    }

    public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
        public RecordCodecBuilder<O, O> apply(Instance<O> inst, Function3<F1, F2, F3, O> ctor) {
            return new RecordCodecBuilder<>(MapCodec.of((value, map) -> { f1.write(value, map); f2.write(value, map); f3.write(value, map); },
                    map -> ctor.apply(f1.codec.decode(map), f2.codec.decode(map), f3.codec.decode(map))), Function.identity());
        }
    }
}
