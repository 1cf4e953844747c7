// Stand-in for Minecraft 1.21's TypedActionResult.
package net.minecraft;

public final class class_1271<T> {
    /**
     * Only a flag here; the real class holds an ActionResult.
     */
    public final boolean consumed;
    public final T value;

    private class_1271(boolean consumed, T value) {
        this.consumed = consumed;
        this.value = value;
    }

    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>(true, value);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(false, value);
    }
}
