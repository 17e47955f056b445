// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** Blocks. */
public class class_2246 {
    public static final class_2248 AIR = new class_2248();
    public static final class_2248 STONE = new class_2248();
    public static final class_2248 WATER = new class_2404(new class_3610(class_3486.field_15517));
    public static final class_2248 field_10164 = new class_2404(new class_3610(class_3486.field_15518));
}
