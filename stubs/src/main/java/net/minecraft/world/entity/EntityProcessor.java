// Stand-in for Minecraft's EntityProcessor.
package net.minecraft.world.entity;

import org.jspecify.annotations.Nullable;

public interface EntityProcessor {
    @Nullable Entity process(Entity entity);
}
