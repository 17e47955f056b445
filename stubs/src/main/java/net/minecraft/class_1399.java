// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.EnumSet;

/** RevengeGoal: targets whoever last hurt the mob. */
public class class_1399 extends class_1352 {
    private final class_1314 mob;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.TARGET));
    }

    @Override
    public boolean method_6264() {
        return mob.method_6065() != null && mob.method_6065().method_5805();
    }

    @Override
    public boolean method_6266() {
        return this.method_6264() && mob.method_5968() == mob.method_6065();
    }

    @Override
    public void method_6269() {
        mob.method_5980(mob.method_6065());
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}
