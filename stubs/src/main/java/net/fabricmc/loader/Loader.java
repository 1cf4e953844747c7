// Stand-in for Fabric Loader's start: reads fabric.mod.json, hands the mixins' Item.method_31565 HEAD handlers to
// Item, calls the entrypoints, loads the mod's recipes and prints one line for each thing the mod registered.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9694;
import org.spongepowered.asm.mixin.injection.Inject;

public final class Loader {
    public static final Map<class_2960, class_1852> RECIPES = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        JsonObject mod = read("fabric.mod.json");
        String modId = mod.get("id").getAsString();
        for (JsonElement configName : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(configName.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                for (Method handler : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    // Only @Inject handlers at HEAD of method_31565 are taken here, whereas Mixin
                    // applies every injector and target.
                    if (inject != null && List.of(inject.method()).contains("method_31565") && inject.at()[0].value().equals("HEAD")) {
                        class_1792.STACK_CLICKED_HEAD_INJECTS.add(handler);
                        System.out.println("mixin " + mixin.getAsString() + "." + handler.getName() + " at HEAD of class_1792.method_31565");
                    }
                }
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints run here too, whereas Fabric Loader runs them only on the physical
        // client.
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        // Only the mod's own recipe folder is read here, whereas Minecraft loads recipes from
        // every data pack.
        try (Stream<Path> files = Files.list(Path.of(Loader.class.getResource("/data/" + modId + "/recipe").toURI()))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                String[] type = json.get("type").getAsString().split(":");
                class_1865<?> serializer = class_7923.field_41189.method_10223(class_2960.method_60655(type[0], type[1]));
                RECIPES.put(class_2960.method_60655(modId, file.getFileName().toString().replace(".json", "")), serializer.read(json));
            }
        }
        for (class_2378<?> registry : List.of(class_7923.field_41178, class_7923.field_41189)) {
            registry.entries.forEach((id, value) -> {
                if (id.namespace().equals(modId)) {
                    System.out.println(registry.name + " " + id + ": " + value.getClass().getName());
                    if (value instanceof class_1792 item && BuiltinItemRendererRegistry.INSTANCE.get(item) != null) {
                        System.out.println("builtin item renderer " + id + ": " + BuiltinItemRendererRegistry.INSTANCE.get(item).getClass().getName());
                    }
                }
            });
        }
        RECIPES.forEach((id, recipe) -> System.out.println("recipe " + id + ": " + recipe.getClass().getName()));
    }

    /** The crafting table's path: the first loaded recipe that matches the grid crafts it. */
    public static class_1799 craft(class_9694 grid, class_1937 world) {
        for (class_1852 recipe : RECIPES.values()) {
            if (recipe.method_8115(grid, world)) {
                // The lookup is always null here, and the first match in load order wins.
                return recipe.method_8116(grid, null);
            }
        }
        return class_1799.field_8037;
    }

    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseString(new String(Loader.class.getResourceAsStream("/" + resource).readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
