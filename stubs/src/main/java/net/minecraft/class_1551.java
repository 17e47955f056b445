// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** DrownedEntity. */
public class class_1551 extends class_1588 {
    public class_1551(class_1299<? extends class_1551> type, class_1937 world) {
        super(type, world);
    }
}
