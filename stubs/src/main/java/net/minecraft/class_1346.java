// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** ChaseBoatGoal: inert in the stand-in. */
public class class_1346 extends class_1352 {
    public class_1346(class_1314 mob) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
