// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** PlayerAbilities. */
public class class_1656 {
    public boolean field_7477;
}
