// Stand-in for Minecraft's AgeableMob.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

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
        // Dimensions are not refreshed here, unlike Minecraft; call refreshDimensions to see the
        // baby size.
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
