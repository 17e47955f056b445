// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** PlayerEntity: holds stacks in its hands; sneaking and creative mode are its settings. */
public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private boolean sneaking;

    public class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_21823() {
        return sneaking;
    }

    /** The entity's own interaction first; when it passes, the held stack's item is used on it. */
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 result = entity.method_5688(this, hand);
        if (result.isAccepted()) {
            return result;
        }
        class_1799 stack = this.method_5998(hand);
        if (!stack.method_7960() && entity instanceof class_1309 living) {
            return stack.method_7909().method_7847(stack, this, living, hand);
        }
        return class_1269.field_5811;
    }
}
