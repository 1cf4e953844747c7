// Stand-in for Minecraft 1.21's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    /** Main slots 0-35, armour 36-39, off-hand 40. */
    public final class_1799[] slots = new class_1799[41];

    public class_1661() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }
}
