// Stand-in for Minecraft's AgeableMob, so that easymobs builds and runs outside the game.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

/**
 * A mob that grows up; a baby has a negative age and half the size.
 */
public abstract class AgeableMob extends Mob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public boolean isBaby() {
        return this.age < 0;
    }

    @Override
    public void setBaby(boolean baby) {
        this.age = baby ? -24000 : 0;
    }

    @Override
    protected EntityDimensions getDimensions() {
        return isBaby() ? super.getDimensions().scale(0.5F) : super.getDimensions();
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("Age", this.age);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        this.age = tag.getInt("Age").orElse(0);
    }
}
