/*
 * Registers the mod's item data component that carries captured mob data. It is persisted with
 * MobData.CODEC and synchronised to clients with MobData.STREAM_CODEC. Registration runs when the
 * static field initialises, so calling registerModDataComponents, which only logs, is what loads
 * the class and triggers it.
 */
package net.cyleno.easymobs.component;

import java.util.function.UnaryOperator;

import net.cyleno.easymobs.EasyMobs;
import net.cyleno.easymobs.util.mob.MobData;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;

public class ModDataComponents {
    public static final DataComponentType<MobData> MOB_DATA = register(
            "mob_data",
            builder -> builder
                    .persistent(MobData.CODEC)
                    .networkSynchronized(MobData.STREAM_CODEC)
    );


    private static <T> DataComponentType<T> register(String name, UnaryOperator<DataComponentType.Builder<T>> builderOperator) {
        return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, EasyMobs.id(name),
                builderOperator.apply(DataComponentType.builder()).build());
    }

    public static void registerModDataComponents() {
        EasyMobs.LOGGER.info("Registering Data Components");
    }
}
