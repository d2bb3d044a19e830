// Stand-in for Minecraft's SimpleParticleType, so that easymobs builds and runs outside the game.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {
}
