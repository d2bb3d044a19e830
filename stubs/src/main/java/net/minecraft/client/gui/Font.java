// Stand-in for Minecraft's Font, so that easymobs builds and runs outside the game.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/**
 * Measures text at a fixed six units a character.
 */
public class Font {

    public int width(Component text) {
        return text.getString().length() * 6;
    }
}
