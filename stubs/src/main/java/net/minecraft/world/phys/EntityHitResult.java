// Stand-in for Minecraft's EntityHitResult, so that easymobs builds and runs outside the game.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public record EntityHitResult(Entity entity) {
}
