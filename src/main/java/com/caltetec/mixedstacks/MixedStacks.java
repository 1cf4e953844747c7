/*
 * Common entry point: registers the mixed stack item, then this recipe serializer under the same
 * mixedstacks:mixed_stack id, then loads the config from disk.
 */
package com.caltetec.mixedstacks;

import com.caltetec.mixedstacks.config.MixedStacksConfig;
import com.caltetec.mixedstacks.item.ModItems;
import com.caltetec.mixedstacks.recipe.MixedStackRecipe;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class MixedStacks implements ModInitializer {
    public static final String MOD_ID = "mixedstacks";

    /**
     * Each recipe read through this serializer is built by passing its category to the
     * MixedStackRecipe constructor.
     */
    public static final class_1866<MixedStackRecipe> MIXED_STACK_RECIPE_SERIALIZER = new class_1866<>(MixedStackRecipe::new);

    @Override
    public void onInitialize() {
        ModItems.register();
        class_2378.method_10230(class_7923.field_41189, class_2960.method_60655(MOD_ID, "mixed_stack"), MIXED_STACK_RECIPE_SERIALIZER);
        MixedStacksConfig.load();
    }
}
