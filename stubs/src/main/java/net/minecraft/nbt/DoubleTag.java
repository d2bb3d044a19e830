// Stand-in for Minecraft's DoubleTag, so that easymobs builds and runs outside the game.
package net.minecraft.nbt;

import java.util.Optional;

public record DoubleTag(double value) implements Tag {

    @Override
    public byte getId() {
        return 6;
    }

    @Override
    public Tag copy() {
        return this;
    }

    @Override
    public Optional<Number> asNumber() {
        return Optional.<Number>of(this.value);
    }
}
