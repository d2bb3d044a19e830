package net.cyleno.easymobs.item.custom;

import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.Vec3;

/**
 * A net that accepts only Unbreaking and Mending. While it is held, it occasionally shows portal
 * particles roughly where the hand renders.
 */
public class MobNetItem extends Item {

    public MobNetItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void inventoryTick(ItemStack itemStack, ServerLevel level, Entity owner, EquipmentSlot slot) {
        if (!(owner instanceof Player player)) {
            return;
        }
        // No particles if item isn't in the hand
        if (slot != EquipmentSlot.MAINHAND && slot != EquipmentSlot.OFFHAND) {
            return;
        }
        // Small chance to create the particle
        if (level.getRandom().nextInt(20) != 0) {
            return;
        }

        // Check if the item is in the same relative spot of the players view as it would render the hand
        // i.e. a mainhand item on the right of a right arm player or offhand on the right of a left hand player
        boolean mainHandOnRight = player.getMainArm() == HumanoidArm.RIGHT;
        // This parses as (slot == MAINHAND) == mainHandOnRight. It is true for the main hand of a
        // right-armed player or the off hand of a left-armed one.
        boolean heldOnRight = slot == EquipmentSlot.MAINHAND == mainHandOnRight;
        // Get a sideways direction vector towards the item relative to the players view, used to offset the particle
        Vec3 look = player.getLookAngle();
        // Look crossed with up points to the player's right, and the sign flips it left for the
        // other hand. When looking straight up or down the cross product collapses, and the side
        // offset is lost.
        Vec3 directionVec = look.cross(new Vec3(0d, 1d, 0d)).normalize().scale(heldOnRight ? 0.32 : -0.32);
        // Start from the player's eyes and offset by look, side direction, and height of the held item
        Vec3 particlePosition = player.getEyePosition().add(look.scale(0.4)).add(directionVec).add(0,-1,0);

        // One particle is sent with a small random spread on each axis and a low speed.
        level.sendParticles(ParticleTypes.PORTAL, particlePosition.x, particlePosition.y, particlePosition.z, 1, 0.035D, 0.015D, 0.035D, 0.0045D);
    }

    @Override
    public boolean canBeEnchantedWith(ItemStack stack, Holder<Enchantment> enchantment, EnchantingContext context) {
        // The same two enchantments are allowed whatever the enchanting context is.
        return enchantment.is(Enchantments.UNBREAKING) || enchantment.is(Enchantments.MENDING);
    }

}
