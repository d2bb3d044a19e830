package net.cyleno.easymobs.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import net.cyleno.easymobs.EasyMobs;
import net.cyleno.easymobs.component.ModDataComponents;
import net.cyleno.easymobs.util.config.Config;
import net.cyleno.easymobs.util.mob.MobData;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import org.jspecify.annotations.Nullable;

/**
 * Builds the mod's creative tab. The mob classifier and both data factories can be replaced
 * through the setters, and their defaults list no entity as a mob.
 */
public class ModCreativeModeTabs {

    // These defaults can be replaced through the setters below
    private static Predicate<EntityType<?>> mobClassifier = entityType -> false;
    private static Function<EntityType<?>, MobData> entityDataFactory = ModCreativeModeTabs::bareMobData;
    // Baby data will default to null which will make the creative tab skip it
    private static Function<EntityType<?>, @Nullable MobData> babyDataFactory = entityType -> null;

    /**
     * Registration happens while the class initialises. registerModCreativeModeTabs only logs, so
     * calling it is what loads this class.
     */
    public static final CreativeModeTab EASY_MOBS_TAB = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
            EasyMobs.id("easy_mobs"), FabricCreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.MOB_NET))
                    .title(Component.translatable("creativetab.easymobs.easy_mobs"))
                    .displayItems((parameters, output) -> {
                        output.accept(ModItems.MOB_NET);
                        output.accept(ModItems.MOB);

                        List<ItemStack> mobs = new ArrayList<>();
                        List<ItemStack> remainingEntities = new ArrayList<>();

                        // Get a list of every entity, pass to the appropriate list based on mobClassifier predicate.
                        for (EntityType<?> entityType : BuiltInRegistries.ENTITY_TYPE) {
                            // A stack is built for every entity type before it is classified. The
                            // factory therefore runs even for entities that end up hidden.
                            ItemStack stack = createEntityStack(entityDataFactory.apply(entityType));

                            if (mobClassifier.test(entityType)) {
                                mobs.add(stack);
                                // If the entity has a baby variant and a non-null baby MobData in the factory, add it below the adult
                                MobData babyData = babyDataFactory.apply(entityType);
                                if (babyData != null) {
                                    // The baby stack goes directly after its adult, so the two sit
                                    // next to each other in the tab.
                                    mobs.add(createEntityStack(babyData));
                                }
                            } else {
                                remainingEntities.add(stack);
                            }
                        }

                        // All mobs come first in registry order, and non-mobs can only follow
                        // after them.
                        output.acceptAll(mobs);

                        // If config allows, add non-mobs at the end of the tab
                        if (Config.showNonMobsInCreativeTab()) {
                            output.acceptAll(remainingEntities);
                        }
                    })
                    .build());

    // Simple fallback to capture an entity without any position or health, purely ID
    public static MobData bareMobData(EntityType<?> entityType) {
        CompoundTag tag = new CompoundTag();
        // The stored id is the registry key as text, e.g. "minecraft:pig".
        tag.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(entityType).toString());
        return new MobData(CustomData.of(tag));
    }

    private static ItemStack createEntityStack(MobData mobData) {
        ItemStack stack = ModItems.MOB.getDefaultInstance();
        stack.set(ModDataComponents.MOB_DATA, mobData);
        return stack;
    }

    /**
     * The display lambda reads these fields each time the tab contents are built. A setter called
     * after registration therefore applies from the next rebuild.
     */
    public static void setMobClassifier(Predicate<EntityType<?>> classifier) {
        ModCreativeModeTabs.mobClassifier = classifier;
    }

    public static void setEntityDataFactory(Function<EntityType<?>, MobData> factory) {
        ModCreativeModeTabs.entityDataFactory = factory;
    }

    public static void setBabyDataFactory(Function<EntityType<?>, @Nullable MobData> factory) {
        ModCreativeModeTabs.babyDataFactory = factory;
    }

    public static void registerModCreativeModeTabs() {
        EasyMobs.LOGGER.info("Registering Creative Mode Tabs");
    }

}
