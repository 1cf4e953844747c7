/*
 * Hooks the start of the item's stacked-on-other handler so that, for one click type, a cursor
 * stack and a slot stack that the config allows to mix are replaced in the slot by a single
 * mixed-stack item holding both. If the config singleton is not yet set, or any check fails, the
 * hook returns early and the original method runs unchanged.
 */
package com.caltetec.mixedstacks.mixin;

import com.caltetec.mixedstacks.config.MixedStacksConfig;
import com.caltetec.mixedstacks.item.ModItems;

import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3417;
import net.minecraft.class_5536;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {

    @Inject(method = "method_31565", at = @At("HEAD"), cancellable = true)
    public void mixedStacks$combineItems(class_1799 cursorStack, class_1735 slot, class_5536 clickType, class_1657 player, CallbackInfoReturnable<Boolean> cir) {
        // Only this one click type is handled; every other click goes straight to the original
        // logic.
        if (clickType != class_5536.field_27014) return;

        class_1799 slotStack = slot.method_7677();

        if (cursorStack.method_7960() || slotStack.method_7960()) return;
        // Mixed stacks are never nested, so the hook does nothing if either side already is one.
        if (cursorStack.method_31574(ModItems.MIXED_STACK) || slotStack.method_31574(ModItems.MIXED_STACK)) return;

        if (MixedStacksConfig.INSTANCE == null) return;

        if (MixedStacksConfig.INSTANCE.canMix(slotStack, cursorStack)) {
            class_1799 bundle = new class_1799(ModItems.MIXED_STACK);
            class_9276.class_9277 mutable = new class_9276.class_9277(class_9276.field_49289);

            // The slot side goes in as a copy, so the slot's own stack is untouched until it is
            // replaced below.
            mutable.method_57432(slotStack.method_7972());
            int insertedCount = mutable.method_57432(cursorStack);

            // If nothing from the cursor was taken, no bundle is placed, and the slot and the
            // original handling stay as they were.
            if (insertedCount > 0) {
                bundle.method_57379(class_9334.field_49650, mutable.method_57435());

                slot.method_7673(bundle);
                player.method_5783(class_3417.field_34376, 0.8F, 1.0F);

                // Setting the return value cancels the original method, so its behaviour for this
                // click is skipped.
                cir.setReturnValue(true);
            }
        }
    }
}
