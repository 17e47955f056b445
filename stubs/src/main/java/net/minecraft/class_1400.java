// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

/** ActiveTargetGoal: targets the nearest living entity of its class within follow range. */
public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    @Nullable
    private final Predicate<class_1309> targetPredicate;
    @Nullable
    private class_1309 target;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this(mob, targetClass, 10, checkVisibility, false, null);
    }

    /**
     * The reciprocal chance and both check flags are ignored, so any call may pick a target
     * unseen; the game rolls one in reciprocalChance and can require sight.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, @Nullable Predicate<class_1309> targetPredicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.targetPredicate = targetPredicate;
        this.method_6265(EnumSet.of(class_1352.class_4134.TARGET));
    }

    private double followRange() {
        return mob.method_26825(class_5134.field_23717);
    }

    @Override
    public boolean method_6264() {
        target = mob.method_37908().getClosest(targetClass, mob, this.followRange(), entity -> targetPredicate == null || targetPredicate.test(entity));
        return target != null;
    }

    @Override
    public boolean method_6266() {
        return target != null && mob.method_5968() == target && target.method_5805() && mob.method_5739(target) <= this.followRange();
    }

    @Override
    public void method_6269() {
        mob.method_5980(target);
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}
