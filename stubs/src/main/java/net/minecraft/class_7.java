// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** PathNodeType. */
public enum class_7 {
    field_18, field_14, field_9, field_3
}
