// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** TrackedData: one key of a DataTracker. */
public class class_2940<T> {
    private final class_2941<T> handler;

    public class_2940(class_2941<T> handler) {
        this.handler = handler;
    }
}
