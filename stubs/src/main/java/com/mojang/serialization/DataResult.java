// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public record DataResult<R>(Optional<R> result, Optional<String> error) {

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(Optional.of(value), Optional.empty());
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        // The message supplier runs at once, whereas DataFixerUpper keeps it lazy.
        return new DataResult<>(Optional.empty(), Optional.of(message.get()));
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return new DataResult<>(this.result.map(function), this.error);
    }
}
