// Stand-in for Minecraft 1.21's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];

    public class_1661() {
        Arrays.fill(main, class_1799.field_8037);
    }

    public void method_5447(int slot, class_1799 stack) {
        main[slot] = stack;
    }
}
