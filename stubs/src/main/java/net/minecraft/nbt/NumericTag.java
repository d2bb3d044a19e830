// Stand-in for Minecraft's NumericTag and its byte, int, float and double tags.
package net.minecraft.nbt;

import java.util.Optional;

public record NumericTag(byte id, Number value) implements Tag {

    @Override
    public byte getId() {
        return this.id;
    }

    @Override
    public Tag copy() {
        return this;
    }

    @Override
    public Optional<Number> asNumber() {
        return Optional.of(this.value);
    }
}
