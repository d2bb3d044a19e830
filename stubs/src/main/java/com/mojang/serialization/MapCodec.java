// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.Supplier;

public interface MapCodec<A> {

    Codec<A> codec();

    static <A> MapCodec<A> unit(Supplier<A> value) {
        Codec<A> codec = new Codec<>() {
            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return DataResult.success(value.get());
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A unused) {
                // Always yields an empty JsonObject, whatever ops are passed.
                return DataResult.success((T) new JsonObject());
            }
        };
        return () -> codec;
    }
}
