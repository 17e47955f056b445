/*
 * Melee goal for the Strider Hunter that counts ticks down between hits while the enemy is within
 * 2 blocks and drives the entity's attacking flag from that count. method_6269 arms the count at 5
 * and the delay at 15. Leaving reach re-arms the count and stops the countdown until the enemy
 * returns.
 */
package net.braveno.jaizmobs.entity.ai;

import net.braveno.jaizmobs.entity.custom.StriderHunterEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1366;

public class StriderHunterAttackGoal extends class_1366 {
    private final StriderHunterEntity entity;
    private int attackDelay = 15;
    private int ticksUntilNextAttack = 5;
    private boolean shouldCountTillNextAttack = false;

    public StriderHunterAttackGoal(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        super(mob, speed, pauseWhenMobIdle);
        // Throws ClassCastException for any mob that is not a StriderHunterEntity.
        this.entity = ((StriderHunterEntity) mob);
    }

    @Override
    public void method_6269() {
        super.method_6269();
        attackDelay = 15;
        ticksUntilNextAttack = 5;
    }

    protected void method_6288(class_1309 pEnemy) {
        if (isEnemyWithinAttackDistance(pEnemy)) {
            shouldCountTillNextAttack = true;

            // The count starts at 5, which is within the 15-tick delay, so the flag goes up on the
            // first tick in reach rather than partway through the wait.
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
            // The entity's attackAnimationTimeout is zeroed together with the flag, so the
            // animation state starts fresh when the enemy returns.
            entity.attackAnimationTimeout = 0;
        }
    }

    private boolean isEnemyWithinAttackDistance(class_1309 pEnemy) {
        return entity.method_5739(pEnemy) <= 2.0f;
    }

    protected void resetAttackCooldown() {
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

        if (shouldCountTillNextAttack) {
            // method_6288 runs inside super.method_6268, before this line, so the flag it sets
            // lets the count drop on that same tick. Math.max keeps it at 0 until performAttack
            // resets it.
            this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        }
    }

    @Override
    public void method_6270() {
        entity.method_19540(false);
        super.method_6270();
    }
}
