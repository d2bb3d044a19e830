// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public abstract class Entity {
    public float yRotO;
    public float xRotO;
    private final EntityType<?> type;
    private final Level level;
    private final List<Entity> passengers = new ArrayList<>();
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private UUID uuid = UUID.randomUUID();
    private @Nullable Component customName;
    private @Nullable Entity vehicle;
    private @Nullable RemovalReason removalReason;
    private EntityDimensions dimensions;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.getDimensions();
    }

    public EntityType<?> getType() {
        return this.type;
    }

    public Level level() {
        return this.level;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public Vec3 position() {
        return new Vec3(this.x, this.y, this.z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void teleportTo(double x, double y, double z) {
        setPos(x, y, z);
    }

    public float getYRot() {
        return this.yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return this.xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public UUID getUUID() {
        return this.uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public @Nullable Component getCustomName() {
        return this.customName;
    }

    public float getBbWidth() {
        return this.dimensions.width();
    }

    public float getBbHeight() {
        return this.dimensions.height();
    }

    protected EntityDimensions getDimensions() {
        return this.type.getDimensions();
    }

    public void refreshDimensions() {
        this.dimensions = getDimensions();
    }

    public Vec3 getEyePosition() {
        return new Vec3(this.x, this.y + getEyeHeight(), this.z);
    }

    public float getEyeHeight() {
        return getBbHeight() * 0.85F;
    }

    /**
     * Always succeeds in this stub; Minecraft can refuse a ride and return false.
     */
    public boolean startRiding(Entity vehicle) {
        stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (this.vehicle != null) {
            this.vehicle.passengers.remove(this);
            this.vehicle = null;
        }
    }

    public void ejectPassengers() {
        List.copyOf(this.passengers).forEach(Entity::stopRiding);
    }

    /**
     * Seats riders at the top of the vehicle's box; Minecraft uses per-entity attachment points.
     */
    public void positionRider(Entity passenger) {
        passenger.setPos(this.x, this.y + getBbHeight(), this.z);
    }

    public @Nullable Entity getVehicle() {
        return this.vehicle;
    }

    public List<Entity> getPassengers() {
        return List.copyOf(this.passengers);
    }

    public Entity getRootVehicle() {
        return this.vehicle == null ? this : this.vehicle.getRootVehicle();
    }

    public void remove(RemovalReason reason) {
        // Only marks the entity in this stub; Minecraft also detaches its vehicle and passengers.
        this.removalReason = reason;
    }

    public boolean isRemoved() {
        return this.removalReason != null;
    }

    /**
     * Writes only id, UUID as a string, name, subclass data and riders; Minecraft also saves
     * position, motion and rotation and stores the UUID as an int array.
     */
    public boolean saveAsPassenger(TagValueOutput output) {
        if (this.removalReason != null || this.type.isNotSaved()) {
            return false;
        }
        CompoundTag tag = output.buildResult();
        tag.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(this.type).toString());
        tag.putString("UUID", this.uuid.toString());
        if (this.customName != null) {
            ComponentSerialization.CODEC.encodeStart(NbtOps.INSTANCE, this.customName).result()
                    .ifPresent(name -> tag.put("CustomName", name));
        }
        addAdditionalSaveData(tag);
        ListTag riders = new ListTag();
        for (Entity passenger : this.passengers) {
            TagValueOutput riderOutput = TagValueOutput.createWithContext(null, null);
            if (passenger.saveAsPassenger(riderOutput)) {
                riders.add(riderOutput.buildResult());
            }
        }
        if (!riders.isEmpty()) {
            tag.put("Passengers", riders);
        }
        return true;
    }

    /**
     * Position and rotation are not read back here, unlike Minecraft.
     */
    public void load(CompoundTag tag) {
        tag.getString("UUID").map(UUID::fromString).ifPresent(this::setUUID);
        this.customName = tag.read("CustomName", ComponentSerialization.CODEC).orElse(null);
        readAdditionalSaveData(tag);
        refreshDimensions();
    }

    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED
    }
}
