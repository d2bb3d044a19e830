// Stand-in for Minecraft's EntityReference, so that easymobs builds and runs outside the game.
package net.minecraft.world.entity;

import java.util.UUID;

/**
 * Points at an entity by its UUID.
 */
public final class EntityReference<T extends Entity> {
    private final UUID uuid;

    public EntityReference(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUUID() {
        return this.uuid;
    }
}
