// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** StatusEffectInstance. */
public record class_1293(class_1291 effect, int duration, int amplifier) {
    public class_1293(class_1291 effect, int duration) {
        this(effect, duration, 0);
    }

    public class_1291 method_5579() {
        return effect;
    }
}
