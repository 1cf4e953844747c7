/*
 * Reads config/mixedstacks.json with Gson into the shared INSTANCE when load() runs, and first
 * writes a pretty-printed default with an empty list if the file is missing. canMix lets two
 * stacks go together only when neither item's registry id, as "namespace:path" text, is in
 * unmixableItems.
 */
package com.caltetec.mixedstacks.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_7923;

public class MixedStacksConfig {
    /**
     * Null until load() runs, and replaced by each later call, so code that keeps the old object
     * keeps the old list.
     */
    public static MixedStacksConfig INSTANCE;

    private static final Path FILE = Path.of("config", "mixedstacks.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** Item ids, such as "minecraft:stone", that never go into a mixed stack with another item. */
    public List<String> unmixableItems = new ArrayList<>();

    public static void load() {
        try {
            if (Files.exists(FILE)) {
                INSTANCE = GSON.fromJson(Files.readString(FILE), MixedStacksConfig.class);
            } else {
                INSTANCE = new MixedStacksConfig();
                Files.createDirectories(FILE.getParent());
                Files.writeString(FILE, GSON.toJson(INSTANCE));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean canMix(class_1799 a, class_1799 b) {
        return !isUnmixable(a) && !isUnmixable(b);
    }

    private boolean isUnmixable(class_1799 stack) {
        // An item with no registry id becomes the text "null", which only a literal "null" entry
        // would match.
        return unmixableItems.contains(String.valueOf(class_7923.field_41178.method_10221(stack.method_7909())));
    }
}
