// Stand-in for Minecraft's IntTag, so that easymobs builds and runs outside the game.
package net.minecraft.nbt;

import java.util.Optional;

public record IntTag(int value) implements Tag {

    @Override
    public byte getId() {
        return 3;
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
