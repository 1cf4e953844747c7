// Stand-in for Minecraft 1.21's RecipeSerializer.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_1865<T extends class_1852> {
    /** The recipe that a data file describes. */
    T read(JsonObject json);
}
