// Stand-in for Minecraft's Abilities, so that easymobs builds and runs outside the game.
package net.minecraft.world.entity.player;

public class Abilities {
    /**
     * Creative mode: blocks and items are not used up.
     */
    public boolean instabuild;
}
