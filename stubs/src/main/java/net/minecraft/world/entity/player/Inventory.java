// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public int selected;
    public ItemStack offhand = ItemStack.EMPTY;
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    private final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getItem(int slot) {
        return this.items.get(slot);
    }

    public void setItem(int slot, ItemStack stack) {
        this.items.set(slot, stack);
    }

    public ItemStack getSelectedItem() {
        return this.items.get(this.selected);
    }

    /**
     * Puts the whole stack in the first empty slot and does nothing when none is free; Minecraft
     * first merges into matching stacks and drops what does not fit.
     */
    public void placeItemBackInInventory(ItemStack stack) {
        for (int slot = 0; slot < this.items.size(); slot++) {
            if (this.items.get(slot).isEmpty()) {
                this.items.set(slot, stack);
                return;
            }
        }
    }

    public void tick() {
        for (int slot = 0; slot < this.items.size(); slot++) {
            this.items.get(slot).inventoryTick(this.player.level(), this.player, slot == this.selected ? EquipmentSlot.MAINHAND : null);
        }
        this.offhand.inventoryTick(this.player.level(), this.player, EquipmentSlot.OFFHAND);
    }
}
