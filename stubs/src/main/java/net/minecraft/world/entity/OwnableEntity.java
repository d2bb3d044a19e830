// Stand-in for Minecraft's OwnableEntity, so that easymobs builds and runs outside the game.
package net.minecraft.world.entity;

import org.jspecify.annotations.Nullable;

public interface OwnableEntity {
    @Nullable EntityReference<LivingEntity> getOwnerReference();
}
