// Stand-in for Minecraft 1.21's Random.
package net.minecraft;

public class class_5819 {
    public float method_43057() {
        // Unseeded, unlike Minecraft.
        return (float) Math.random();
    }
}
