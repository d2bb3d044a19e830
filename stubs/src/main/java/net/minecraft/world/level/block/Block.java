// Stand-in for Minecraft's Block, so that easymobs builds and runs outside the game.
package net.minecraft.world.level.block;

/**
 * A block; the stand-in names the type for block tags and registers none.
 */
public class Block {
}
