/*
 * Extends a bundle-like item into a mixed stack whose first contained stack drives use, use
 * duration and use action through getFirstItem. Finishing a use runs the first stack's own
 * finishing call on a copy and writes the edited list back as new contents. Click insertion goes
 * through canEnterMixedStack, which checks each existing stack against MixedStacksConfig. After
 * each change to the contents, simplifyStack runs, and the inventory slot, cursor or clicked slot
 * is rewritten only when it returns a different instance. The per-tick hook does the same check
 * for stacks in the player's inventory.
 */
package com.caltetec.mixedstacks.item;

import com.caltetec.mixedstacks.config.MixedStacksConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5536;
import net.minecraft.class_5537;
import net.minecraft.class_5630;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

public class MixedStackItem extends class_5537 {
    
    public MixedStackItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slotId, boolean isSelected) {
        // This only runs when world.field_9236 is false and the holder is a player; other entities
        // carrying the stack are left unchanged.
        if (!world.field_9236) {
            if (entity instanceof class_1657 player) {
                class_1799 newStack = simplifyStack(stack);
                // simplifyStack returns the same instance when nothing collapses, so an identity
                // check is enough to tell whether the slot needs replacing; the slot id
                // may count in the armour or off-hand list instead.
                if (newStack != stack && player.method_31548().method_5438(slotId) == stack) {
                    player.method_31548().method_5447(slotId, newStack);
                }
            }
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stackInHand = user.method_5998(hand);
        class_1799 firstStack = getFirstItem(stackInHand);
        
        // A custom use starts only when user.method_5715() is false and the first contained stack
        // passes the field_50075 check. Every other case, including an empty mixed stack, falls
        // back to the superclass behaviour.
        if (!user.method_5715() && firstStack != null && firstStack.method_57826(class_9334.field_50075)) {
            user.method_6019(hand);
            return class_1271.method_22428(stackInHand);
        }
        
        return super.method_7836(world, user, hand);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 entityLiving) {
        class_9276 contents = stack.method_57824(class_9334.field_49650);

        if (contents == null || contents.method_57429()) {
            return stack;
        }

        // Each contained stack is copied with method_7972, so the finishing call below changes a
        // copy and never the stack held inside the current contents.
        List<class_1799> stacks = new ArrayList<>();
        contents.method_57421().forEach(s -> stacks.add(s.method_7972()));
        
        class_1799 first = stacks.get(0);

        if (first.method_57826(class_9334.field_50075)) {
            class_1799 consumedResult = first.method_7910(world, entityLiving);

            // If consuming empties the first stack, it is removed. For example, [1 of A, 5 of B]
            // becomes [5 of B], and simplifyStack then returns a plain stack of 5 B. Otherwise the
            // returned stack takes index 0.
            if (consumedResult.method_7960()) {
                stacks.remove(0);
            } else {
                stacks.set(0, consumedResult);
            }

            stack.method_57379(class_9334.field_49650, new class_9276(stacks));

            // If the first stack fails the field_50075 check, the method returns the original
            // stack unchanged. In this branch the caller receives whatever simplifyStack returns,
            // which is the empty constant when the contents were fully used up.
            return simplifyStack(stack);
        }

        return stack;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        class_1799 firstItem = getFirstItem(stack);
        // With no contents, the use duration is 0 and the use action is field_8952.
        return firstItem != null ? firstItem.method_7935(user) : 0;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        class_1799 firstItem = getFirstItem(stack);
        return firstItem != null ? firstItem.method_7976() : class_1839.field_8952;
    }

    private void playSound(class_1297 entity, class_3414 soundEvent) {
        // The pitch is 0.8 plus 0.4 times method_43057's result; a result of 0.5 gives a pitch of
        // 1.0.
        entity.method_5783(soundEvent, 0.8F, 0.8F + entity.method_37908().method_8409().method_43057() * 0.4F);
    }

    public boolean method_31565(class_1799 bundle, class_1735 slot, class_5536 clickType, class_1657 player) {
        // Only a lone mixed stack (count 1) reacts, and only to click type field_27014. Clicking
        // an empty slot plays a sound and still reports the click as unhandled.
        if (bundle.method_7947() != 1 || clickType != class_5536.field_27014) {
            return false;
        } else {
            class_1799 slotStack = slot.method_7677();
            if (slotStack.method_7960()) {
                this.playSound(player, class_3417.field_34377);
                return false;
            } else {
                // Insertion needs both the method_31568 check on the slot stack's item and config
                // approval against every stack already inside. If method_57432 inserts nothing, no
                // state changes and false is returned.
                if (slotStack.method_7909().method_31568() && canEnterMixedStack(bundle, slotStack)) {
                    class_9276 bundleContents = bundle.method_57824(class_9334.field_49650);
                    if (bundleContents == null) {
                        bundleContents = class_9276.field_49289;
                    }
                    class_9276.class_9277 mutableContents = new class_9276.class_9277(bundleContents);

                    int insertedCount = mutableContents.method_57432(slotStack);
                    
                    if (insertedCount > 0) {
                        this.playSound(player, class_3417.field_34376);
                        bundle.method_57379(class_9334.field_49650, mutableContents.method_57435());
                        slot.method_7668();
                        
                        class_1799 simplified = simplifyStack(bundle);
                        if(simplified != bundle) {
                            // When the contents collapse, the plain stack goes to
                            // player.field_7512 through method_34254 instead of being written back
                            // into the slot.
                            player.field_7512.method_34254(simplified);
                        }
                        return true;
                    }
                }
                return false;
            }
        }
    }

    public boolean method_31566(class_1799 bundle, class_1799 slotItem, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        if (bundle.method_7947() != 1 || clickType != class_5536.field_27014) {
            return false;
        } else {
            // With an empty slot stack, one stack is taken out with method_57430 and placed on the
            // cursor reference. The remaining contents are then simplified and may replace the
            // mixed stack in the slot.
            if (slotItem.method_7960()) {
                class_9276 bundleContents = bundle.method_57824(class_9334.field_49650);
                if (bundleContents != null && !bundleContents.method_57429()) {
                    this.playSound(player, class_3417.field_34377);
                    
                    class_9276.class_9277 mutableContents = new class_9276.class_9277(bundleContents);
                    
                    class_1799 extractedStack = mutableContents.method_57430();
                    
                    bundle.method_57379(class_9334.field_49650, mutableContents.method_57435());
                    
                    cursorStackReference.method_32332(extractedStack);
                    
                    class_1799 simplified = simplifyStack(bundle);
                    if (simplified != bundle) {
                        slot.method_7673(simplified);
                    }
                    return true;
                }
            } else if (slotItem.method_7909().method_31568() && canEnterMixedStack(bundle, slotItem)) {
                class_9276 bundleContents = bundle.method_57824(class_9334.field_49650);
                if (bundleContents == null) bundleContents = class_9276.field_49289;
                class_9276.class_9277 mutableContents = new class_9276.class_9277(bundleContents);
                
                int insertedCount = mutableContents.method_57432(slotItem);
                if(insertedCount > 0) {
                    this.playSound(player, class_3417.field_34376);
                    
                    bundle.method_57379(class_9334.field_49650, mutableContents.method_57435());
                    
                    class_1799 simplified = simplifyStack(bundle);
                    if(simplified != bundle) {
                        slot.method_7673(simplified);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns the contained stack itself, not a copy, or null when the contents are missing or
     * empty; every caller here only reads from it.
     */
    private class_1799 getFirstItem(class_1799 stack) {
        class_9276 contents = stack.method_57824(class_9334.field_49650);
        if (contents != null && !contents.method_57429()) {
            return contents.method_57421().iterator().next();
        }
        return null;
    }

    // Collapses the mixed stack into a plain stack when it holds only one kind of item that fits in one stack
    private class_1799 simplifyStack(class_1799 bundle) {
        class_9276 contents = bundle.method_57824(class_9334.field_49650);
        // This returns class_1799.field_8037 instead of the bundle. That is always a different
        // instance, so callers replace the slot once the contents run out.
        if (contents == null || contents.method_57429()) {
            return class_1799.field_8037;
        }
        if (contents.method_57426() == 1) {
            return contents.method_57421().iterator().next().method_7972();
        }

        class_1799 firstItem = null;
        int totalCount = 0;

        // Two stacks of the same kind holding 10 and 20 items become one stack of 30 when
        // method_7914 gives 64. If it gave 16, the total would overflow and the mixed stack would
        // be kept. A single stack that fails method_31577 against the first one also keeps the
        // mixed stack.
        for (class_1799 item : contents.method_57421()) {
            if (firstItem == null) {
                firstItem = item;
            } else if (!class_1799.method_31577(firstItem, item)) {
                return bundle;
            }
            totalCount += item.method_7947();
        }

        if (firstItem != null && totalCount <= firstItem.method_7914()) {
            class_1799 result = firstItem.method_7972();
            result.method_7939(totalCount);
            return result;
        }

        return bundle;
    }

    /**
     * Empty contents accept any stack. Otherwise the new stack must be allowed to mix with every
     * existing stack, so one refusal blocks the insertion.
     */
    private boolean canEnterMixedStack(class_1799 bundle, class_1799 itemToAdd) {
        class_9276 contents = bundle.method_57824(class_9334.field_49650);
        if (contents == null || contents.method_57429()) {
            return true;
        }
        for (class_1799 existingItem : contents.method_57421()) {
            if (!MixedStacksConfig.INSTANCE.canMix(existingItem, itemToAdd)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
    }
}
