// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** EntityNavigation: hands the point to reach to the mob's move control; no pathfinding. */
public abstract class class_1408 {
    protected final class_1308 mob;
    protected final class_1937 field_6677;
    protected class_8 field_6678;
    private final class_13 pathNodeNavigator;

    public class_1408(class_1308 mob, class_1937 world) {
        this.mob = mob;
        this.field_6677 = world;
        this.pathNodeNavigator = this.method_6336(16);
    }

    protected abstract class_13 method_6336(int range);

    protected boolean method_26338(class_7 nodeType) {
        return true;
    }

    public boolean method_6333(class_2338 pos) {
        return field_6677.method_8320(pos.method_10074()).isSolid();
    }

    public boolean startMovingTo(double x, double y, double z, double speed) {
        mob.method_5962().method_6239(x, y, z, speed);
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return this.startMovingTo(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
    }

    public boolean isIdle() {
        return !mob.method_5962().method_6241();
    }
}
