// Stand-in for Minecraft's Enchantment, so that easymobs builds and runs outside the game.
package net.minecraft.world.item.enchantment;

/**
 * An enchantment; the stand-in knows enchantments by their keys alone.
 */
public final class Enchantment {
}
