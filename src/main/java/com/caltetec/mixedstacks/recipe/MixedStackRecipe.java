/*
 * Defines a special crafting recipe that turns exactly two non-empty stacks, neither of them a
 * mixed stack, into one mixed-stack item. The two stacks must be a pair the config allows to mix.
 * matches collects the non-empty inputs and applies the count, type, config and weight checks.
 * assemble collects them again as one-count copies and stores them in the result's contents
 * component. The generic entry points cast their input to the crafting type and delegate to these
 * two.
 */
package com.caltetec.mixedstacks.recipe;

import com.caltetec.mixedstacks.MixedStacks;
import com.caltetec.mixedstacks.config.MixedStacksConfig;
import com.caltetec.mixedstacks.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9276;
import net.minecraft.class_9334;
import net.minecraft.class_9694;
import net.minecraft.class_9695;

public class MixedStackRecipe extends class_1852 {
    public MixedStackRecipe(class_7710 category) {
        super(category);
    }

    public boolean matches(class_9694 input, class_1937 world) {
        List<class_1799> stacks = new ArrayList<>();
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (!stack.method_7960()) {
                stacks.add(stack);
            }
        }

        // Empty slots are dropped first, so the two inputs may sit anywhere in the grid.
        if (stacks.size() != 2) {
            return false;
        }

        class_1799 itemA = stacks.get(0);
        class_1799 itemB = stacks.get(1);

        if (itemA.method_31574(ModItems.MIXED_STACK) || itemB.method_31574(ModItems.MIXED_STACK)) {
            return false;
        }

        // The config decides which pairs of items may share a mixed stack.
        if (!MixedStacksConfig.INSTANCE.canMix(itemA, itemB)) {
            return false;
        }

        // Each item occupies 64 / maxStackSize units of the 64-unit bundle capacity
        int weightA = 64 / itemA.method_7914();
        int weightB = 64 / itemB.method_7914();

        // Worked example: two items with a max of 64 weigh 1 + 1 = 2 and pass. Max 16 and max 64
        // weigh 4 + 1 = 5. Any item with a max of 1 weighs 64 on its own, so with any partner the
        // sum is at least 65 and the recipe fails.
        return weightA + weightB <= 64;
    }

    public class_1799 assemble(class_9694 input, class_7225.class_7874 registryManager) {
        List<class_1799> stacks = new ArrayList<>();
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (!stack.method_7960()) {
                class_1799 copy = stack.method_7972();
                // Each input contributes exactly one item, whatever its count in the grid.
                copy.method_7939(1);
                stacks.add(copy);
            }
        }

        // Returns the empty-stack constant when the count is not two, mirroring the rule in
        // matches.
        if (stacks.size() != 2) {
            return class_1799.field_8037;
        }

        class_1799 result = new class_1799(ModItems.MIXED_STACK);
        result.method_57379(class_9334.field_49650, new class_9276(stacks));
        return result;
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Any grid with at least two cells can hold the two inputs.
        return width * height >= 2;
    }

    @Override
    public class_1865<?> method_8119() {
        return MixedStacks.MIXED_STACK_RECIPE_SERIALIZER;
    }

    // Generic recipe entry points delegate to the crafting-input versions above
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 registryManager) {
        return assemble((class_9694) input, registryManager);
    }

    public boolean method_8115(class_9695 input, class_1937 world) {
        return matches((class_9694) input, world);
    }
}
