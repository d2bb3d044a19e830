// Stand-in for Fabric Loader's ModInitializer, so that easymobs builds and runs outside the game.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
