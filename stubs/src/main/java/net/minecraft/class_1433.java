// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** DolphinEntity. */
public class class_1433 extends class_1480 {
    public class_1433(class_1299<? extends class_1433> type, class_1937 world) {
        super(type, world);
    }
}
