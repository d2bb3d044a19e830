// Stand-in for Minecraft's EntityProcessor, so that easymobs builds and runs outside the game.
package net.minecraft.world.entity;

import org.jspecify.annotations.Nullable;

public interface EntityProcessor {
    @Nullable Entity process(Entity entity);
}
