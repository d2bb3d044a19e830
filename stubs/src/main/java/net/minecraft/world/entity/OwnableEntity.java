// Stand-in for Minecraft's OwnableEntity.
package net.minecraft.world.entity;

import org.jspecify.annotations.Nullable;

public interface OwnableEntity {
    @Nullable EntityReference<LivingEntity> getOwnerReference();
}
