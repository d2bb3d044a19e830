// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final @Nullable Item item;
    /**
     * Starts empty and reads back only values set on this stack, unlike the game, which falls back
     * to the item's default components.
     */
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private int count;
    private int damage;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(@Nullable Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public @Nullable Item getItem() {
        return this.item;
    }

    public boolean isEmpty() {
        // The game also counts an air item as empty; this stub checks only for a null item or a
        // count of zero or less.
        return this.item == null || this.count <= 0;
    }

    public int getCount() {
        return this.count;
    }

    public void shrink(int amount) {
        this.count -= amount;
    }

    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(DataComponentType<T> type) {
        return (T) this.components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> @Nullable T set(DataComponentType<T> type, T value) {
        return (T) this.components.put(type, value);
    }

    public int getDamageValue() {
        return this.damage;
    }

    public int getMaxDamage() {
        return this.item == null ? 0 : this.item.getMaxDamage();
    }

    /**
     * Enchantments such as unbreaking never lower the amount here, unlike the game.
     */
    public void hurtAndBreak(int amount, LivingEntity owner, EquipmentSlot slot) {
        if (getMaxDamage() <= 0 || owner instanceof Player player && player.hasInfiniteMaterials()) {
            return;
        }
        this.damage += amount;
        if (this.damage >= getMaxDamage()) {
            shrink(1);
            this.damage = 0;
        }
    }

    public InteractionResult useOn(UseOnContext context) {
        return isEmpty() ? InteractionResult.PASS : this.item.useOn(context);
    }

    public void inventoryTick(Level level, Entity owner, @Nullable EquipmentSlot slot) {
        if (!isEmpty() && level instanceof ServerLevel serverLevel) {
            this.item.inventoryTick(this, serverLevel, owner, slot);
        }
    }
}
