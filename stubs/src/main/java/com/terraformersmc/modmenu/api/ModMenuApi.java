// Stand-in for Mod Menu's ModMenuApi, so that easymobs builds and runs outside the game.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
