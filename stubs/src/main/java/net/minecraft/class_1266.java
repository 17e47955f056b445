// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** LocalDifficulty. */
public record class_1266(float difficulty) {
    public float method_5457() {
        return difficulty;
    }
}
