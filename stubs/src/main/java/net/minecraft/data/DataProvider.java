// Stand-in for Minecraft's DataProvider, so that easymobs builds and runs outside the game.
package net.minecraft.data;

import java.io.IOException;

/**
 * One part of a data run, writing its files into the pack's output.
 */
public interface DataProvider {

    void run() throws IOException;

    default String getName() {
        return getClass().getSimpleName();
    }
}
