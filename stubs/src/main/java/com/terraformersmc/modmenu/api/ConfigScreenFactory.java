// Stand-in for Mod Menu's ConfigScreenFactory, so that easymobs builds and runs outside the game.
package com.terraformersmc.modmenu.api;

import net.minecraft.client.gui.screens.Screen;

public interface ConfigScreenFactory<S extends Screen> {
    S create(Screen parent);
}
