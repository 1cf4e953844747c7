// Stand-in for Minecraft 1.21's ScreenHandler.
package net.minecraft;

public class class_1703 {
    private class_1799 cursor = class_1799.field_8037;

    public void method_34254(class_1799 stack) {
        cursor = stack;
    }

    public class_1799 method_34255() {
        return cursor;
    }
}
