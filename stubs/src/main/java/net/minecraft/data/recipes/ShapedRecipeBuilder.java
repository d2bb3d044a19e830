// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private final Map<String, Criterion> criteria = new LinkedHashMap<>();

    public ShapedRecipeBuilder(RecipeCategory category, Item result) {
        this.category = category;
        this.result = result;
    }

    public ShapedRecipeBuilder define(char symbol, Item item) {
        this.key.addProperty(String.valueOf(symbol), BuiltInRegistries.ITEM.getKey(item).toString());
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        this.pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder unlockedBy(String name, Criterion criterion) {
        this.criteria.put(name, criterion);
        return this;
    }

    public void save(RecipeOutput output) {
        Identifier id = BuiltInRegistries.ITEM.getKey(this.result);
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("count", 1);
        resultJson.addProperty("id", id.toString());
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", this.category.getBookCategory());
        recipe.add("key", this.key);
        recipe.add("pattern", this.pattern);
        recipe.add("result", resultJson);

        JsonObject recipeUnlocked = new JsonObject();
        recipeUnlocked.addProperty("recipe", id.toString());
        JsonObject criteriaJson = new JsonObject();
        criteriaJson.add("has_the_recipe", new Criterion("minecraft:recipe_unlocked", recipeUnlocked).toJson());
        JsonArray requirement = new JsonArray();
        requirement.add("has_the_recipe");
        this.criteria.forEach((name, criterion) -> {
            criteriaJson.add(name, criterion.toJson());
            requirement.add(name);
        });
        JsonArray requirements = new JsonArray();
        requirements.add(requirement);
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", criteriaJson);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        output.accept(id, this.category, recipe, advancement);
    }
}
