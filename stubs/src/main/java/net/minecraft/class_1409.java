// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** MobNavigation. */
public class class_1409 extends class_1408 {
    public class_1409(class_1308 mob, class_1937 world) {
        super(mob, world);
    }

    @Override
    protected class_13 method_6336(int range) {
        this.field_6678 = new class_14();
        this.field_6678.method_15(true);
        return new class_13(this.field_6678, range);
    }

    @Override
    protected boolean method_26338(class_7 nodeType) {
        return nodeType != class_7.field_18 && nodeType != class_7.field_14;
    }
}
