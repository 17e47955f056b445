// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** ServerWorld. */
public class class_3218 extends class_1937 implements class_5425 {
    public class_3218() {
        super(false);
    }
}
