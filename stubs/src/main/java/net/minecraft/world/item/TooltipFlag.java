// Stand-in for Minecraft's TooltipFlag, so that easymobs builds and runs outside the game.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() { };
}
