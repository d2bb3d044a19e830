// Stand-in for Fabric Loader's ClientModInitializer, so that easymobs builds and runs outside the game.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
