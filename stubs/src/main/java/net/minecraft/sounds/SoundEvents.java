// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent BUNDLE_INSERT = new SoundEvent("minecraft:item.bundle.insert");
    public static final SoundEvent ENCHANTMENT_TABLE_USE = new SoundEvent("minecraft:block.enchantment_table.use");

    private SoundEvents() {
    }
}
