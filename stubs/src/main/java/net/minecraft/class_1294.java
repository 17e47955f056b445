// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** StatusEffects. */
public class class_1294 {
    public static final class_1291 field_5899 = new class_1291();
    public static final class_1291 field_5909 = new class_1291();
    public static final class_1291 field_5912 = new class_1291();
    public static final class_1291 field_5924 = new class_1291();
}
