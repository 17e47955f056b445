// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** LimbAnimator. */
public class class_8080 {
    private float speed;
    private float pos;

    public void method_48568(float targetSpeed, float multiplier) {
        speed += (targetSpeed - speed) * multiplier;
        pos += speed;
    }
}
