// Stand-in for Minecraft 1.21's SoundEvent.
package net.minecraft;

public final class class_3414 {
}
