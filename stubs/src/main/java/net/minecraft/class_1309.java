// Stand-in for Minecraft 1.21's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    /** By class_1268 ordinal. */
    public final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    public class_1268 activeHand;

    public class_1309(class_1937 world) {
        super(world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_6019(class_1268 hand) {
        // Only records the hand; Minecraft also starts using the item.
        activeHand = hand;
    }
}
