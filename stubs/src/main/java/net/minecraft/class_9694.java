// Stand-in for Minecraft 1.21's CraftingRecipeInput.
package net.minecraft;

import java.util.List;

public final class class_9694 implements class_9695 {
    private final List<class_1799> stacks;

    private class_9694(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    /**
     * Width and height are ignored here, unlike Minecraft.
     */
    public static class_9694 method_59986(int width, int height, List<class_1799> stacks) {
        return new class_9694(stacks);
    }

    public int method_59983() {
        return stacks.size();
    }

    public class_1799 method_59984(int slot) {
        return stacks.get(slot);
    }
}
