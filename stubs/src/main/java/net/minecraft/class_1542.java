// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** ItemEntity: a stack lying in the world. */
public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.EMPTY;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.ITEM, world);
        this.method_5814(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void method_5693() {
    }

    public class_1799 getStack() {
        return stack;
    }
}
