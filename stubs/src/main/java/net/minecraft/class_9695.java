// Stand-in for Minecraft 1.21's RecipeInput.
package net.minecraft;

public interface class_9695 {
}
