/*
 * Makes the mob explode on contact. There is no countdown, so the first method_6288 call that
 * finds the enemy within 0.6 runs performAttack at once, while a farther enemy only turns the
 * entity's method_19540 flag off. method_6269 and method_6268 add nothing to the base goal.
 */
package net.braveno.jaizmobs.entity.ai;

import net.braveno.jaizmobs.entity.custom.GeyserBerryEntity;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1366;
import net.minecraft.class_1937;

public class GeyserBerryAttackGoal extends class_1366 {
    private final GeyserBerryEntity entity;

    public GeyserBerryAttackGoal(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        super(mob, speed, pauseWhenMobIdle);
        this.entity = ((GeyserBerryEntity) mob);
    }

    @Override
    public void method_6269() {
        super.method_6269();
    }

    protected void method_6288(class_1309 pEnemy) {
        if (isEnemyWithinAttackDistance(pEnemy)) {
            performAttack(pEnemy);
        } else {
            entity.method_19540(false);
        }
    }

    private boolean isEnemyWithinAttackDistance(class_1309 pEnemy) {
        // The 0.6 limit is far shorter than the 2.0 to 2.5 of the other goals, so the mob must
        // nearly touch its target.
        return entity.method_5739(pEnemy) <= 0.6f;
    }

    // Explodes at its own position, hits the target, then removes itself
    protected void performAttack(class_1309 pEnemy) {
        // Turns to face the enemy's eye height before the blast.
        this.field_6503.method_5988().method_20248(pEnemy.method_23317(), pEnemy.method_23320(), pEnemy.method_23321());
        this.field_6503.method_37908().method_8437(this.field_6503, this.field_6503.method_23317(), this.field_6503.method_23318(), this.field_6503.method_23321(), 1.2F, class_1937.class_7867.field_40890);
        this.field_6503.method_6121(pEnemy);
        this.field_6503.method_5768();
        this.field_6503.method_31472();
    }

    @Override
    public void method_6268() {
        super.method_6268();
    }
}
