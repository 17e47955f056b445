// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** WorldAccess. */
public interface class_1936 extends class_4538 {
    class_1266 method_8404(class_2338 pos);

    void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
}
