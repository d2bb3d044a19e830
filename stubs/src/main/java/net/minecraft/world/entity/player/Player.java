// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    public final List<Component> systemMessages = new ArrayList<>();
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private HumanoidArm mainArm = HumanoidArm.RIGHT;
    private boolean shiftKeyDown;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Inventory getInventory() {
        return this.inventory;
    }

    public Abilities getAbilities() {
        return this.abilities;
    }

    public boolean hasInfiniteMaterials() {
        return this.abilities.instabuild;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? this.inventory.getSelectedItem() : this.inventory.offhand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            this.inventory.setItem(this.inventory.selected, stack);
        } else {
            this.inventory.offhand = stack;
        }
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean isCrouching() {
        return this.shiftKeyDown;
    }

    public HumanoidArm getMainArm() {
        return this.mainArm;
    }

    public void setMainArm(HumanoidArm mainArm) {
        this.mainArm = mainArm;
    }

    @Override
    public float getEyeHeight() {
        // Fixed even when crouching; Minecraft lowers a crouching player's eyes.
        return 1.62F;
    }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(getXRot());
        double yaw = Math.toRadians(-getYRot());
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void sendSystemMessage(Component message) {
        this.systemMessages.add(message);
    }

    /**
     * Skips the entity's own interact method, which Minecraft calls before the held item's
     * interactLivingEntity.
     */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult result = UseEntityCallback.EVENT.invoker().interact(this, level(), hand, entity, new EntityHitResult(entity));
        if (result != InteractionResult.PASS) {
            return result;
        }
        ItemStack stack = getItemInHand(hand);
        if (entity instanceof LivingEntity living && !stack.isEmpty()) {
            return stack.getItem().interactLivingEntity(stack, this, living, hand);
        }
        return InteractionResult.PASS;
    }
}
