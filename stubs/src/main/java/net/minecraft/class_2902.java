// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** Heightmap. */
public class class_2902 {
    public enum class_2903 {
        field_13203
    }
}
