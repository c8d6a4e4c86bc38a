// Stand-in for Minecraft's RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS, TOOLS, COMBAT, MISC;

    public String getFolderName() { return name().toLowerCase(java.util.Locale.ROOT); }
}
