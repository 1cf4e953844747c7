/*
 * Client entry point that attaches a MixedStackRenderer to the mixed stack item, so the renderer
 * registry returns it for that item.
 */
package com.caltetec.mixedstacks.client;

import com.caltetec.mixedstacks.item.ModItems;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;

public class MixedStacksClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BuiltinItemRendererRegistry.INSTANCE.register(ModItems.MIXED_STACK, new MixedStackRenderer());
    }
}
