/*
 * Creates and registers the mod's two items as static fields, so they exist once the class is
 * first loaded; registerModItems only logs, but calling it triggers that loading.
 */
package net.cyleno.easymobs.item;

import java.util.function.Function;

import net.cyleno.easymobs.EasyMobs;
import net.cyleno.easymobs.item.custom.MobItem;
import net.cyleno.easymobs.item.custom.MobNetItem;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ModItems {

    public static final Item MOB = registerItem("mob", MobItem::new);
    /**
     * The net wears out after 32 uses at one durability each, and 13 is its enchantability.
     */
    public static final Item MOB_NET = registerItem("mob_net", properties ->
            new MobNetItem(properties.durability(32).enchantable(13)));

    private static Item registerItem(String name, Function<Item.Properties, Item> itemFactory) {
        Identifier id = EasyMobs.id(name);
        // The item's id is set on its properties before the factory builds it, and the same id is
        // used for the registry entry.
        Item item = itemFactory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)));
        return Registry.register(BuiltInRegistries.ITEM, id, item);
    }

    public static void registerModItems() {
        EasyMobs.LOGGER.info("Registering Items");
    }

}
