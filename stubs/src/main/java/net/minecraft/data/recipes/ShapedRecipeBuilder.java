// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

    /**
     * Redefining a symbol overwrites it here, while the game's builder throws.
     */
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

    /**
     * None of the game's checks run here, which throw when no criterion is given or a pattern
     * symbol is undefined or unused; the result count is always one.
     */
    public void save(RecipeOutput output) {
        Identifier id = BuiltInRegistries.ITEM.getKey(this.result);
        JsonObject recipe = JsonParser.parseString("""
                {"type": "minecraft:crafting_shaped", "category": "%s"}""".formatted(this.category.getBookCategory())).getAsJsonObject();
        recipe.add("key", this.key);
        recipe.add("pattern", this.pattern);
        recipe.add("result", JsonParser.parseString("{\"count\": 1, \"id\": \"%s\"}".formatted(id)));
        JsonObject advancement = JsonParser.parseString("""
                {"parent": "minecraft:recipes/root", "criteria": {"has_the_recipe": {"trigger": "minecraft:recipe_unlocked",
                "conditions": {"recipe": "%1$s"}}}, "requirements": [["has_the_recipe"]], "rewards": {"recipes": ["%1$s"]}}"""
                .formatted(id)).getAsJsonObject();
        this.criteria.forEach((name, criterion) -> {
            advancement.getAsJsonObject("criteria").add(name, criterion.json());
            advancement.getAsJsonArray("requirements").get(0).getAsJsonArray().add(name);
        });
        output.accept(id, this.category, recipe, advancement);
    }
}
