// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** BlockTags. */
public class class_3481 {
    public static final class_6862 field_21953 = new class_6862();
    public static final class_6862 field_23063 = new class_6862();
}
