// Stand-in for Minecraft 1.21's BakedModel.
package net.minecraft;

public interface class_1087 {
}
