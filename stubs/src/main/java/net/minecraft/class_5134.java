// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** EntityAttributes, each with its fallback value. */
public class class_5134 {
    public static final class_1320 field_23716 = new class_1320(20.0);
    public static final class_1320 field_23717 = new class_1320(32.0);
    public static final class_1320 field_23718 = new class_1320(0.0);
    public static final class_1320 field_23719 = new class_1320(0.7);
    public static final class_1320 field_23720 = new class_1320(0.4);
    public static final class_1320 field_23721 = new class_1320(2.0);
    public static final class_1320 field_23722 = new class_1320(0.0);
    public static final class_1320 field_23724 = new class_1320(0.0);
}
