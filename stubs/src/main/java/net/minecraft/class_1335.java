// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** MoveControl: heads the mob toward the point it was given, and waits once it is there. */
public class class_1335 {
    protected final class_1308 entity;
    protected double field_6370;
    protected double field_6369;
    protected double field_6367;
    protected double speed;
    protected class_1336 field_6374 = class_1336.field_6377;

    public class_1335(class_1308 entity) {
        this.entity = entity;
    }

    public void method_6239(double x, double y, double z, double speed) {
        this.field_6370 = x;
        this.field_6369 = y;
        this.field_6367 = z;
        this.speed = speed;
        this.field_6374 = class_1336.field_6378;
    }

    public boolean method_6241() {
        return this.field_6374 == class_1336.field_6378;
    }

    public double method_6236() {
        return this.field_6370;
    }

    public double method_6235() {
        return this.field_6369;
    }

    public double method_6237() {
        return this.field_6367;
    }

    /**
     * Unlike Minecraft's MoveControl, which turns at most 90 degrees a tick, measures height too
     * and can jump, this stub snaps the yaw, ignores y and never jumps.
     */
    public void method_6240() {
        if (this.field_6374 == class_1336.field_6378) {
            double dx = this.field_6370 - entity.method_23317();
            double dz = this.field_6367 - entity.method_23321();
            if (dx * dx + dz * dz >= 0.25) {
                entity.method_36456((float) (Math.atan2(dz, dx) * 57.2957763671875) - 90.0F);
                entity.method_6125((float) (this.speed * entity.method_26825(class_5134.field_23719)));
                return;
            }
            this.field_6374 = class_1336.field_6377;
        }
        entity.method_6125(0.0F);
    }

    public enum class_1336 {
        field_6377, field_6378
    }
}
