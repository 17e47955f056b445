// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** StriderEntity. */
public abstract class class_4985 extends class_1429 {
    protected class_4985(class_1299<? extends class_4985> type, class_1937 world) {
        super(type, world);
    }
}
