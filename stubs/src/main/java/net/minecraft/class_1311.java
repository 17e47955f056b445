// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** SpawnGroup. */
public enum class_1311 {
    field_6302, field_6294, field_6303, field_6300, MISC
}
