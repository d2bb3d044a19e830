// Stand-in for Minecraft's SoundSource, so that easymobs builds and runs outside the game.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
