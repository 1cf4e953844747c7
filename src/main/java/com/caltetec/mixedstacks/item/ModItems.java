/*
 * Defines the mixed stack item and registers it under mixedstacks:mixed_stack, with a max count of
 * 1 and the contents component preset to class_9276.field_49289.
 */
package com.caltetec.mixedstacks.item;

import com.caltetec.mixedstacks.MixedStacks;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

public class ModItems {
    /**
     * A max count of 1 keeps each mixed stack alone in its slot.
     */
    public static final MixedStackItem MIXED_STACK = new MixedStackItem(new class_1792.class_1793()
            .method_7889(1)
            .method_57349(class_9334.field_49650, class_9276.field_49289));

    public static void register() {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MixedStacks.MOD_ID, "mixed_stack"), MIXED_STACK);
    }
}
