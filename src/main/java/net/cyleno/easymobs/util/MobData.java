/*
 * Holds a saved entity, with its passengers, as CustomData NBT, with one codec for persistence and
 * one for network sync. `fromEntity` takes the snapshot. The name and tooltip methods read copies
 * of the tag to build display components. `toEntity` and `toPreviewEntity` rebuild live entities
 * from the same tag.
 */
package net.cyleno.easymobs.util;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.TagValueOutput;

import org.jspecify.annotations.Nullable;

/** Wraps an entity's NBT plus player-facing helpers. */
public record MobData(CustomData data) {

    public record InfoSection(Component heading, List<Component> lines) {
        /**
         * `List.copyOf` keeps later changes to the caller's list out of the section, and throws if
         * any line is null.
         */
        public InfoSection {
            lines = List.copyOf(lines);
        }
    }

    public static final Codec<MobData> CODEC =
            CustomData.CODEC.xmap(MobData::new, MobData::data);

    /**
     * Sends the raw compound tag over the wire and wraps it back into CustomData when decoding.
     */
    public static final StreamCodec<ByteBuf, MobData> STREAM_CODEC =
            ByteBufCodecs.COMPOUND_TAG.map(nbt -> new MobData(CustomData.of(nbt)), mobData -> mobData.data.copyTag());

    public Component name() {
        CompoundTag nbt = data.copyTag();

        MutableComponent name = displayName(nbt);

        // Only the top-level Passengers list is checked, so any number of riders adds the same
        // single suffix.
        if (!nbt.getListOrEmpty("Passengers").isEmpty()) {
            name.append(Component.literal(" with Passengers"));
        }

        return name;
    }

    public List<InfoSection> infoSections() {
        List<InfoSection> sections = new ArrayList<>();

        CompoundTag nbt = data.copyTag();

        List<Component> passengers = passengerNames();
        if (!passengers.isEmpty()) {
            sections.add(new InfoSection(Component.translatable("tooltip.easymobs.mob.passengers"), passengers));
        }

        // The health section appears only when the tag holds a float Health. For example, 20.0 is
        // shown as "20.0", with the decimal separator of the default locale.
        if (nbt.getFloat("Health").isPresent()) {
            float health = nbt.getFloat("Health").get();
            String formattedHealth = String.format("%.1f", health);
            sections.add(new InfoSection(
                    Component.translatable("tooltip.easymobs.mob.health"),
                    List.of(Component.literal(formattedHealth))
            ));
        }

        return sections;
    }

    public List<Component> passengerNames() {
        List<Component> names = new ArrayList<>();
        collectPassengerNames(data.copyTag(), names, 0);
        return names;
    }

    /**
     * Walks the passengers depth first and indents each by two spaces per level. A rider of a
     * top-level passenger is listed right after it as "  • Name".
     */
    private static void collectPassengerNames(CompoundTag entityTag, List<Component> names, int depth) {
        for (Tag tag : entityTag.getListOrEmpty("Passengers")) {
            if (tag instanceof CompoundTag passengerTag) {
                names.add(Component.literal("  ".repeat(depth) + "• ").append(displayName(passengerTag)));
                collectPassengerNames(passengerTag, names, depth + 1);
            }
        }
    }

    /**
     * A stored CustomName wins. Otherwise the registered type's description from "id" is used,
     * falling back to "Unknown Mob". For example, variant "minecraft:warm" with a negative Age
     * yields "Baby Warm Pig".
     */
    private static MutableComponent displayName(CompoundTag nbt) {
        MutableComponent name = nbt.read("CustomName", ComponentSerialization.CODEC)
                .map(Component::copy)
                .orElseGet(() -> nbt.getString("id")
                        .map(Identifier::parse)
                        .map(BuiltInRegistries.ENTITY_TYPE::getValue)
                        .map(EntityType::getDescription)
                        .map(Component::copy)
                        .orElse(Component.literal("Unknown Mob")));

        Optional<String> rawVariant = nbt.getString("variant");
        if (rawVariant.isPresent()) {
            // Only the path part is kept, so any namespace is dropped before the first letter is
            // capitalised.
            String variant = Identifier.parse(rawVariant.get()).getPath();
            if (!variant.isEmpty()) {
                variant = Character.toUpperCase(variant.charAt(0)) + variant.substring(1);
                name = Component.literal(variant + " ").append(name);
            }
        }

        // A negative Age or IsBaby true counts as a baby; missing keys count as adult.
        if (nbt.getInt("Age").orElse(0) < 0
                || nbt.getBoolean("IsBaby").orElse(false)) {
            name = Component.literal("Baby ").append(name);
        }

        return name;
    }

    /**
     * Empty when "id" is absent or names no registered entity type.
     */
    public Optional<EntityType<?>> entityType() {
        return data.copyTag().getString("id")
                .map(Identifier::parse)
                .flatMap(BuiltInRegistries.ENTITY_TYPE::getOptional);
    }

    /**
     * Returns null when `saveAsPassenger` refuses to save the entity. Any serialization problems
     * are dropped by the discarding reporter.
     */
    public static @Nullable MobData fromEntity(ServerLevel level, LivingEntity entity) {
        TagValueOutput out = TagValueOutput.createWithContext(
                ProblemReporter.DISCARDING, level.registryAccess()
        );
        if (!entity.saveAsPassenger(out)) return null;
        return new MobData(CustomData.of(out.buildResult()));
    }

    /**
     * Keeps the stored UUID unchanged, because this entity is only for display.
     */
    public @Nullable Entity toPreviewEntity(Level level) {
        return loadEntity(level, entity -> entity);
    }

    public @Nullable Entity toEntity(ServerLevel level) {
        return loadEntity(level, entity -> {
            // Gives the spawned entity a fresh UUID, so it does not reuse the one stored in the
            // tag.
            entity.setUUID(UUID.randomUUID());
            return entity;
        });
    }

    /**
     * Passengers are rebuilt along with the root entity. The result is null when the root entity
     * cannot be created.
     */
    private @Nullable Entity loadEntity(Level level, EntityProcessor entityTransformer) {
        return EntityType.loadEntityRecursive(
                data.copyTag(),
                level,
                EntitySpawnReason.BUCKET,
                entityTransformer
        );
    }
}
