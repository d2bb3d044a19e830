// Stand-in for Minecraft's Pig.
package net.minecraft.world.entity.animal.pig;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public class Pig extends AgeableMob {
    /**
     * A plain string here, not Minecraft's registry-backed pig variant.
     */
    private @Nullable String variant;

    public Pig(EntityType<? extends Pig> type, Level level) {
        super(type, level);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (this.variant != null) {
            tag.putString("variant", this.variant);
        }
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        this.variant = tag.getString("variant").orElse(this.variant);
    }
}
