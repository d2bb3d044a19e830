// Stand-in for Minecraft's NarratableEntry, so that easymobs builds and runs outside the game.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
