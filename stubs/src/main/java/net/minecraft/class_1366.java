// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.EnumSet;

/** MeleeAttackGoal: runs while the mob has a live target, turning to it and closing in. */
public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double speed;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = field_6503.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public void method_6269() {
        field_6503.method_19540(true);
    }

    @Override
    public void method_6270() {
        field_6503.method_19540(false);
    }

    @Override
    public void method_6268() {
        class_1309 target = field_6503.method_5968();
        if (target != null) {
            field_6503.method_5988().method_20248(target.method_23317(), target.method_23320(), target.method_23321());
            field_6503.method_5942().method_6335(target, speed);
            this.method_6288(target);
        }
    }

    protected void method_6288(class_1309 target) {
        if (field_6503.method_5858(target) <= 4.0) {
            field_6503.method_6104(class_1268.field_5808);
            field_6503.method_6121(target);
        }
    }
}
