// Stand-in for Minecraft 1.21's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
        if (item != null) {
            count = 1;
            components.putAll(item.settings.components);
        }
    }

    public boolean method_7960() {
        return this == field_8037 || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item);
        copy.count = count;
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        return (T) components.get(type);
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public int method_7914() {
        // Reads the item's settings here; Minecraft reads the stack's own max-size component.
        return item.settings.maxCount;
    }

    /**
     * Gives null for the empty stack here, where Minecraft gives air.
     */
    public class_1792 method_7909() {
        return item;
    }

    public class_1799 method_7910(class_1937 world, class_1309 user) {
        return item.method_7861(this, world, user);
    }

    public int method_7935(class_1309 user) {
        return item.method_7881(this, user);
    }

    public class_1839 method_7976() {
        return item.method_7853(this);
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item && a.components.equals(b.components);
    }
}
