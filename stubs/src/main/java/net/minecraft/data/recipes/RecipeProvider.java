// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public abstract class RecipeProvider {
    /**
     * Both arguments are dropped here; the game's provider keeps them for building its recipes.
     */
    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
    }

    public abstract void buildRecipes();

    protected ShapedRecipeBuilder shaped(RecipeCategory category, Item result) {
        return new ShapedRecipeBuilder(category, result);
    }

    protected Criterion has(Item item) {
        return new Criterion(JsonParser.parseString("""
                {"trigger": "minecraft:inventory_changed", "conditions": {"items": [{"items": "%s"}]}}"""
                .formatted(BuiltInRegistries.ITEM.getKey(item))).getAsJsonObject());
    }
}
