/*
 * Adds an entity-use hook that lets a player holding a mob net capture the mob they click. Other
 * items and non-mob targets pass through untouched. The capture runs only on the server, and the
 * net is damaged only after `MobUtil.capture` reports success.
 */
package net.cyleno.easymobs.event;

import net.cyleno.easymobs.EasyMobs;
import net.cyleno.easymobs.item.custom.MobNetItem;
import net.cyleno.easymobs.util.config.Config;
import net.cyleno.easymobs.util.mob.MobUtil;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;

public class ModEvents {
    public static void registerModEvents(){
        EasyMobs.LOGGER.info("Registering Events");
        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            ItemStack stack = player.getItemInHand(hand);
            if (!(stack.getItem() instanceof MobNetItem)) return InteractionResult.PASS;
            if (!(entity instanceof Mob target)) return InteractionResult.PASS;
            // The client reports success at once without capturing, so the real capture decision
            // stays with the server.
            if (level.isClientSide()) return InteractionResult.SUCCESS;
            // A failed capture returns PASS, so other handlers and normal interaction still run
            // and the net takes no damage.
            if (!MobUtil.capture((ServerLevel) level, player, target)) return InteractionResult.PASS;
            stack.hurtAndBreak(Config.damageToMobNet(), player, hand.asEquipmentSlot());
            return InteractionResult.SUCCESS_SERVER;
        });
    }
}
