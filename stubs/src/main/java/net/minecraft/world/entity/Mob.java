// Stand-in for Minecraft's Mob, so that easymobs builds and runs outside the game.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    /**
     * Does nothing here; only the mobs that grow up override it.
     */
    public void setBaby(boolean baby) {
    }
}
