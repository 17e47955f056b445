// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** ServerWorldAccess. */
public interface class_5425 extends class_1936 {
}
