// Stand-in for Minecraft's EnderDragonPart.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;

public class EnderDragonPart extends Entity {
    public final EnderDragon parentMob;
    private final EntityDimensions size;

    public EnderDragonPart(EnderDragon parentMob, String name, float width, float height) {
        super(parentMob.getType(), parentMob.level());
        this.parentMob = parentMob;
        this.size = new EntityDimensions(width, height);
        refreshDimensions();
    }

    /**
     * Takes no pose, unlike Minecraft's getDimensions(Pose).
     */
    @Override
    protected EntityDimensions getDimensions() {
        return this.size;
    }
}
