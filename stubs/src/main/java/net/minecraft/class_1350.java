// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** FollowOwnerGoal: inert in the stand-in. */
public class class_1350 extends class_1352 {
    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance, boolean leavesAllowed) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
