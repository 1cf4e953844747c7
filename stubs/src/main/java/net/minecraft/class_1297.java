// Stand-in for Minecraft 1.21's Entity.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    public boolean sneaking;
    public class_3414 lastSound;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Only records the sound; Minecraft plays it.
        lastSound = sound;
    }

    public boolean method_5715() {
        return sneaking;
    }
}
