// Stand-in for Minecraft's FloatTag, so that easymobs builds and runs outside the game.
package net.minecraft.nbt;

import java.util.Optional;

public record FloatTag(float value) implements Tag {

    @Override
    public byte getId() {
        return 5;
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
