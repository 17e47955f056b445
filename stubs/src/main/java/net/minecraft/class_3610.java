// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** FluidState: empty, or a fluid in one tag. */
public class class_3610 {
    public static final class_3610 EMPTY = new class_3610(null);
    private final class_6862 tag;

    public class_3610(class_6862 tag) {
        this.tag = tag;
    }

    public boolean method_15767(class_6862 tag) {
        return this.tag != null && this.tag == tag;
    }
}
