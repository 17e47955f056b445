/*
 * Defines a hostile-type mob with a tracked ATTACKING flag that drives client-side idle and attack
 * animations, plus a short goal list, attributes and sounds. After super runs, method_5773 calls
 * setupAnimationStates on the client. That method restarts the idle animation on a random 80-plus
 * countdown and the attack animation every 20 calls while the flag is set.
 */
package net.braveno.jaizmobs.entity.custom;

import net.braveno.jaizmobs.entity.ai.PineGiantAttackGoal;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;

public class PineGiantEntity extends class_1588 {
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(PineGiantEntity.class, class_2943.field_13323);
    public class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;
    public class_7094 attackAnimationState = new class_7094();
    public int attackAnimationTimeout = 0;

    public PineGiantEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Sets field_6194 to 16 for this mob.
        this.field_6194=16;
    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            // If method_43048(40) returns 7, the next idle restart comes 87 calls later.
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
        // The attack animation restarts every 20 calls while flagged, and the countdown keeps
        // dropping below zero otherwise.
        if (this.method_6510() && this.attackAnimationTimeout <= 0) {
            this.attackAnimationTimeout = 20;
            this.attackAnimationState.method_41322(this.field_6012);
        } else {
            --this.attackAnimationTimeout;
        }
        if (!this.method_6510()) {
            // Stops the attack animation immediately when the flag clears.
            this.attackAnimationState.method_41325();
        }
    }
    @Override
    protected void method_48565(float posDelta) {
        // Pose field_18076 only; posDelta 0.2 gives 1.2, which is capped at 1.0.
        float limbSpeed = this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6.0f, 1.0f) : 0.0f;
        this.field_42108.method_48568(limbSpeed, 0.2f);
    }
    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().method_8608()) {
            setupAnimationStates();
        }
    }
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        initCustomGoals();
    }
    protected void initCustomGoals() {
        // class_1347 takes slot 0. The attack goal at 1 is built with true as its last argument,
        // and the only target goal is class_1399.
        this.field_6201.method_6277(0,new class_1347(this));
        this.field_6201.method_6277(1, new PineGiantAttackGoal(this, 1.0D, true));
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6185.method_6277(1, new class_1399(this));
    }

    /**
     * Five attribute overrides; unlike the golem, field_23724 is not set.
     */
    public static class_5132.class_5133 createPineGiantAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23719, 0.3F)
                .method_26868(class_5134.field_23721, 8.0)
                .method_26868(class_5134.field_23717, 20)
                .method_26868(class_5134.field_23722, 1.0);
    }
    public void method_19540(boolean attacking) {
        this.field_6011.method_12778(ATTACKING, attacking);
    }
    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACKING);
    }
    @Override
    protected void method_5693() {
        super.method_5693();
        // Registers the flag's false default before any reads or writes happen.
        this.field_6011.method_12784(ATTACKING, false);
    }

    protected class_3414 method_5994() {
        return class_3417.field_14696;
    }
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_40097;
    }
    protected class_3414 method_6002() {
        return class_3417.field_14608;
    }
    protected class_3414 getStepSound() {
        return class_3417.field_15053;
    }
    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(this.getStepSound(), 0.15f, 1.0f);
    }
}
