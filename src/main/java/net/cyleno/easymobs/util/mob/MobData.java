/*
 * Wraps an entity's saved NBT so a captured mob can be stored as an item component. The persistent
 * codec and the network stream codec both carry the same bare compound tag. fromEntity takes a
 * snapshot of a live entity without its riders. toPreviewEntity and toEntity rebuild an entity
 * through the shared loadEntity path, and toEntity also gives the copy a new UUID. name and health
 * read the stored tag directly, so the tooltip needs no entity.
 */
package net.cyleno.easymobs.util.mob;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.Optional;
import java.util.UUID;

import net.cyleno.easymobs.EasyMobs;
import net.cyleno.easymobs.util.config.Config;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityProcessor;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.TagValueOutput;

import org.jspecify.annotations.Nullable;

public record MobData(CustomData data) {
    /**
     * Both codecs encode only the wrapped compound tag, so saved items and synced items hold
     * identical content.
     */
    public static final Codec<MobData> CODEC = CustomData.CODEC.xmap(MobData::new, MobData::data);
    public static final StreamCodec<ByteBuf, MobData> STREAM_CODEC = ByteBufCodecs.COMPOUND_TAG
            .map(
                    tag -> new MobData(CustomData.of(tag)),
                    mobData -> mobData.data.copyTag()
            );

    public Component name() {
        return displayName(data.copyTag());
    }

    /**
     * Empty when the saved tag has no Health value.
     */
    public Optional<Float> health() {
        return data.copyTag().getFloat("Health");
    }

    /**
     * A stored custom name wins outright. Otherwise the type description is used, prefixed by the
     * capitalised variant path when the config allows it, then by "Baby ". Example: id
     * "minecraft:cow", variant "minecraft:warm" and Age -24000 give "Baby Warm Cow" in English.
     */
    private static MutableComponent displayName(CompoundTag tag) {
        Optional<Component> customName = tag.read("CustomName", ComponentSerialization.CODEC);
        if (customName.isPresent()) {
            return customName.get().copy();
        }

        // The "Unknown Mob" fallback is reached when the tag carries no id string.
        MutableComponent name = tag.getString("id")
                .map(Identifier::parse)
                .map(BuiltInRegistries.ENTITY_TYPE::getValue)
                .map(EntityType::getDescription)
                .map(Component::copy)
                .orElse(Component.literal("Unknown Mob"));

        Optional<String> rawVariant = tag.getString("variant");
        if (rawVariant.isPresent() && Config.showVariantNames()) {
            String variant = Identifier.parse(rawVariant.get()).getPath();
            if (!variant.isEmpty()) {
                variant = Character.toUpperCase(variant.charAt(0)) + variant.substring(1);
                name = Component.literal(variant + " ").append(name);
            }
        }
        // A negative Age marks a young ageable mob, and an IsBaby flag covers other baby mobs.
        if (tag.getInt("Age").orElse(0) < 0 || tag.getBoolean("IsBaby").orElse(false)) {
            name = Component.literal("Baby ").append(name);
        }
        return name;
    }

    /**
     * Uses getOptional, so an id that is not registered yields an empty result.
     */
    public Optional<EntityType<?>> entityType() {
        return data.copyTag().getString("id").map(Identifier::parse).flatMap(BuiltInRegistries.ENTITY_TYPE::getOptional);
    }

    /**
     * Returns null if the entity declines to be saved or serialisation throws; capture treats null
     * as a failed capture.
     */
    public static @Nullable MobData fromEntity(Level level, Entity entity) {
        try {
            TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, level.registryAccess());
            if (!entity.saveAsPassenger(output)) {
                return null;
            }
            CompoundTag tag = output.buildResult();
            // Riders are stripped from the snapshot so that only this one mob is stored and later
            // restored.
            tag.remove("Passengers");
            return new MobData(CustomData.of(tag));
        } catch (RuntimeException e) {
            EasyMobs.LOGGER.debug("Could not serialize entity type {} as mob data", entity.getType(), e);
            return null;
        }
    }

    /**
     * Keeps the saved UUID, so the result suits display rather than being added to the world.
     */
    public @Nullable Entity toPreviewEntity(Level level) {
        return loadEntity(level, entity -> entity);
    }

    public @Nullable Entity toEntity(ServerLevel level) {
        return loadEntity(level, entity -> {
            // A fresh random UUID keeps the released copy from clashing with the identity recorded
            // in the tag.
            entity.setUUID(UUID.randomUUID());
            return entity;
        });
    }

    private @Nullable Entity loadEntity(Level level, EntityProcessor entityTransformer) {
        try {
            CompoundTag tag = data.copyTag();
            // Loads a copy of the tag with the bucket spawn reason and passes the loaded entity
            // through the transformer; any runtime failure is logged at debug level and returned
            // as null.
            return EntityType.loadEntityRecursive(tag, level, EntitySpawnReason.BUCKET, entityTransformer);
        } catch (RuntimeException e) {
            EasyMobs.LOGGER.debug("Could not load entity data for mob preview", e);
            return null;
        }
    }
}
