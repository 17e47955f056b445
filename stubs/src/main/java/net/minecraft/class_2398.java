// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** ParticleTypes. */
public class class_2398 {
    public static final class_2394 field_23114 = new class_2394() {};
    public static final class_2394 field_23190 = new class_2394() {};
}
