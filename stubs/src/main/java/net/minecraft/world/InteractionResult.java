// Stand-in for Minecraft's InteractionResult, so that easymobs builds and runs outside the game.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    SUCCESS_SERVER,
    FAIL,
    PASS
}
