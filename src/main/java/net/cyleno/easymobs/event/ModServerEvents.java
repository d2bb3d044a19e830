package net.cyleno.easymobs.event;

import net.cyleno.easymobs.EasyMobs;
import net.cyleno.easymobs.item.custom.MobNetItem;
import net.cyleno.easymobs.util.config.Config;
import net.cyleno.easymobs.util.mob.MobUtil;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Server-side event registration. Registers handlers that respond to game events
 * that occur on the server (player interactions, entity interactions, etc).
 */
public class ModServerEvents {

    public static void registerModServerEvents() {
        EasyMobs.LOGGER.info("Registering Server Events");
        // Both handlers listen to the same event, and a result other than PASS ends the chain.
        // They cannot both act on one click, because one needs a net in the hand and the other
        // needs an empty hand.
        UseEntityCallback.EVENT.register(ModServerEvents::captureWithMobNet);
        UseEntityCallback.EVENT.register(ModServerEvents::captureWithEmptyHand);
    }

    /**
     * Handles right-clicking entities with a MobNetItem in main or off hand.
     * Attempts to capture the entity into the net.
     */
    private static InteractionResult captureWithMobNet(Player player, Level level, InteractionHand hand, Entity entity, EntityHitResult hitResult) {
        ItemStack stack = player.getItemInHand(hand);
        // Check if the ItemStack has the MobNetItem in it, otherwise pass the call.
        if (stack.getItem() instanceof MobNetItem) {
            // Avoid all client work by returning success so the game assumes all the capture stuff is done
            if (level.isClientSide()) {
                return InteractionResult.SUCCESS;
            }
            // Call capture on the MobUtil class
            boolean captured = MobUtil.capture((ServerLevel) level, player, entity);
            if (captured) {
                // Durability is only spent on a successful capture. A failed capture falls through
                // to PASS and the net is not damaged.
                // hurtAndBreak is given the slot of the hand that was used, so a net in the off
                // hand wears and breaks there.
                stack.hurtAndBreak(Config.damageToMobNet(), player, hand.asEquipmentSlot());
                return InteractionResult.SUCCESS_SERVER;
            }
        }
        return InteractionResult.PASS;
    }

    /**
     * Handles right-clicking entities with an empty hand while crouching.
     * Only active if 'Allow Hand Capture Boolean' in the config is true.
     */
    private static InteractionResult captureWithEmptyHand(Player player, Level level, InteractionHand hand, Entity entity, EntityHitResult hitResult) {
        if (!Config.allowHandCapture()) {
            return InteractionResult.PASS;
        }
        ItemStack stack = player.getItemInHand(hand);
        // The hand that was used must be empty and the player must be crouching. If either check
        // fails, the click is left to other handlers.
        if (!stack.isEmpty() || !player.isCrouching()) {
            return InteractionResult.PASS;
        }
        if (level.isClientSide()) {
            // The client claims the click without capturing anything. Only the server below
            // decides whether the capture happens.
            return InteractionResult.SUCCESS;
        }
        boolean captured = MobUtil.capture((ServerLevel) level, player, entity);
        if (captured) {
            return InteractionResult.SUCCESS_SERVER;
        }
        // Let the caller know they failed to capture
        return InteractionResult.PASS;
    }

}
