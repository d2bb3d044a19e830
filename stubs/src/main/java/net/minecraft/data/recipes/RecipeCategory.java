// Stand-in for Minecraft's RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    /**
     * Only TOOLS, unlike Minecraft's enum.
     */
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

    public String getBookCategory() {
        return this.bookCategory;
    }
}
