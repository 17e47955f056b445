// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** MovementType. */
public enum class_1313 {
    field_6308
}
