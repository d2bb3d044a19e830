// Stand-in for Minecraft's SoundEvent, so that easymobs builds and runs outside the game.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
