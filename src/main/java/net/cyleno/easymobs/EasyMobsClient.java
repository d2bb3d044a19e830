/*
 * Client entry point that registers key mappings, packet receivers, the mob preview special model
 * renderer and client events, and hands the creative tab three callbacks. Each callback builds a
 * throwaway entity of the given type in the current client level: one tests whether it is a Mob,
 * one snapshots its MobData, one tries to produce a baby variant. With no loaded level each
 * callback falls back: not a mob, bare data, or null.
 */
package net.cyleno.easymobs;

import java.lang.reflect.Method;

import net.cyleno.easymobs.client.render.MobPreviewSpecialRenderer;
import net.cyleno.easymobs.event.ModClientEvents;
import net.cyleno.easymobs.item.ModCreativeModeTabs;
import net.cyleno.easymobs.keymapping.ModKeyMappings;
import net.cyleno.easymobs.networking.ClientboundPackets;
import net.cyleno.easymobs.util.mob.MobData;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

import org.jspecify.annotations.Nullable;

public class EasyMobsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ModKeyMappings.registerKeys();
        ClientboundPackets.registerReceivers();
        // Registering the codec under the mob_preview identifier lets item model definitions
        // select this renderer by that id.
        SpecialModelRenderers.ID_MAPPER.put(EasyMobs.id("mob_preview"), MobPreviewSpecialRenderer.Unbaked.MAP_CODEC);
        ModCreativeModeTabs.setMobClassifier(EasyMobsClient::createsMob);
        ModCreativeModeTabs.setEntityDataFactory(EasyMobsClient::createDefaultMobData);
        ModCreativeModeTabs.setBabyDataFactory(EasyMobsClient::createBabyMobData);
        ModClientEvents.registerModClientEvents();
    }

    private static boolean createsMob(EntityType<?> entityType) {
        return createDefaultEntity(entityType) instanceof Mob;
    }

    private static MobData createDefaultMobData(EntityType<?> entityType) {
        ClientLevel level = Minecraft.getInstance().level;
        var entity = createDefaultEntity(entityType);

        // A missing level or a type that fails to construct falls back to bareMobData for the type
        // instead of returning null.
        if (level == null || entity == null) {
            return ModCreativeModeTabs.bareMobData(entityType);
        }

        MobData data = MobData.fromEntity(level, entity);
        // fromEntity may return null, which takes the same bareMobData fallback.
        return data != null ? data : ModCreativeModeTabs.bareMobData(entityType);
    }

    private static @Nullable MobData createBabyMobData(EntityType<?> entityType) {
        ClientLevel level = Minecraft.getInstance().level;
        var entity = createDefaultEntity(entityType);

        if (level == null || !(entity instanceof Mob mob)) {
            return null;
        }

        // The adult box size is captured before switching to baby so the comparison below can tell
        // whether the baby state changes the mob at all.
        float adultWidth = mob.getBbWidth();
        float adultHeight = mob.getBbHeight();

        // Only mobs that override setBaby have a baby variant
        try {
            // getMethod returns the most specific public setBaby, so a declaring class of Mob
            // means no subclass overrides it.
            Method setBaby = mob.getClass().getMethod("setBaby", boolean.class);
            if (setBaby.getDeclaringClass() == Mob.class) {
                return null;
            }
            setBaby.invoke(mob, true);
            // Dimensions are refreshed so the bounding box reflects the baby state before it is
            // compared.
            mob.refreshDimensions();
        } catch (ReflectiveOperationException ignored) {
            return null;
        }

        // Float.compare is exact, so any differing width or height, e.g. 0.9 versus 0.45, counts
        // as a change; identical sizes return null.
        boolean dimensionsChanged = Float.compare(adultWidth, mob.getBbWidth()) != 0
                || Float.compare(adultHeight, mob.getBbHeight()) != 0;
        if (!dimensionsChanged) {
            return null;
        }

        return MobData.fromEntity(level, mob);
    }

    private static @Nullable Entity createDefaultEntity(EntityType<?> entityType) {
        ClientLevel level = Minecraft.getInstance().level;
        if (level == null) {
            return null;
        }

        try {
            // Construction failures for any type are caught, logged at debug level and turned into
            // null so one bad type cannot break the callers.
            return entityType.create(level, EntitySpawnReason.LOAD);
        } catch (RuntimeException exception) {
            EasyMobs.LOGGER.debug("Could not create entity type {} for the creative tab", entityType, exception);
            return null;
        }
    }
}
