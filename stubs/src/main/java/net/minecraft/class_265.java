// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** VoxelShape, reduced to the top of its box within the block. */
public record class_265(double maxY) {
}
