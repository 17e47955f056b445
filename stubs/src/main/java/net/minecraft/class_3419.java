// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** SoundCategory. */
public enum class_3419 {
    field_15248
}
