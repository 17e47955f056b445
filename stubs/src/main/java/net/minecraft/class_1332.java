// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** YawAdjustingLookControl. */
public class class_1332 extends class_1333 {
    public class_1332(class_1308 entity, int yawAdjustThreshold) {
        super(entity);
    }
}
