// Stand-in for Minecraft 1.21's Item.
package net.minecraft;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_1792 {
    /** Put here by the loader from the mixin configs. */
    public static final List<Method> STACK_CLICKED_HEAD_INJECTS = new ArrayList<>();
    final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public boolean method_31568() {
        return true;
    }

    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        // Runs the loader's HEAD handlers in turn, each on a new mixin instance, and returns the
        // value of the first one that cancels; Minecraft's own body just returns false.
        for (Method handler : STACK_CLICKED_HEAD_INJECTS) {
            CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_31565", handler.getAnnotation(Inject.class).cancellable());
            try {
                handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), stack, slot, clickType, player, cir);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (cir.isCancelled()) {
                return cir.getReturnValue();
            }
        }
        return false;
    }

    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        return false;
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (stack.method_57826(class_9334.field_50075)) {
            // Only takes one from the count here; Minecraft eats the food and applies its effects.
            stack.method_7939(stack.method_7947() - 1);
        }
        return stack;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        // A fixed 32 for any food here; Minecraft reads the component's eat time.
        return stack.method_57826(class_9334.field_50075) ? 32 : 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return stack.method_57826(class_9334.field_50075) ? class_1839.field_8950 : class_1839.field_8952;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public static class class_1793 {
        int maxCount = 64;
        final Map<class_9331<?>, Object> components = new HashMap<>();

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }

    public interface class_9635 {
    }
}
