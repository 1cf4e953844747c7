// Stand-in for Minecraft 1.21's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_34376 = new class_3414();
    public static final class_3414 field_34377 = new class_3414();
}
