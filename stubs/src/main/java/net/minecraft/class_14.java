// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** LandPathNodeMaker. */
public class class_14 extends class_8 {
}
