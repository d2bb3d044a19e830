/*
 * Generates the mob net's crafting recipe during data generation. createRecipeProvider returns an
 * anonymous RecipeProvider whose buildRecipes writes one shaped recipe to the output it was given.
 */
package net.cyleno.easymobs.datagen;

import java.util.concurrent.CompletableFuture;

import net.cyleno.easymobs.item.ModItems;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider wrapperLookup, RecipeOutput output) {
        return new RecipeProvider(wrapperLookup, output) {
            @Override
            public void buildRecipes() {
                // The grid reads top to bottom, with spaces as empty slots: string in the
                // top-right two slots and the middle-right slot, an ender pearl in the centre, and
                // a stick in the bottom-left.
                shaped(RecipeCategory.TOOLS, ModItems.MOB_NET)
                        .define('S', Items.STRING)
                        .define('E', Items.ENDER_PEARL)
                        .define('T', Items.STICK)
                        .pattern(" SS")
                        .pattern(" ES")
                        .pattern("T  ")
                        .unlockedBy("has_ender_pearl", has(Items.ENDER_PEARL))
                        .save(output);
            }
        };
    }

    @Override
    public String getName() {
        // Label that identifies this provider among the data generators.
        return "Easy Mobs Recipes";
    }
}
