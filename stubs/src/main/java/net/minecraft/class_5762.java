// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** AxolotlEntity. */
public abstract class class_5762 extends class_1429 {
    protected class_5762(class_1299<? extends class_5762> type, class_1937 world) {
        super(type, world);
    }
}
