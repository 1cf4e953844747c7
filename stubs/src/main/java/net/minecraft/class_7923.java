// Stand-in for Minecraft 1.21's Registries.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
    public static final class_2378<class_1865<?>> field_41189 = new class_2378<>("recipe_serializer");
}
