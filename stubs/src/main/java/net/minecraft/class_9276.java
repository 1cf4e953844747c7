// Stand-in for Minecraft 1.21's BundleContentsComponent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_9276 {
    public static final class_9276 field_49289 = new class_9276(List.of());
    final List<class_1799> stacks;

    public class_9276(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    public Iterable<class_1799> method_57421() {
        return stacks;
    }

    public int method_57426() {
        return stacks.size();
    }

    public boolean method_57429() {
        return stacks.isEmpty();
    }

    /** Units used of the capacity of 64: one item weighs 64 / its max count. */
    static int occupancy(List<class_1799> stacks) {
        // Nested bundles and bee-holding items weigh the same here, unlike Minecraft.
        return stacks.stream().mapToInt(s -> s.method_7947() * (64 / s.method_7914())).sum();
    }

    public static class class_9277 {
        private final List<class_1799> stacks;

        public class_9277(class_9276 contents) {
            stacks = new ArrayList<>(contents.stacks);
        }

        public int method_57432(class_1799 stack) {
            if (stack.method_7960() || !stack.method_7909().method_31568()) {
                return 0;
            }
            int moved = Math.min(stack.method_7947(), (64 - occupancy(stacks)) / (64 / stack.method_7914()));
            if (moved <= 0) {
                return 0;
            }
            class_1799 added = stack.method_7972();
            added.method_7939(moved);
            // Unlike Minecraft, which merges with a matching stored stack, this stub always
            // appends a new entry.
            stacks.add(added);
            stack.method_7939(stack.method_7947() - moved);
            return moved;
        }

        public class_1799 method_57430() {
            return stacks.isEmpty() ? null : stacks.remove(0);
        }

        public class_9276 method_57435() {
            return new class_9276(List.copyOf(stacks));
        }
    }
}
