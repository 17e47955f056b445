// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.EnumSet;

/** EscapeDangerGoal: after the mob is hurt, or while it burns, runs to a random point nearby. */
public class class_1374 extends class_1352 {
    private final class_1314 mob;
    private final double speed;

    public class_1374(class_1314 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        return mob.method_6065() != null || mob.method_5809();
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().isIdle();
    }

    @Override
    public void method_6269() {
        class_5819 random = mob.method_6051();
        mob.method_5942().startMovingTo(mob.method_23317() + random.method_43048(11) - 5,
                mob.method_23318() + random.method_43048(9) - 4, mob.method_23321() + random.method_43048(11) - 5, speed);
    }
}
