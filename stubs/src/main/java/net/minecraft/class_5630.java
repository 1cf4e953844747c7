// Stand-in for Minecraft 1.21's StackReference.
package net.minecraft;

public class class_5630 {
    private class_1799 stack = class_1799.field_8037;

    /**
     * Abstract in Minecraft; here always succeeds.
     */
    public boolean method_32332(class_1799 stack) {
        this.stack = stack;
        return true;
    }

    public class_1799 method_32327() {
        return stack;
    }
}
