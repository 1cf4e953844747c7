/*
 * Draws a stack by reading its contents from the field_49650 component. When the contents are
 * missing or empty, it draws a fixed fallback item centred at (0.5, 0.5, 0.5). Otherwise it draws
 * at most the first two contained stacks, each placed at its own offset and scaled down. Every
 * draw sits inside its own push and pop of the matrix stack, so one draw's transforms never carry
 * into the next draw or back to the caller.
 */
package com.caltetec.mixedstacks.client;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

public class MixedStackRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {

    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_9276 contents = stack.method_57824(class_9334.field_49650);
        // Missing and empty contents take the same branch, so a mixed stack with nothing in it
        // still shows an icon instead of drawing nothing.
        if (contents == null || contents.method_57429()) {
            class_1799 defaultIcon = new class_1799(class_1802.field_8077);
            renderItem(defaultIcon, mode, matrices, vertexConsumers, light, overlay);
            return;
        }

        class_918 itemRenderer = class_310.method_1551().method_1480();
        int count = 0;
        // Only the first two contained stacks are drawn, offset and scaled down
        for (class_1799 innerStack : contents.method_57421()) {
            if (count >= 2) { 
                break;
            }

            // This push pairs with the pop at the end of the iteration; without it the second
            // stack's offset and scale would pile onto the first's.
            matrices.method_22903();
            
            if (count == 0) {
                matrices.method_46416(0.38f, 0.62f, 0.51f);
                matrices.method_22905(0.75f, 0.75f, 0.75f);
            } else {
                // The depth offsets differ by 0.01 (0.51 against 0.52), so the two inner stacks
                // are not drawn in the same depth plane.
                matrices.method_46416(0.62f, 0.38f, 0.52f);
                matrices.method_22905(0.75f, 0.75f, 0.75f);
            }

            // Each inner stack gets its own model, looked up with null world and entity and seed
            // 0, instead of reusing the outer stack's model.
            class_1087 model = itemRenderer.method_4019(innerStack, null, null, 0);
            
            itemRenderer.method_23179(innerStack, mode, false, matrices, vertexConsumers, light, overlay, model);
            
            matrices.method_22909();
            count++;
        }
    }

    /**
     * Draws a single stack at full scale, shifted by half a unit on each axis, and restores the
     * matrix stack afterwards.
     */
    private void renderItem(class_1799 itemToDraw, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_918 itemRenderer = class_310.method_1551().method_1480();
        class_1087 model = itemRenderer.method_4019(itemToDraw, null, null, 0);
        
        matrices.method_22903();

        matrices.method_46416(0.5f, 0.5f, 0.5f);

        itemRenderer.method_23179(itemToDraw, mode, false, matrices, vertexConsumers, light, overlay, model);

        matrices.method_22909();
    }
}
