// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** SwimNavigation. */
public class class_1412 extends class_1408 {
    public class_1412(class_1308 mob, class_1937 world) {
        super(mob, world);
    }

    @Override
    protected class_13 method_6336(int range) {
        this.field_6678 = new class_8();
        return new class_13(this.field_6678, range);
    }
}
