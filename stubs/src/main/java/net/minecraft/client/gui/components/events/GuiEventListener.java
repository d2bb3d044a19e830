// Stand-in for Minecraft's GuiEventListener, so that easymobs builds and runs outside the game.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
