// Stand-in for Minecraft's DataComponentType.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;

/**
 * A kind of item data. The stand-in keeps items in memory alone, so it neither saves nor sends
 * them, and the codecs go unused.
 */
public final class DataComponentType<T> {

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public static class Builder<T> {

        public Builder<T> persistent(Codec<T> codec) {
            return this;
        }

        public Builder<T> networkSynchronized(StreamCodec<? super ByteBuf, T> streamCodec) {
            return this;
        }

        public DataComponentType<T> build() {
            return new DataComponentType<>();
        }
    }
}
