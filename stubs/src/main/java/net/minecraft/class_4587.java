// Stand-in for Minecraft 1.21's MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<float[]> entries = new ArrayDeque<>();

    public class_4587() {
        entries.push(new float[] {0, 0, 0, 1, 1, 1});
    }

    /** The current entry: x, y, z offset, then x, y, z scale. */
    public float[] peek() {
        return entries.peek();
    }

    public void method_22903() {
        entries.push(peek().clone());
    }

    public void method_22909() {
        entries.pop();
    }

    public void method_46416(float x, float y, float z) {
        float[] top = peek();
        top[0] += x * top[3];
        top[1] += y * top[4];
        top[2] += z * top[5];
    }

    public void method_22905(float x, float y, float z) {
        float[] top = peek();
        top[3] *= x;
        top[4] *= y;
        top[5] *= z;
    }
}
