// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.EnumSet;
import org.jetbrains.annotations.Nullable;

/** TemptGoal: follows a player within 10 who holds a stack that the ingredient accepts. */
public class class_1391 extends class_1352 {
    private final class_1314 mob;
    private final double speed;
    private final class_1856 food;
    @Nullable
    private class_1657 player;

    public class_1391(class_1314 mob, double speed, class_1856 food, boolean canBeScared) {
        this.mob = mob;
        this.speed = speed;
        this.food = food;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        player = mob.method_37908().getClosest(class_1657.class, mob, 10.0, p -> food.test(p.method_6047()) || food.test(p.method_6079()));
        return player != null;
    }

    @Override
    public void method_6268() {
        mob.method_5988().method_20248(player.method_23317(), player.method_23320(), player.method_23321());
        mob.method_5942().method_6335(player, speed);
    }
}
