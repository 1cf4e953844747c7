/*
 * JUnit tests that drive the mod through the stub loader, which the static block starts once after
 * writing a config that bars test:tnt. Helper methods register test items, build plain and mixed
 * stacks, and describe turns a stack into "namespace:path xCount" text so that assertions compare
 * strings. Each test calls one of the mixed stack's hooks directly (click, tick, crafting, use or
 * icon rendering) and checks the slots, cursor, inventory or draw log it leaves.
 */
package com.caltetec.mixedstacks;

import static org.junit.jupiter.api.Assertions.*;

import com.caltetec.mixedstacks.config.MixedStacksConfig;
import com.caltetec.mixedstacks.item.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MixedStacksTest {
    static final Path CONFIG = Path.of("config", "mixedstacks.json");
    /**
     * Bars only test:tnt; it is written before the loader starts and written back after the load
     * test deletes the file.
     */
    static final String TNT_ONLY = "{\"unmixableItems\": [\"test:tnt\"]}";
    /**
     * Only apple and bread carry the food component; pearl stacks to 16, the sword to 1 and the
     * rest to 64.
     */
    static final class_1792 STONE = item("stone", 64, false), DIRT = item("dirt", 64, false), PEARL = item("pearl", 16, false),
            SWORD = item("sword", 1, false), TNT = item("tnt", 64, false), APPLE = item("apple", 64, true), BREAD = item("bread", 64, true);
    /**
     * Built with isClient false, so the server-only paths run; the tick test makes a client world
     * to show the other case.
     */
    static final class_1937 SERVER = new class_1937(false);
    static final class_5536 RIGHT = class_5536.field_27014;

    static {
        try {
            // The config must be on disk before Loader.main runs, because the mod's entry point
            // loads it during start.
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, TNT_ONLY);
            Loader.main(new String[0]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Registers the item as test:<name> so that describe can find its id; the food marker is a
     * plain string because the item stub only checks that the component is present.
     */
    static class_1792 item(String name, int maxCount, boolean food) {
        class_1792.class_1793 settings = new class_1792.class_1793().method_7889(maxCount);
        if (food) {
            settings.method_57349(class_9334.field_50075, "food");
        }
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("test", name), new class_1792(settings));
    }

    static class_1799 stack(class_1792 item, int count) {
        class_1799 stack = new class_1799(item);
        stack.method_7939(count);
        return stack;
    }

    /**
     * Replaces the contents component that ModItems presets with the given stacks, in the given
     * order.
     */
    static class_1799 mixed(class_1799... stacks) {
        class_1799 mixed = new class_1799(ModItems.MIXED_STACK);
        mixed.method_57379(class_9334.field_49650, new class_9276(List.of(stacks)));
        return mixed;
    }

    static List<String> contents(class_1799 mixed) {
        assertTrue(mixed.method_31574(ModItems.MIXED_STACK));
        List<String> out = new ArrayList<>();
        mixed.method_57824(class_9334.field_49650).method_57421().forEach(s -> out.add(describe(s)));
        return out;
    }

    static String describe(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()) + " x" + stack.method_7947();
    }

    @Test
    void startRegistersTheModAndLoadsTheConfig() throws Exception {
        class_2960 id = class_2960.method_60655("mixedstacks", "mixed_stack");
        assertSame(ModItems.MIXED_STACK, class_7923.field_41178.method_10223(id));
        assertSame(MixedStacks.MIXED_STACK_RECIPE_SERIALIZER, class_7923.field_41189.method_10223(id));
        assertFalse(MixedStacksConfig.INSTANCE.canMix(stack(STONE, 1), stack(TNT, 1)));
        assertTrue(MixedStacksConfig.INSTANCE.canMix(stack(STONE, 1), stack(DIRT, 1)));

        // Deleting the file sends load() down the default branch, and Gson's pretty printing
        // writes the empty list as "unmixableItems": [].
        Files.delete(CONFIG);
        MixedStacksConfig.load();
        assertTrue(Files.readString(CONFIG).contains("\"unmixableItems\": []"));
        Files.writeString(CONFIG, TNT_ONLY);
        MixedStacksConfig.load();
    }

    @Test
    void rightClickingOneStackOntoAnotherMakesAMixedStack() {
        class_1657 player = new class_1657(SERVER);
        class_1735 slot = new class_1735(stack(STONE, 48));
        class_1799 cursor = stack(PEARL, 10);
        // A pearl is a plain item, so this call reaches the mod through the HEAD handler that the
        // loader put into the item stub; a click that is not RIGHT leaves the slot alone.
        assertFalse(cursor.method_7909().method_31565(cursor, slot, class_5536.field_27013, player));
        assertEquals("test:stone x48", describe(slot.method_7677()));

        // Right-clicking 10 pearls onto 48 stone turns the slot into a mixed stack of 48 stone and
        // 4 pearls and leaves 6 pearls on the cursor.
        assertTrue(cursor.method_7909().method_31565(cursor, slot, RIGHT, player));
        assertEquals(List.of("test:stone x48", "test:pearl x4"), contents(slot.method_7677()));
        assertEquals("test:pearl x6", describe(cursor));
        assertSame(class_3417.field_34376, player.lastSound);

        // test:tnt is on the config list, so the click is refused and the slot keeps its plain
        // TNT.
        class_1735 tntSlot = new class_1735(stack(TNT, 1));
        assertFalse(cursor.method_7909().method_31565(cursor, tntSlot, RIGHT, player));
        assertEquals("test:tnt x1", describe(tntSlot.method_7677()));
    }

    @Test
    void itemsGoInAndOutOfAMixedStack() {
        class_1657 player = new class_1657(SERVER);
        class_1799 held = mixed(stack(STONE, 10), stack(DIRT, 5));
        class_1735 slot = new class_1735(stack(APPLE, 20));
        // All 20 apples go into the held mixed stack and the slot is left empty.
        assertTrue(held.method_7909().method_31565(held, slot, RIGHT, player));
        assertTrue(slot.method_7677().method_7960());
        class_1735 swordSlot = new class_1735(stack(SWORD, 1));
        assertFalse(held.method_7909().method_31565(held, swordSlot, RIGHT, player));
        assertEquals("test:sword x1", describe(swordSlot.method_7677()));
        assertEquals(List.of("test:stone x10", "test:dirt x5", "test:apple x20"), contents(held));

        class_1735 mixedSlot = new class_1735(held);
        class_5630 cursor = new class_5630();
        // With an empty other stack, the first inner stack (stone) moves to the cursor reference.
        assertTrue(held.method_7909().method_31566(held, class_1799.field_8037, mixedSlot, RIGHT, player, cursor));
        assertEquals("test:stone x10", describe(cursor.method_32327()));
        assertEquals(List.of("test:dirt x5", "test:apple x20"), contents(mixedSlot.method_7677()));
        // Once only one inner stack is left, the slot holds it as a plain stack rather than as a
        // mixed stack.
        assertTrue(held.method_7909().method_31566(held, class_1799.field_8037, mixedSlot, RIGHT, player, cursor));
        assertEquals("test:apple x20", describe(mixedSlot.method_7677()));

        class_1799 lastOne = mixed(stack(DIRT, 3));
        class_1735 lastSlot = new class_1735(lastOne);
        assertTrue(lastOne.method_7909().method_31566(lastOne, class_1799.field_8037, lastSlot, RIGHT, player, cursor));
        assertTrue(lastSlot.method_7677().method_7960());
    }

    @Test
    void aTickOnTheServerCollapsesOneKindIntoOneStack() {
        class_1657 player = new class_1657(SERVER);
        // 20 + 30 = 50 stone fit in one stack of max 64 and collapse; 40 + 30 = 70 do not, so that
        // stack stays the same object.
        class_1799 oneKind = mixed(stack(STONE, 20), stack(STONE, 30));
        class_1799 tooMany = mixed(stack(STONE, 40), stack(STONE, 30));
        player.method_31548().slots[2] = oneKind;
        player.method_31548().slots[3] = tooMany;
        oneKind.method_7909().method_7888(oneKind, new class_1937(true), player, 2, false);
        assertSame(oneKind, player.method_31548().slots[2]);
        oneKind.method_7909().method_7888(oneKind, SERVER, player, 2, false);
        assertEquals("test:stone x50", describe(player.method_31548().slots[2]));
        tooMany.method_7909().method_7888(tooMany, SERVER, player, 3, false);
        assertSame(tooMany, player.method_31548().slots[3]);
        // The off-hand stack is ticked with slot number 0, but slot 0 holds the empty stack, so
        // the collapsed dirt must not be written there.
        class_1799 offHand = player.method_31548().slots[40] = mixed(stack(DIRT, 1), stack(DIRT, 1));
        offHand.method_7909().method_7888(offHand, SERVER, player, 0, false);
        assertTrue(player.method_31548().slots[0].method_7960());
    }

    /**
     * Pads the input to nine stacks for a 3 by 3 grid and returns the result of the first matching
     * loaded recipe, or the empty stack.
     */
    static class_1799 craft(class_1799... grid) {
        List<class_1799> stacks = new ArrayList<>(List.of(grid));
        while (stacks.size() < 9) {
            stacks.add(class_1799.field_8037);
        }
        return Loader.craft(class_9694.method_59986(3, 3, stacks), SERVER);
    }

    @Test
    void craftingTwoItemsMakesAMixedStack() {
        class_1799 empty = class_1799.field_8037;
        // Five dirt and three stone with empty cells between them make a mixed stack of one of
        // each, in grid order.
        assertEquals(List.of("test:dirt x1", "test:stone x1"), contents(craft(empty, stack(DIRT, 5), empty, stack(STONE, 3))));
        // A lone stack, a mixed stack used as an ingredient, barred TNT and the sword all give no
        // result.
        assertTrue(craft(stack(DIRT, 5)).method_7960());
        assertTrue(craft(mixed(stack(DIRT, 1)), stack(STONE, 1)).method_7960());
        assertTrue(craft(stack(TNT, 1), stack(STONE, 1)).method_7960());
        assertTrue(craft(stack(SWORD, 1), stack(STONE, 1)).method_7960());
    }

    @Test
    void theFirstStackCanBeEaten() {
        class_1657 player = new class_1657(SERVER);
        // Stone is the first inner stack here, so using the item from the off hand is not
        // consumed.
        player.hands[1] = mixed(stack(STONE, 1), stack(APPLE, 1));
        assertFalse(ModItems.MIXED_STACK.method_7836(SERVER, player, class_1268.field_5810).consumed);
        class_1799 food = mixed(stack(APPLE, 1), stack(BREAD, 2));
        player.hands[0] = food;
        player.sneaking = true;
        assertFalse(ModItems.MIXED_STACK.method_7836(SERVER, player, class_1268.field_5808).consumed);

        player.sneaking = false;
        assertTrue(ModItems.MIXED_STACK.method_7836(SERVER, player, class_1268.field_5808).consumed);
        assertEquals(class_1268.field_5808, player.activeHand);
        // The mixed stack reports the same use time (32) and action (field_8950) that the item
        // stub gives any food stack.
        assertEquals(32, food.method_7935(player));
        assertEquals(class_1839.field_8950, food.method_7976());
        // Finishing eats the only apple, and the stack returned is the two bread as a plain stack.
        assertEquals("test:bread x2", describe(food.method_7910(SERVER, player)));
    }

    @Test
    void theIconShowsTheFirstTwoStacks() {
        BuiltinItemRendererRegistry.DynamicItemRenderer renderer = BuiltinItemRendererRegistry.INSTANCE.get(ModItems.MIXED_STACK);
        List<class_918.Drawn> drawn = class_310.method_1551().method_1480().drawn;
        class_4587 matrices = new class_4587();
        float[] start = matrices.peek();
        drawn.clear();
        // Of the three inner stacks, only the first two, stone then dirt, are drawn.
        renderer.render(mixed(stack(STONE, 1), stack(DIRT, 1), stack(APPLE, 1)), class_811.field_4317, matrices, null, 0, 0);
        assertEquals(List.of(new class_918.Drawn(class_2960.method_60655("test", "stone"), 0.38f, 0.62f, 0.51f, 0.75f),
                new class_918.Drawn(class_2960.method_60655("test", "dirt"), 0.62f, 0.38f, 0.52f, 0.75f)), drawn);
        drawn.clear();
        // A mixed stack that holds only its preset contents draws the barrier item instead.
        renderer.render(new class_1799(ModItems.MIXED_STACK), class_811.field_4317, matrices, null, 0, 0);
        assertEquals(List.of(new class_918.Drawn(class_2960.method_60655("minecraft", "barrier"), 0.5f, 0.5f, 0.5f, 1f)), drawn);
        // Every push must be popped, so the starting entry is current again and has no translation
        // or scale.
        assertSame(start, matrices.peek());
        assertArrayEquals(new float[] {0, 0, 0, 1, 1, 1}, start);
    }
}
