// Stand-in for Minecraft 1.21's ComponentType.
package net.minecraft;

public final class class_9331<T> {
}
