// Stand-in for Minecraft's EnderDragon.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class EnderDragon extends Mob {
    /**
     * Only a head and a body; Minecraft's dragon has eight parts.
     */
    private final EnderDragonPart[] subEntities = {
            new EnderDragonPart(this, "head", 1.0F, 1.0F),
            new EnderDragonPart(this, "body", 5.0F, 3.0F)
    };

    public EnderDragon(EntityType<? extends EnderDragon> type, Level level) {
        super(type, level);
    }

    public EnderDragonPart[] getSubEntities() {
        return this.subEntities;
    }
}
