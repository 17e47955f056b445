// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** MathHelper. */
public class class_3532 {
    public static double method_15349(double y, double x) {
        return Math.atan2(y, x);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static int method_15384(double value) {
        return (int) Math.ceil(value);
    }
}
