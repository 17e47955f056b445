/*
 * Defines a class_1588 subclass that keeps an ATTACKING boolean in its data tracker. method_5693
 * registers the flag as false, method_19540 writes it and method_6510 reads it. After each
 * superclass tick, the method_8608 check decides whether setupAnimationStates runs, and that
 * method uses the flag and two countdown fields to restart or stop two animation states.
 * method_5959 registers two goals and then calls initCustomGoals, which fills both goal selectors.
 * A successful hit with an empty method_6047 stack also applies class_1294.field_5909 to the
 * target.
 */
package net.braveno.jaizmobs.entity.custom;

import net.braveno.jaizmobs.entity.ai.FrostedTotemSpiritAttackGoal;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1473;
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
import net.minecraft.class_3988;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;

public class FrostedTotemSpiritEntity extends class_1588 {

    /**
     * Tracked key created for this class; method_5693 must register it before method_6510 or
     * method_19540 touch it.
     */
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(FrostedTotemSpiritEntity.class, class_2943.field_13323);
    public class_7094 idleAnimationState = new class_7094();
    /**
     * Counts down by one per animation update; at zero the idle animation restarts and the count
     * resets to method_43048(40) + 80.
     */
    private int idleAnimationTimeout = 0;
    public class_7094 attackAnimationState = new class_7094();
    /**
     * Set to 20 on each attack restart. It keeps decreasing while the flag is false, so it stays
     * at or below zero and the next attack starts the animation at once.
     */
    public int attackAnimationTimeout = 0;

    public FrostedTotemSpiritEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 4;
    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }

        // While the flag stays true, the attack animation restarts every 21 calls: set to 20,
        // decremented 20 times to 0, then restarted on the next call.
        if (this.method_6510() && attackAnimationTimeout <= 0) {
            attackAnimationTimeout = 20;
            attackAnimationState.method_41322(this.field_6012);
        } else {
            --this.attackAnimationTimeout;
        }

        // Runs after the countdown step and stops the attack animation on every call where the
        // flag is false.
        if(!this.method_6510()) {
            this.attackAnimationState.method_41325();
        }
    }

    @Override
    protected void method_48565(float posDelta) {
        // posDelta is scaled by 6 and capped at 1, so 0.1 gives 0.6 and 0.25 gives 1.0; the result
        // is 0 whenever method_18376() is not class_4050.field_18076.
        float limbSpeed = this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6f, 1f) : 0f;
        this.field_42108.method_48568(limbSpeed, 0.2f);
    }

    @Override
    public void method_5773() {
        super.method_5773();
                        // The superclass tick always runs first; animation states advance only
                        // when the world's method_8608 check is true.
                        if (this.method_37908().method_8608()) {
            this.setupAnimationStates();
        }
    }

    @Override
    protected void method_5959() {
        // These two priority-8 goals are added before initCustomGoals, so an override of
        // initCustomGoals replaces only the remaining goals.
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        this.initCustomGoals();
    }

    protected void initCustomGoals() {
        // field_6201 gets class_1347, the attack goal and class_1394. field_6185 gets class_1400
        // for class_1657, class_1439, class_1473 and class_3988, plus class_1399.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new FrostedTotemSpiritAttackGoal(this, 1.0, false));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(4, new class_1399(this));
        this.field_6185.method_6277(5, new class_1400<>(this, class_1439.class, true));
        this.field_6185.method_6277(6, new class_1400<>(this, class_1473.class, true));
                    this.field_6201.method_6277(7, new class_1394(this, 1.0D));
        this.field_6185.method_6277(8, new class_1400<>(this, class_3988.class, true));
    }

    public static class_5132.class_5133 createFrostedTotemSpiritAttributes() {
        // Returns the class_1308.method_26828() builder with seven attribute values set through
        // method_26868.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 22)
                .method_26868(class_5134.field_23719, 0.1f)
                .method_26868(class_5134.field_23724, 0.25f)
                .method_26868(class_5134.field_23721, 4)
                .method_26868(class_5134.field_23717, 40)
                .method_26868(class_5134.field_23718, 0.5f)
                .method_26868(class_5134.field_23722, 1f);
    }

    public boolean method_32316() {
        // Returns false on every call, whatever the entity's state.
        return false;
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean attacked = super.method_6121(target);
        // The effect is added only when the superclass hit succeeded, method_6047() is empty by
        // method_7960(), and the target is a class_1309; either way the method returns the
        // superclass result.
        if (attacked && this.method_6047().method_7960() && target instanceof class_1309 livingTarget) {
            // Duration is 120 * (int) difficulty, and the cast truncates before multiplying: 2.25
            // gives 240, 1.9 gives 120, and any difficulty below 1 gives 0.
            float difficulty = this.method_37908().method_8404(this.method_24515()).method_5457();
            livingTarget.method_37222(new class_1293(class_1294.field_5909, 120 * (int) difficulty), this);
        }
        return attacked;
    }

    protected class_3414 method_5994()
    {
        return class_3417.field_15214;
    }

    protected class_3414 method_6011(class_1282 source)
    {
        return class_3417.field_28978;
    }

    protected class_3414 method_6002()
    {
        return class_3417.field_14839;
    }

    protected class_3414 getStepSound()
    {
        // Not an override; only method_5712 reads it.
        return class_3417.field_21876;
    }

    protected void method_5712(class_2338 pos, class_2680 blockIn)
    {
        // Every step plays the same sound with the fixed arguments 0.15 and 1.0 and ignores pos
        // and blockIn.
        this.method_5783(this.getStepSound(), 0.15F, 1.0F);
    }

    public void method_19540(boolean attacking) {
        // Writing through the tracker shares the value; setupAnimationStates reads it back through
        // method_6510.
        this.field_6011.method_12778(ATTACKING, attacking);
    }

    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACKING);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Registers ATTACKING as false after the superclass registers its own entries.
        this.field_6011.method_12784(ATTACKING, false);
    }
}
