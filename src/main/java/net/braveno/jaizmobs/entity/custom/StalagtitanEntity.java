/*
 * Defines a second attacking mob built like SporeTrapEntity. A boolean ATTACKING in field_6011,
 * written by method_19540 and read by method_6510, drives an attack animation cycle next to a
 * random idle cycle, updated only when the world's method_8608 is true. The attack cycle is twice
 * as long, StalagtitanAttackGoal replaces the attack goal, and the attribute set is larger. No
 * spawn check or step sound is defined here.
 */
package net.braveno.jaizmobs.entity.custom;

import net.braveno.jaizmobs.entity.ai.StalagtitanAttackGoal;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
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
import org.jetbrains.annotations.Nullable;

public class StalagtitanEntity extends class_1588{
    private static final class_2940<Boolean> ATTACKING =
            class_2945.method_12791(StalagtitanEntity.class, class_2943.field_13323);
    public class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;
    public class_7094 attackAnimationState = new class_7094();
    /**
     * Decrements on every update, flag or not, so it is normally at or below 0 when the flag turns
     * true, and the attack animation starts without delay.
     */
    public int attackAnimationTimeout = 0;

    public StalagtitanEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // field_6194 is 10 here, against 25 in SoulWaderEntity.
        this.field_6194 = 10;
    }
    /**
     * Idle restarts come r + 81 updates apart, where r comes from method_43048(40). With the flag
     * set, a restart reloads the attack countdown to 40; it reads 39 down to 0 over the next 40
     * updates and restarts on the 41st. So a continuous attack replays the animation every 41
     * updates.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
        if(this.method_6510() && attackAnimationTimeout <= 0) {
            attackAnimationTimeout = 40;
            attackAnimationState.method_41322(this.field_6012);
        } else {
            --this.attackAnimationTimeout;
        }

        // The attack state is stopped on every update with the flag false, so the countdown
        // matters only while the flag stays true.
        if(!this.method_6510()) {
            attackAnimationState.method_41325();
        }
    }



    /**
     * Uses the same limb-speed rule as the other mobs: min(posDelta * 6, 1) in pose
     * class_4050.field_18076, otherwise 0.
     */
    @Override
    protected void method_48565(float posDelta) {
        float limbSpeed;
        if (this.method_18376() == class_4050.field_18076) {
            limbSpeed = Math.min(posDelta * 6F, 1f);
        } else {
            limbSpeed = 0f;
        }
        this.field_42108.method_48568(limbSpeed, 0.2f);
    }

    public void method_5773() {
        super.method_5773();
        if (this.method_37908().method_8608()) {
            this.setupAnimationStates();
        }
    }

    protected void method_5959() {
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.initCustomGoals();
    }

    /**
     * Uses the same goals and numbers as SporeTrapEntity, except that StalagtitanAttackGoal sits
     * under 2; here the field_6185 calls run in ascending number order.
     */
    protected void initCustomGoals() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new StalagtitanAttackGoal(this, 1.0, false));
        this.field_6185.method_6277(3, new class_1400<class_1657>(this, class_1657.class, true));
        this.field_6185.method_6277(4, new class_1399(this));
        this.field_6185.method_6277(5, new class_1400<class_1439>(this, class_1439.class, true));
        this.field_6185.method_6277(6, new class_1400<class_1473>(this, class_1473.class, true));
        this.field_6201.method_6277(7, new class_1394(this, 1.0));
        this.field_6185.method_6277(8, new class_1400<class_3988>(this, class_3988.class, true));
    }

    /**
     * 0.25 and 0.5 are exact doubles and the ints 8, 40 and 3 widen exactly; only 0.2F widens to a
     * double slightly off 0.2.
     */
    public static class_5132.class_5133 createStalagtitanAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 60D)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23724, 0.5)
                .method_26868(class_5134.field_23721, 8)
                .method_26868(class_5134.field_23717, 40)
                .method_26868(class_5134.field_23718, 0.2F)
                .method_26868(class_5134.field_23722, 3);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Registering false after super means method_6510 starts out false, so no attack animation
        // plays before method_19540(true).
        this.field_6011.method_12784(ATTACKING, false);
    }

    /**
     * setupAnimationStates reads this value through method_6510 on every update, so a change here
     * shows in the next update's animation.
     */
    public void method_19540(boolean attacking) {
        this.field_6011.method_12778(ATTACKING, attacking);
    }

    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACKING);
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        return class_3417.field_23200;
    }

    @Nullable
    @Override
    protected class_3414 method_6002() {
        return class_3417.field_23203;
    }

    @Nullable
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_16865;
    }


}
