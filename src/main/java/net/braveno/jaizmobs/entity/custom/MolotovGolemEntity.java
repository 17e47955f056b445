/*
 * Defines a hostile-type mob whose tracked ATTACKING flag drives client-side idle and attack
 * animations, together with its goal lists, attributes and step sound. Unlike the other mobs here,
 * method_5773 runs setupAnimationStates before super. Each attack restart also pushes the idle
 * countdown back. The nested LookAtTargetGoal turns the golem every tick: toward its target when
 * there is one, or along its own velocity when there is not.
 */
package net.braveno.jaizmobs.entity.custom;

import java.util.EnumSet;

import net.braveno.jaizmobs.entity.ai.MolotovGolemAttackGoal;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1473;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7094;

public class MolotovGolemEntity extends class_1588 {
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(MolotovGolemEntity.class, class_2943.field_13323);
    public class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;
    public class_7094 attackAnimationState = new class_7094();
    public int attackAnimationTimeout = 0;

    public MolotovGolemEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);

        // Sets field_6194 to 7 for this mob.
        this.field_6194=7;

    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
        if (this.method_6510() && this.attackAnimationTimeout <= 0) {
            this.attackAnimationTimeout = 20;
            // Each attack restart also resets the idle countdown to 80 plus the random part, so
            // the idle animation cannot restart while attacks keep starting.
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.attackAnimationState.method_41322(this.field_6012);
        } else {
            --this.attackAnimationTimeout;
        }
        if (!this.method_6510()) {
            // Attack animation stops as soon as the flag is false, whatever the countdown says.
            this.attackAnimationState.method_41325();
        }
    }
    @Override
    protected void method_48565(float posDelta) {
        float limbSpeed = this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6.0f, 1.0f) : 0.0f;
        this.field_42108.method_48568(limbSpeed, 0.2f);
    }
    @Override
    public void method_5773() {
        // The animation update comes before super here, so it sees the values left by the previous
        // call.
        if (this.method_37908().method_8608()) {
            setupAnimationStates();
        }
        super.method_5773();
    }

    public static boolean canSpawn(class_1299<MolotovGolemEntity> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        return MolotovGolemEntity.method_20636(type, world, spawnReason, pos, random);
    }

    @Override
    protected void method_5959() {
        // Slot 8 holds both a class_1361 goal aimed at players within 8.0 and a class_1376 goal.
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        initCustomGoals();
    }
    protected void initCustomGoals() {
        // LookAtTargetGoal and class_1394 both take slot 7, while the melee goal at 1 runs ahead
        // of them.
        this.field_6201.method_6277(7, new MolotovGolemEntity.LookAtTargetGoal(this));
        this.field_6201.method_6277(1, new MolotovGolemAttackGoal(this, 1.0D, false));
        // Players are the first target choice at 3, then the class_1399 goal at 4, then class_1439
        // at 5 and class_1473 at 6.
        this.field_6185.method_6277(3, new class_1400(this, class_1657.class, true));
        this.field_6185.method_6277(4, new class_1399(this));

        this.field_6185.method_6277(5, new class_1400<>(this, class_1439.class, true));
        this.field_6185.method_6277(6, new class_1400<>(this, class_1473.class, true));
        this.field_6201.method_6277(7, new class_1394(this, 1.0D));

    }
    @Override
    public boolean method_5675() {
        return false;
    }
    @Override
    public boolean method_5753() {
        return true;
    }

    /**
     * Seven attributes are overridden on top of class_1308's defaults.
     */
    public static class_5132.class_5133 createMolotovGolemAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 26.0)
                .method_26868(class_5134.field_23719, 0.16F)
                .method_26868(class_5134.field_23724, 0.2f)
                .method_26868(class_5134.field_23721, 14.0)
                .method_26868(class_5134.field_23717, 20)
                .method_26868(class_5134.field_23718, 0.2f)
                .method_26868(class_5134.field_23722, 0.2)
        ;
    }




    /**
     * Written on the server side by whatever calls it and read back through method_6510 on the
     * client for animations.
     */
    public void method_19540(boolean attacking) {
        this.field_6011.method_12778(ATTACKING, attacking);
    }
    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACKING);
    }
    @Override
    protected void method_5693() {
        super.method_5693();
        // Registers the flag's default of false; without it, the calls to method_12778 and
        // method_12789 have no entry to use.
        this.field_6011.method_12784(ATTACKING, false);
    }

    protected class_3414 method_5994() {
        return class_3417.field_15021;
    }
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_21867;
    }
    protected class_3414 method_6002() {
        return class_3417.field_15055;
    }
    protected class_3414 getStepSound() {
        return class_3417.field_21868;
    }
    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(this.getStepSound(), 0.15f, 1.0f);
    }

    /**
     * A goal that claims the field_18406 control flag and only ever sets yaw and body yaw.
     */
    static class LookAtTargetGoal extends class_1352 {
        private final MolotovGolemEntity molotovGolem;

        public LookAtTargetGoal(MolotovGolemEntity molotovGolem) {
            this.molotovGolem = molotovGolem;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        /**
         * Both checks return true without conditions, so the goal never declines to start or run.
         */
        @Override
        public boolean method_6264() {
            return true;
        }
        @Override
        public boolean method_38846() {
            return true;
        }
        @Override
        public void method_6268() {
            // With no target, yaw follows the velocity direction. method_15349's radian result is
            // negated and multiplied by 57.295776 (180/π), so a result of π/2 gives -90.
            if (this.molotovGolem.method_5968() == null) {
                class_243 velocity = this.molotovGolem.method_18798();
                this.molotovGolem.method_36456(-((float) class_3532.method_15349(velocity.field_1352, velocity.field_1350)) * 57.295776f);
                this.molotovGolem.field_6283 = this.molotovGolem.method_36454();
            } else {
                class_1309 target = this.molotovGolem.method_5968();
                // Only turns toward the target while method_5858 returns less than 4096 (64
                // squared); otherwise yaw is left as it was.
                if (target.method_5858(this.molotovGolem) < 4096.0) {
                    double xDiff = target.method_23317() - this.molotovGolem.method_23317();
                    double zDiff = target.method_23321() - this.molotovGolem.method_23321();
                    this.molotovGolem.method_36456(-((float)class_3532.method_15349(xDiff, zDiff)) * 57.295776f);
                    this.molotovGolem.field_6283 = this.molotovGolem.method_36454();
                }
            }
        }
    }
}
