// Stand-in for Minecraft's EnderDragonPart, so that easymobs builds and runs outside the game.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;

/**
 * One hitbox of the dragon; a hit on it is a hit on the parent.
 */
public class EnderDragonPart extends Entity {
    public final EnderDragon parentMob;
    public final String name;
    private final EntityDimensions size;

    public EnderDragonPart(EnderDragon parentMob, String name, float width, float height) {
        super(parentMob.getType(), parentMob.level());
        this.parentMob = parentMob;
        this.name = name;
        this.size = new EntityDimensions(width, height);
        refreshDimensions();
    }

    @Override
    protected EntityDimensions getDimensions() {
        return this.size;
    }
}
