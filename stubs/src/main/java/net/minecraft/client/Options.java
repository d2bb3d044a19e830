// Stand-in for Minecraft's Options, so that easymobs builds and runs outside the game.
package net.minecraft.client;

/**
 * The game's own options; the mod's screen only hands them on.
 */
public class Options {
}
