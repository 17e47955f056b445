/*
 * Gives the mob a melee attack, timed by a countdown, that also sets off an explosion above itself
 * on each hit. method_6268 lowers ticksUntilNextAttack while the enemy stays within 2.0.
 * method_6288 sets the entity's method_19540 flag and, at 0, resets the count, swings, explodes
 * and hits. Beyond 2.0 the count resets and stops and the flag clears, and method_6270 clears it
 * as well.
 */
package net.braveno.jaizmobs.entity.ai;

import net.braveno.jaizmobs.entity.custom.MolotovGolemEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1366;
import net.minecraft.class_1937;

public class MolotovGolemAttackGoal extends class_1366 {
    private final MolotovGolemEntity entity;
    private int attackDelay = 15;
    /**
     * The first hit comes 5 counted in-range ticks after start, sooner than the method_38847(15)
     * used for later waits.
     */
    private int ticksUntilNextAttack = 5;
    private boolean shouldCountTillNextAttack = false;

    public MolotovGolemAttackGoal(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        super(mob, speed, pauseWhenMobIdle);
        this.entity = ((MolotovGolemEntity) mob);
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
        // Tighter than the 2.5 used by most other goals here; the mob must close to 2.0 before
        // counting begins.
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

    // Swings and sets off an explosion above itself before hitting the target
    protected void performAttack(class_1309 pEnemy) {
        this.resetAttackCooldown();
        this.field_6503.method_6104(class_1268.field_5808);
        // The blast is placed 1.5 above the mob's base Y with the mob passed as the first
        // argument, and it fires before method_6121, so the hit comes after it.
        this.field_6503.method_37908().method_8437(this.field_6503, this.field_6503.method_23317(), this.field_6503.method_23318() + 1.5, this.field_6503.method_23321(), 1.2F, class_1937.class_7867.field_40890);
        this.field_6503.method_6121(pEnemy);
    }

    @Override
    public void method_6268() {
        super.method_6268();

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
