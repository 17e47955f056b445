// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** TameableEntity. */
public abstract class class_1321 extends class_1429 {
    @Nullable
    private class_1657 owner;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public void method_6170(class_1657 player) {
        this.owner = player;
    }

    public boolean method_6181() {
        return owner != null;
    }

    @Nullable
    public class_1657 getOwner() {
        return owner;
    }
}
