// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** EntityGroup. */
public enum class_1310 {
    DEFAULT, field_6292, field_6293
}
