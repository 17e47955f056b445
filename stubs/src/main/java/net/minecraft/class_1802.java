// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** Items. */
public class class_1802 {
    public static final class_1792 field_27063 = new class_1792(new class_1792.class_1793());
}
