// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public class EntityType<T extends Entity> {
    public static final EntityType<ArmorStand> ARMOR_STAND = register("armor_stand", ArmorStand::new, 0.5F, 1.975F);
    public static final EntityType<EnderDragon> ENDER_DRAGON = register("ender_dragon", EnderDragon::new, 16.0F, 8.0F);
    public static final EntityType<Pig> PIG = register("pig", Pig::new, 0.9F, 0.9F);
    public static final EntityType<Player> PLAYER = register("player", null, 0.6F, 1.8F);
    public static final EntityType<WitherBoss> WITHER = register("wither", WitherBoss::new, 0.9F, 3.5F);
    public static final EntityType<Wolf> WOLF = register("wolf", Wolf::new, 0.6F, 0.85F);

    private final @Nullable EntityFactory<T> factory;
    private final EntityDimensions dimensions;

    public EntityType(@Nullable EntityFactory<T> factory, EntityDimensions dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends Entity> EntityType<T> register(String name, @Nullable EntityFactory<T> factory, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.parse(name), new EntityType<>(factory, new EntityDimensions(width, height)));
    }

    /**
     * Feature flags are not checked here; Minecraft returns null for a type the level has not
     * enabled.
     */
    public @Nullable T create(Level level, EntitySpawnReason reason) {
        return this.factory == null ? null : this.factory.create(this, level);
    }

    public Component getDescription() {
        Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return Component.translatable("entity." + id.namespace() + "." + id.getPath());
    }

    public EntityDimensions getDimensions() {
        return this.dimensions;
    }

    boolean isNotSaved() {
        return this.factory == null;
    }

    public static @Nullable Entity loadEntityRecursive(CompoundTag tag, Level level, EntitySpawnReason reason, EntityProcessor processor) {
        EntityType<?> type = tag.getString("id").map(Identifier::parse).flatMap(BuiltInRegistries.ENTITY_TYPE::getOptional).orElse(null);
        Entity entity = type == null ? null : type.create(level, reason);
        if (entity == null) {
            return null;
        }
        entity.load(tag);
        entity = processor.process(entity);
        for (Tag passengerTag : tag.getListOrEmpty("Passengers")) {
            Entity passenger = loadEntityRecursive((CompoundTag) passengerTag, level, reason, processor);
            if (passenger != null && entity != null) {
                passenger.startRiding(entity);
            }
        }
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
