// Stand-in for Minecraft's CustomData.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.nbt.CompoundTag;

public final class CustomData {
    public static final Codec<CustomData> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<CustomData> parse(DynamicOps<T> ops, T input) {
            // Both directions fail in this stub, whereas the game's codec reads and writes the
            // compound tag.
            return DataResult.error(() -> "The stand-in loads no saved items");
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, CustomData value) {
            return DataResult.error(() -> "The stand-in saves no items");
        }
    };

    private final CompoundTag tag;

    private CustomData(CompoundTag tag) {
        this.tag = tag;
    }

    public static CustomData of(CompoundTag tag) {
        return new CustomData(tag.copy());
    }

    public CompoundTag copyTag() {
        return this.tag.copy();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomData data && this.tag.equals(data.tag);
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode();
    }
}
