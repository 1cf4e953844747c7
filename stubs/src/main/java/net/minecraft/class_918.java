// Stand-in for Minecraft 1.21's ItemRenderer: it records what it draws.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_918 {
    public record Drawn(class_2960 item, float x, float y, float z, float scale) {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    /**
     * Returns null, unlike Minecraft, which returns a baked model.
     */
    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        return null;
    }

    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        float[] top = matrices.peek();
        drawn.add(new Drawn(class_7923.field_41178.method_10221(stack.method_7909()), top[0], top[1], top[2], top[3]));
    }
}
