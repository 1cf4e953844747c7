// Stand-in for Minecraft 1.21's BundleItem.
package net.minecraft;

import java.util.List;

public class class_5537 extends class_1792 {
    public class_5537(class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
        class_9276 contents = stack.method_57824(class_9334.field_49650);
        if (contents != null) {
            // Minecraft adds translatable grey fullness text, not literal.
            tooltip.add(class_2561.method_43470(class_9276.occupancy(contents.stacks) + "/64"));
        }
    }
}
