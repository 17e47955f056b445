// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** ActionResult. */
public enum class_1269 {
    field_5812, field_21466, field_5811;

    public static class_1269 method_29236(boolean swingHand) {
        return swingHand ? field_5812 : field_21466;
    }

    public boolean isAccepted() {
        return this != field_5811;
    }
}
