// Stand-in for Minecraft's Tooltip, so that easymobs builds and runs outside the game.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Tooltip(Component message) {

    public static Tooltip create(Component message) {
        return new Tooltip(message);
    }
}
