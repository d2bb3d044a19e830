// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import org.jspecify.annotations.Nullable;

public class UseOnContext {
    private final Level level;
    private final @Nullable Player player;
    private final ItemStack itemStack;
    private final BlockHitResult hitResult;

    /**
     * The hand is dropped here, unlike the game, which keeps it for lookups.
     */
    public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        this.level = level;
        this.player = player;
        this.itemStack = itemStack;
        this.hitResult = hitResult;
    }

    public Level getLevel() {
        return this.level;
    }

    public @Nullable Player getPlayer() {
        return this.player;
    }

    public ItemStack getItemInHand() {
        return this.itemStack;
    }

    public BlockPos getClickedPos() {
        return this.hitResult.blockPos();
    }

    public Direction getClickedFace() {
        return this.hitResult.direction();
    }
}
