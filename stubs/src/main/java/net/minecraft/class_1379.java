// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.EnumSet;

/** WanderAroundGoal: now and then walks to a random point nearby. */
public class class_1379 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    private final int chance;
    private double targetX;
    private double targetY;
    private double targetZ;

    public class_1379(class_1314 mob, double speed, int chance) {
        this.mob = mob;
        this.speed = speed;
        this.chance = chance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_5819 random = mob.method_6051();
        if (random.method_43048(chance) != 0) {
            return false;
        }
        targetX = mob.method_23317() + random.method_43048(21) - 10;
        targetY = mob.method_23318() + random.method_43048(15) - 7;
        targetZ = mob.method_23321() + random.method_43048(21) - 10;
        return true;
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().isIdle();
    }

    @Override
    public void method_6269() {
        mob.method_5942().startMovingTo(targetX, targetY, targetZ, speed);
    }
}
