// Stand-in for Minecraft 1.21's CraftingRecipeCategory.
package net.minecraft;

import java.util.Arrays;

/**
 * Only the misc category exists, unlike Minecraft.
 */
public enum class_7710 {
    field_40251("misc");

    private final String name;

    class_7710(String name) {
        this.name = name;
    }

    static class_7710 byName(String name) {
        return Arrays.stream(values()).filter(c -> c.name.equals(name)).findFirst().orElseThrow();
    }
}
