/*
 * Turns a mob into a mob item and back again. capture resolves the clicked entity, checks the
 * capture rules, and detaches the mob from its vehicle and riders. It then stores the mob through
 * MobData, hands the item to the player and discards the mob. Both release paths read the item's
 * MobData, spawn a copy with a new UUID, and shrink the stack only on success and only when the
 * caller asks for it. releaseAsPassenger also places the copy on top of an existing riding stack,
 * up to a configured height.
 */
package net.cyleno.easymobs.util.mob;

import net.cyleno.easymobs.component.ModDataComponents;
import net.cyleno.easymobs.item.ModItems;
import net.cyleno.easymobs.tag.ModEntityTypeTags;
import net.cyleno.easymobs.util.config.Config;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragonPart;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class MobUtil {

    /**
     * An ender dragon part maps to its parent dragon. Any other non-Mob gives null, which capture
     * treats as not capturable.
     */
    private static Mob resolveMob(Entity entity) {
        if (entity instanceof Mob mob) return mob;
        if (entity instanceof EnderDragonPart dragonPart) return dragonPart.parentMob;
        return null;
    }

    /**
     * Players with infinite materials skip every rule. When the owner-only setting is on, a tamed
     * mob owned by someone else is refused; an ownable mob with no owner reference passes.
     * Boss-tagged mobs are refused unless boss capture is enabled.
     */
    public static boolean canCapture(Player player, Mob mob) {
        if (player.hasInfiniteMaterials()) {
            return true;
        }
        if (Config.onlyTameOwnerCanCapture() && mob instanceof OwnableEntity ownable) {
            EntityReference<LivingEntity> owner = ownable.getOwnerReference();
            if (owner != null && !owner.getUUID().equals(player.getUUID())) {
                return false;
            }
        }
        if (ModEntityTypeTags.isBoss(mob) && !Config.allowBossCapture()) {
            return false;
        }
        return true;
    }

    public static boolean capture(ServerLevel level, Player player, Entity entity) {
        Mob mob = resolveMob(entity);
        if (mob != null && canCapture(player, mob)) {
            // The mob is unhooked first so that its vehicle and riders stay in the world when it
            // is discarded.
            mob.stopRiding();
            mob.ejectPassengers();

            MobData mobData = MobData.fromEntity(level, mob);
            // A failed snapshot aborts before the mob is removed, so the mob stays in the world.
            if (mobData == null) {
                return false;
            }

            ItemStack mobItem = new ItemStack(ModItems.MOB);
            mobItem.set(ModDataComponents.MOB_DATA, mobData);
            // The item name is built from the stored tag, such as "Baby Cow". A custom name is
            // also copied to CUSTOM_NAME so it shows on the item.
            mobItem.set(DataComponents.ITEM_NAME, mobData.name());

            Component customName = mob.getCustomName();
            if (customName != null) {
                mobItem.set(DataComponents.CUSTOM_NAME, customName.copy());
            }

            player.getInventory().placeItemBackInInventory(mobItem);
            // The mob is discarded only after its item has been handed to the player.
            mob.remove(Entity.RemovalReason.DISCARDED);

            // Effects are centred at half the bounding-box height, for example 0.7 above the feet
            // for a mob 1.4 tall.
            double effectHeight = mob.getBbHeight() / 2.0F;
            level.sendParticles(ParticleTypes.REVERSE_PORTAL, mob.getX(), mob.getY() + effectHeight, mob.getZ(), 15, 0.75, 0.75, 0.75, 0.055);
            level.playSound(null, mob.getX(), mob.getY() + effectHeight, mob.getZ(), SoundEvents.BUNDLE_INSERT, SoundSource.PLAYERS, 1.0F, 1.0F);
            level.playSound(null, mob.getX(), mob.getY() + effectHeight, mob.getZ(), SoundEvents.ENCHANTMENT_TABLE_USE, SoundSource.PLAYERS, 0.2F, 1.2F);
            
            return true;
        }
        return false;
    }

    /**
     * Returns silently if the item has no mob data or the entity fails to load, and in either case
     * the stack is left untouched.
     */
    public static void release(ServerLevel level, Vec3 spawnPos, ItemStack mobItem, boolean shrinkStack) {
        MobData mobData = mobItem.get(ModDataComponents.MOB_DATA);
        if (mobData == null) {
            return;
        }

        Entity entity = mobData.toEntity(level);
        if (entity == null) {
            return;
        }

        entity.teleportTo(spawnPos.x(), spawnPos.y(), spawnPos.z());
        level.addFreshEntity(entity);

        if (shrinkStack) {
            mobItem.shrink(1);
        }
    }

    public static void releaseAsPassenger(ServerLevel level, Entity target, ItemStack mobItem, boolean shrinkStack) {
        MobData mobData = mobItem.get(ModDataComponents.MOB_DATA);
        if (mobData == null) return;

        Entity entity = mobData.toEntity(level);
        if (entity == null || target == null) return;

        int passengerStackSize = 1;
        // Counting starts at the root vehicle, so the whole stack is measured rather than only the
        // riders above the target. At each level only the first passenger is followed.
        Entity topPassenger = target.getRootVehicle();

        // Walk up the stack to the topmost passenger, counting its height
        while (!topPassenger.getPassengers().isEmpty()) {
            topPassenger = topPassenger.getPassengers().getFirst();
            passengerStackSize++;
        }

        // With a limit of 3, a horse carrying one rider counts 2 and accepts one more mob. At a
        // count of 3 the release is refused and the item is kept.
        if (passengerStackSize >= Config.maxPassengerStackSize()) {
            return;
        }

        entity.teleportTo(topPassenger.getX(), topPassenger.getY(), topPassenger.getZ());

        // The mob mounts and is placed at the rider seat before addFreshEntity adds it to the
        // world.
        entity.startRiding(topPassenger);
        topPassenger.positionRider(entity);
        level.addFreshEntity(entity);

        if (shrinkStack) {
            mobItem.shrink(1);
        }
    }
}
