// Stand-in for Minecraft 1.21's DataComponentTypes.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9276> field_49650 = new class_9331<>();
    /** FOOD: the food's values are not modelled, only whether a stack has the component. */
    public static final class_9331<Object> field_50075 = new class_9331<>();
}
