// Stand-in for Minecraft's HolderLookup, so that easymobs builds and runs outside the game.
package net.minecraft.core;

public interface HolderLookup {

    /**
     * The registries a level or a data run works with; the stand-in's registries are all global.
     */
    interface Provider {
    }
}
