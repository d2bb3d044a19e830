// Stand-in for Minecraft's Tag, so that easymobs builds and runs outside the game.
package net.minecraft.nbt;

import java.util.Optional;

/**
 * One value of the game's tag tree; the id is the type byte of the binary format.
 */
public interface Tag {

    byte getId();

    Tag copy();

    default Optional<Number> asNumber() {
        return Optional.empty();
    }

    default Optional<String> asString() {
        return Optional.empty();
    }
}
