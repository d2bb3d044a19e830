// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public float yBodyRot;
    public float yBodyRotO;
    public float yHeadRot;
    public float yHeadRotO;
    /**
     * Starts at 20 for every type; Minecraft starts each entity at its type's maximum health.
     */
    private float health = 20.0F;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float getHealth() {
        return this.health;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", this.health);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        this.health = tag.getFloat("Health").orElse(this.health);
    }
}
