// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** FluidTags. */
public class class_3486 {
    public static final class_6862 field_15517 = new class_6862();
    public static final class_6862 field_15518 = new class_6862();
}
