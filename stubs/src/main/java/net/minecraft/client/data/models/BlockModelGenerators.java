// Stand-in for Minecraft's BlockModelGenerators, so that easymobs builds and runs outside the game.
package net.minecraft.client.data.models;

/**
 * Block states and block models; the stand-in registers no blocks to make them for.
 */
public class BlockModelGenerators {
}
