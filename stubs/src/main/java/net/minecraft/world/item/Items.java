// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Items {
    public static final Item ENDER_PEARL = register("ender_pearl");
    public static final Item STICK = register("stick");
    public static final Item STRING = register("string");

    private Items() {
    }

    private static Item register(String name) {
        Identifier id = Identifier.parse(name);
        return Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
