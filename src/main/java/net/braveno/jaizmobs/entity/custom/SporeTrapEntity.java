/*
 * Defines an attacking mob whose ATTACKING boolean, kept in field_6011, links its goals to its
 * animations. method_19540 writes the flag, method_6510 reads it, and setupAnimationStates uses it
 * to restart or stop attackAnimationState. Animation work runs only in method_5773 when the
 * world's method_8608 is true, next to a randomly timed idle cycle. method_5959 and
 * initCustomGoals register movement and attack goals, including SporeTrapAttackGoal, in
 * field_6201, and target goals in field_6185. Spawning delegates to an inherited check, and the
 * step sound is quiet.
 */
package net.braveno.jaizmobs.entity.custom;

import net.braveno.jaizmobs.entity.ai.SporeTrapAttackGoal;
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
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_3988;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import org.jetbrains.annotations.Nullable;

public class SporeTrapEntity extends class_1588{
    /**
     * method_5693 registers this key with false, which is what method_6510 returns until
     * method_19540 stores another value.
     */
    private static final class_2940<Boolean> ATTACKING =
            class_2945.method_12791(SporeTrapEntity.class, class_2943.field_13323);
    public class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;
    public class_7094 attackAnimationState = new class_7094();
    /**
     * Counts down on every update whether or not the flag is set, so it has usually already
     * reached 0 or below when an attack begins, and the attack animation starts at once.
     */
    public int attackAnimationTimeout = 0;

    public SporeTrapEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }
    /**
     * Idle reloads to method_43048(40) + 80, so restarts come r + 81 updates apart. With the flag
     * set and the countdown at or below 0, the attack countdown reloads to 20; it reads 19 down to
     * 0 over the next 20 updates, and the 21st restarts it again. So a continuous attack replays
     * the animation every 21 updates.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
        if(this.method_6510() && attackAnimationTimeout <= 0) {
            attackAnimationTimeout = 20;
            attackAnimationState.method_41322(this.field_6012);
        } else {
            --this.attackAnimationTimeout;
        }

        // Stopping on every update that lacks the flag cuts the attack animation off as soon as
        // method_6510 turns false, rather than letting it finish.
        if(!this.method_6510()) {
            attackAnimationState.method_41325();
        }
    }



    /**
     * Uses the same limb-speed rule as SoulWaderEntity: min(posDelta * 6, 1) in pose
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
        // Both countdowns advance only when method_8608 is true.
        if (this.method_37908().method_8608()) {
            this.setupAnimationStates();
        }
    }

    /**
     * Adds class_1361 for class_1657 with 8.0F and class_1376, both under 8, before the custom
     * goals.
     */
    protected void method_5959() {
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.initCustomGoals();
    }

    /**
     * field_6201 gets 1, 2 and 7, and field_6185 gets 3, 4, 5, 6 and 8. The calls are not made in
     * number order: 4 is added after 8 in field_6185, and 7 comes last in field_6201.
     */
    protected void initCustomGoals() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new SporeTrapAttackGoal(this, 1.0, false));
        this.field_6185.method_6277(3, new class_1400<class_1657>(this, class_1657.class, true));
        this.field_6185.method_6277(5, new class_1400<class_1439>(this, class_1439.class, true));
        this.field_6185.method_6277(6, new class_1400<class_1473>(this, class_1473.class, true));
        this.field_6185.method_6277(8, new class_1400<class_3988>(this, class_3988.class, true));
        this.field_6185.method_6277(4, new class_1399(this));
        this.field_6201.method_6277(7, new class_1394(this, 1.0));
    }

    /**
     * The int arguments 12, 40 and 1 widen to exact doubles; only 0.15f widens to a value slightly
     * off 0.15.
     */
    public static class_5132.class_5133 createSporeTrapAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10D)
                .method_26868(class_5134.field_23719, 0.15f)
                .method_26868(class_5134.field_23721, 12)
                .method_26868(class_5134.field_23717, 40)
                .method_26868(class_5134.field_23722, 1);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Done after super so that method_6510 reads false for a new entity until method_19540 is
        // called.
        this.field_6011.method_12784(ATTACKING, false);
    }

    public void method_19540(boolean attacking) {
        this.field_6011.method_12778(ATTACKING, attacking);
    }

    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACKING);
    }

    /**
     * Passes every argument unchanged to the inherited static method_20636, unlike the block-state
     * check in SoulWaderEntity.
     */
    public static boolean canSpawn(class_1299<SporeTrapEntity> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        return method_20636(type, world, spawnReason, pos, random);
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        return class_3417.field_40072;
    }

    @Nullable
    @Override
    protected class_3414 method_6002() {
        return class_3417.field_40075;
    }

    @Nullable
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15229;
    }
    protected class_3414 getStepSound() {
        return class_3417.field_28559;
    }
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Volume .15F is far below the 4F used by SoulWaderEntity; pitch stays at 1.0F.
        this.method_5783(this.getStepSound(), .15F, 1.0F);
    }

}
