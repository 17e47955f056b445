// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** LookControl: turns the head toward the point it was asked to look at. */
public class class_1333 {
    protected final class_1308 entity;
    private double x;
    private double z;
    private boolean active;

    public class_1333(class_1308 entity) {
        this.entity = entity;
    }

    public void method_20248(double x, double y, double z) {
        this.x = x;
        this.z = z;
        this.active = true;
    }

    public void tick() {
        if (active) {
            active = false;
            entity.field_6241 = (float) (Math.atan2(z - entity.method_23321(), x - entity.method_23317()) * 57.2957763671875) - 90.0F;
        }
    }
}
