/*
 * Runs a countdown melee attack with both counters at 0, so nothing delays the first hit. When the
 * enemy is within 2.5, method_6288 sets the entity's method_19540 flag. With ticksUntilNextAttack
 * already 0, it looks at the enemy, swings and hits in that same call. A farther enemy stops the
 * count and clears the flag and attackAnimationTimeout.
 */
package net.braveno.jaizmobs.entity.ai;

import net.braveno.jaizmobs.entity.custom.KlephtopodEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1366;

public class KlephtopodAttackGoal extends class_1366 {
    private final KlephtopodEntity entity;
    /**
     * With 0 here, the animation check and the attack check are the same test,
     * ticksUntilNextAttack <= 0.
     */
    private int attackDelay = 0;
    private int ticksUntilNextAttack = 0;
    private boolean shouldCountTillNextAttack = false;

    public KlephtopodAttackGoal(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        super(mob, speed, pauseWhenMobIdle);
        this.entity = ((KlephtopodEntity) mob);
    }

    @Override
    public void method_6269() {
        super.method_6269();
        attackDelay = 0;
        ticksUntilNextAttack = 0;
    }

    protected void method_6288(class_1309 pEnemy) {
        if (isEnemyWithinAttackDistance(pEnemy)) {
            shouldCountTillNextAttack = true;

            if (isTimeToStartAttackAnimation()) {
                entity.method_19540(true);
            }

            if (isTimeToAttack()) {
                this.field_6503.method_5988().method_20248(pEnemy.method_23317(), pEnemy.method_23320(), pEnemy.method_23321());
                performAttack(pEnemy);
            }
        } else {
            resetAttackCooldown();
            shouldCountTillNextAttack = false;
            entity.method_19540(false);
            entity.attackAnimationTimeout = 0;
        }
    }

    private boolean isEnemyWithinAttackDistance(class_1309 pEnemy) {
        return entity.method_5739(pEnemy) <= 2.5f;
    }

    protected void resetAttackCooldown() {
        // method_38847(0) sets the gap between hits; if it returns 0, an enemy in range is hit on
        // every call.
        this.ticksUntilNextAttack = this.method_38847(this.attackDelay);
    }

    protected boolean isTimeToStartAttackAnimation() {
        return this.ticksUntilNextAttack <= this.attackDelay;
    }

    protected boolean isTimeToAttack() {
        return this.ticksUntilNextAttack <= 0;
    }

    protected void performAttack(class_1309 pEnemy) {
        this.resetAttackCooldown();
        this.field_6503.method_6104(class_1268.field_5808);
        this.field_6503.method_6121(pEnemy);
    }

    @Override
    public void method_6268() {
        super.method_6268();

        // Only matters when method_38847(0) is above 0; Math.max keeps the count from going below
        // 0.
        if (shouldCountTillNextAttack) {
            this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        }
    }

    @Override
    public void method_6270() {
        entity.method_19540(false);
        super.method_6270();
    }
}
