// Stand-in for Minecraft 1.21's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public class_1703 field_7512 = new class_1703();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
