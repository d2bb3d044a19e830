// Stand-in for Minecraft's Wolf.
package net.minecraft.world.entity.animal.wolf;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public class Wolf extends AgeableMob implements OwnableEntity {
    private @Nullable EntityReference<LivingEntity> owner;

    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    /**
     * Only records the owner; Minecraft also marks the wolf as tamed.
     */
    public void tame(Player player) {
        this.owner = new EntityReference<>(player.getUUID());
    }

    @Override
    public @Nullable EntityReference<LivingEntity> getOwnerReference() {
        return this.owner;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (this.owner != null) {
            // Written as a string here; Minecraft stores this UUID as an int array.
            tag.putString("Owner", this.owner.getUUID().toString());
        }
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        this.owner = tag.getString("Owner").map(uuid -> new EntityReference<LivingEntity>(UUID.fromString(uuid))).orElse(this.owner);
    }
}
