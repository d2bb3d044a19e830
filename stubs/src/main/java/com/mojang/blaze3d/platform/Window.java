// Stand-in for Blaze3D's Window, so that easymobs builds and runs outside the game.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

/**
 * The game window: its size in GUI units, and the keys held down in it.
 */
public class Window {
    public final Set<Integer> keysDown = new HashSet<>();
    private final int guiScaledWidth;
    private final int guiScaledHeight;

    public Window(int guiScaledWidth, int guiScaledHeight) {
        this.guiScaledWidth = guiScaledWidth;
        this.guiScaledHeight = guiScaledHeight;
    }

    public int getGuiScaledWidth() {
        return this.guiScaledWidth;
    }

    public int getGuiScaledHeight() {
        return this.guiScaledHeight;
    }
}
