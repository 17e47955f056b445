// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** DamageSource: a name and the entity behind it, if any. */
public record class_1282(String name, @Nullable class_1297 attacker) {
}
