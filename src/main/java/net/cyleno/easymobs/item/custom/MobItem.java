package net.cyleno.easymobs.item.custom;

import java.util.function.Consumer;

import net.cyleno.easymobs.component.ModDataComponents;
import net.cyleno.easymobs.util.mob.MobData;
import net.cyleno.easymobs.util.mob.MobUtil;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.Vec3;

public class MobItem extends Item {

    public MobItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        // Protect from nulls for in case we're missing anything important
        MobData mobData = stack.get(ModDataComponents.MOB_DATA);
        if (mobData == null) {
            return;
        }
        // A stack without a stored health value shows no extra tooltip lines, not even the expand
        // hint.
        Float health = mobData.health().orElse(null);
        if (health == null) {
            return;
        }

        // On SHIFT, show health instead of Press SHIFT to Expand
        if (Minecraft.getInstance().hasShiftDown()) {
            tooltip.accept(Component.translatable("tooltip.easymobs.mob.health").withStyle(ChatFormatting.WHITE));
            // "%.0f" rounds to a whole number, so a health of 19.6 is shown as "20".
            tooltip.accept(Component.literal(String.format("%.0f", health)).withStyle(ChatFormatting.GRAY));
        } else {
            tooltip.accept(Component.translatable("tooltip.easymobs.mob.expand").withStyle(ChatFormatting.WHITE));
        }
    }

    @Override
    public Component getName(ItemStack itemStack) {
        MobData mobData = itemStack.get(ModDataComponents.MOB_DATA);
        if (mobData == null) {
            // Simple fallback, MobData should never be null but there's no downside to safety
            return Component.translatable("item.easymobs.mob");
        }
        // The stored name is copied before styling, so the yellow colour does not change the
        // component held in MobData.
        return mobData.name().copy().withStyle(ChatFormatting.YELLOW);
    }

    /**
     * Placing the mob in a block when you aim at an existing block or fluid will place it on that block/fluid face (think dropping mob onto land).
     * If you aim with the mob's cross hair at a space where a block could fit, it'll place the mob at the LOCATION where the block goes (think dropping mob into the water).
     * When placing the mob, we use the clicked position with an offset of the clicked face.
     * We pass the placement location to MobUtil and let it do the rest.
     */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        // Releasing only happens on the server
        if (!(context.getLevel() instanceof ServerLevel serverLevel)) {
            return InteractionResult.PASS;
        }

        Player player = context.getPlayer();
        // The mob goes into the neighbour block on the clicked face. For example, clicking the top
        // of a block at y=64 places it at y=65.
        BlockPos placePos = context.getClickedPos().relative(context.getClickedFace());
        // This centres the mob horizontally on the block and puts it at the block's floor. A block
        // at (3, 65, -2) gives (3.5, 65, -1.5).
        Vec3 placeVec = Vec3.atBottomCenterOf(placePos);
        ItemStack mobItem = context.getItemInHand();

        if (player != null) {
            // The flag is false for players with infinite materials, such as those in creative
            // mode.
            MobUtil.release(serverLevel, placeVec, mobItem, !player.hasInfiniteMaterials());
            return InteractionResult.SUCCESS_SERVER;
        }
        // A use without a player releases nothing and reports failure.
        return InteractionResult.FAIL;
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack itemStack, Player player, LivingEntity livingEntity, InteractionHand hand) {
        // Releasing only happens on the server
        if (!(livingEntity.level() instanceof ServerLevel serverLevel)) {
            return InteractionResult.PASS;
        }

        ItemStack mobItem = player.getItemInHand(hand);
        // The stored mob is released as a passenger of the entity that was clicked. The flag
        // follows the same infinite-materials rule as useOn.
        MobUtil.releaseAsPassenger(serverLevel, livingEntity, mobItem, !player.hasInfiniteMaterials());
        return InteractionResult.SUCCESS_SERVER;
    }

}
