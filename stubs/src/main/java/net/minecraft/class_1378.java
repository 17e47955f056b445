// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** SwimAroundGoal. */
public class class_1378 extends class_1379 {
    public class_1378(class_1314 mob, double speed, int interval) {
        super(mob, speed, interval);
    }
}
