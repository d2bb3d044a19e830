/*
 * Data generation entry point that creates a single pack and adds seven providers to it: models,
 * recipes, block, item, enchantment and entity type tags, and loot tables. Each is passed as a
 * constructor reference, so the generator constructs the providers itself when the pack is run.
 */
package net.cyleno.easymobs;

import net.cyleno.easymobs.datagen.ModBlockTagProvider;
import net.cyleno.easymobs.datagen.ModEnchantmentTagProvider;
import net.cyleno.easymobs.datagen.ModEntityTypeTagProvider;
import net.cyleno.easymobs.datagen.ModItemTagProvider;
import net.cyleno.easymobs.datagen.ModLootTableProvider;
import net.cyleno.easymobs.datagen.ModModelProvider;
import net.cyleno.easymobs.datagen.ModRecipeProvider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class EasyMobsDataGenerator implements DataGeneratorEntrypoint {

	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModModelProvider::new);
		pack.addProvider(ModRecipeProvider::new);
		pack.addProvider(ModBlockTagProvider::new);
		pack.addProvider(ModItemTagProvider::new);
		pack.addProvider(ModLootTableProvider::new);
		pack.addProvider(ModEnchantmentTagProvider::new);
		pack.addProvider(ModEntityTypeTagProvider::new);
	}
}
