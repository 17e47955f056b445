// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** Hand. */
public enum class_1268 {
    field_5808, field_5810
}
