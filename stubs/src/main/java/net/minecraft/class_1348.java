// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** FollowMobGoal: inert in the stand-in. */
public class class_1348 extends class_1352 {
    public class_1348(class_1308 mob, double speed, float minDistance, float maxSearchDistance) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
