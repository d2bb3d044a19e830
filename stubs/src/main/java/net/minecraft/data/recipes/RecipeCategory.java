// Stand-in for Minecraft's RecipeCategory, so that easymobs builds and runs outside the game.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    TOOLS("tools", "equipment");

    private final String folderName;
    private final String bookCategory;

    RecipeCategory(String folderName, String bookCategory) {
        this.folderName = folderName;
        this.bookCategory = bookCategory;
    }

    public String getFolderName() {
        return this.folderName;
    }

    /**
     * The crafting book tab the recipe shows in.
     */
    public String getBookCategory() {
        return this.bookCategory;
    }
}
