/*
 * Defines a class_1480 subclass with its own controls (class_5757, class_1332) and a class_1412
 * navigator, and splits movement on whether method_5799() holds. When method_6034() and
 * method_5799() both hold, method_6091 steers, moves and damps velocity itself. Otherwise the
 * superclass handles movement, and method_6007 adds random hops while the entity is on the ground
 * and colliding. setupAnimationStates drives two animation states from the ATTACKING tracker flag
 * and two countdowns under the method_8608 check. A successful empty-handed hit on a class_1309
 * applies class_1294.field_5899.
 */
package net.braveno.jaizmobs.entity.custom;

import net.braveno.jaizmobs.entity.ai.HunterEelAttackGoal;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1313;
import net.minecraft.class_1332;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1378;
import net.minecraft.class_1393;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1412;
import net.minecraft.class_1433;
import net.minecraft.class_1477;
import net.minecraft.class_1480;
import net.minecraft.class_1577;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5757;
import net.minecraft.class_5762;
import net.minecraft.class_5819;
import net.minecraft.class_7094;

public class HunterEelEntity extends class_1480 {

    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(HunterEelEntity.class, class_2943.field_13323);
    public class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;
    public class_7094 attackAnimationState = new class_7094();
    public int attackAnimationTimeout = 0;

    public HunterEelEntity(class_1299<? extends class_1480> entityType, class_1937 world) {
        super(entityType, world);
        // Replaces field_6207 with a class_5757 built from this entity and the values 85, 10,
        // 0.022, 0.1 and true.
        this.field_6207 = new class_5757(this, 85, 10, 0.022f, 0.1f, true);
        // field_6206 becomes a class_1332 with argument 10; field_6194 is then set to 20.
        this.field_6206 = new class_1332(this, 10);
        this.field_6194 = 20;
    }

    private void setupAnimationStates() {
        // The idle cycle restarts at zero, resets the count to method_43048(40) + 80, and
        // otherwise counts down by one.
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }

        // While the flag stays true, the attack animation restarts every 21 calls: 20 decrements
        // from 20 to 0, then a restart.
        if (this.method_6510() && attackAnimationTimeout <= 0) {
            attackAnimationTimeout = 20;
            attackAnimationState.method_41322(this.field_6012);
        } else {
            --this.attackAnimationTimeout;
        }

        // Stops the attack animation whenever the flag is false. The countdown has already dropped
        // to zero or below, so the next attack restarts the animation immediately.
        if(!this.method_6510()) {
            this.attackAnimationState.method_41325();
        }
    }

    @Override
    protected void method_48565(float posDelta) {
        // Limb speed is posDelta times 6, capped at 1 (0.05 gives 0.3 and 0.2 gives 1.0), but only
        // when method_18376() is class_4050.field_18076; otherwise it is 0.
        float limbSpeed = this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6f, 1f) : 0f;
        this.field_42108.method_48568(limbSpeed, 0.2f);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Animations advance only when the method_8608 check is true, after the superclass tick.
        if (this.method_37908().method_8608()) {
            this.setupAnimationStates();
        }
    }

    @Override
    protected void method_5959() {
        // Added before initCustomGoals, so an override of initCustomGoals keeps these two goals.
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        this.initCustomGoals();
    }

    protected void initCustomGoals() {
                            // field_6201 holds class_1393 at 1, the attack goal at 2, and
                            // class_1378 at 4 with the arguments 1.0 and 10.
                            this.field_6201.method_6277(1, new class_1393(this));
        this.field_6201.method_6277(2, new HunterEelAttackGoal(this, 1.0, false));
        this.field_6201.method_6277(4, new class_1378(this, 1.0D, 10));
                    // In field_6185, class_1657, KlephtopodEntity and class_1399 share 3, and
                    // class_5762, class_1433, class_1577 and class_1477 share 7.
                    this.field_6185.method_6277(3, new class_1400<>(this, class_1657.class, true));
                            this.field_6185.method_6277(3, new class_1400<>(this, KlephtopodEntity.class, true));
                            this.field_6185.method_6277(7, new class_1400<>(this, class_5762.class, true));
                            this.field_6185.method_6277(7, new class_1400<>(this, class_1433.class, true));
                            this.field_6185.method_6277(7, new class_1400<>(this, class_1577.class, true));
                            this.field_6185.method_6277(7, new class_1400<>(this, class_1477.class, true));
        this.field_6185.method_6277(3, new class_1399(this));
    }

    public static class_5132.class_5133 createHunterEelAttributes() {
        // Sets four attribute values on the class_1308.method_26828() builder.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 14)
                .method_26868(class_5134.field_23719, 0.9f)
                .method_26868(class_5134.field_23721, 2)
                .method_26868(class_5134.field_23717, 40);
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean attacked = super.method_6121(target);
        // The effect needs a successful superclass hit, an empty method_6047(), and a class_1309
        // target; the superclass result is returned unchanged.
        if (attacked && this.method_6047().method_7960() && target instanceof class_1309 livingTarget) {
            // Duration is 100 * (int) difficulty, truncated before multiplying: 1.5 gives 100, 2.25
            // gives 200, and any difficulty below 1 gives 0.
            float difficulty = this.method_37908().method_8404(this.method_24515()).method_5457();
            livingTarget.method_37222(new class_1293(class_1294.field_5899, 100 * (int) difficulty), this);
        }
        return attacked;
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
        this.field_6011.method_12784(ATTACKING, false);
    }

    public static boolean canSpawn(class_1299<? extends class_1480> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // Passes every argument unchanged to method_20636; the wildcard type lets any class_1480
        // entity type use this rule.
        return method_20636(type, world, spawnReason, pos, random);
    }

    @Override
    protected class_3414 method_6002()
    {
        return class_3417.field_15003;
    }

    @Override
    protected class_3414 method_6011(class_1282 source)
    {
        return class_3417.field_15212;
    }

    @Override
    protected class_3414 method_5994()
    {
        return class_3417.field_15083;
    }

    @Override
    protected class_3414 method_5625()
    {
        // Returns the same constant as getFlopSound.
        return class_3417.field_14918;
    }

    @Override
    protected class_3414 method_5737()
    {
        return class_3417.field_14591;
    }

    protected class_3414 getFlopSound()
    {
        // Not an override; only method_6007 plays it.
        return class_3417.field_14918;
    }

    @Override
    public class_1310 method_6046() {
        // Always returns class_1310.field_6292.
        return class_1310.field_6292;
    }

    @Override
    public void method_6091(class_243 movementInput) {
        // The custom path runs only when both method_6034() and method_5799() are true; every
        // other case falls back to super.method_6091.
        if (this.method_6034() && this.method_5799()) {
            this.method_5724(this.method_6029(), movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
            // Velocity is multiplied by 0.9 on each call, so without new input a speed of 0.5
            // falls to 0.45 and then to 0.405.
            this.method_18799(this.method_18798().method_1021(0.9));
            // When method_5968() is null, y velocity also loses 0.005 per call after the damping,
            // so without a target the entity drifts downward.
            if (this.method_5968() == null) {
                this.method_18799(this.method_18798().method_1031(0.0, -0.005, 0.0));
            }
        } else {
            super.method_6091(movementInput);
        }
    }

    @Override
    public void method_6007() {
        // Stranded on land: hop around randomly
        if (!this.method_5799() && this.method_24828() && this.field_5992) {
            // y rises by 0.4, and x and z each change by (r*2-1)*0.05 for a fresh r from
            // method_43057(): r = 0.75 gives 0.025 and r = 0.25 gives -0.025.
            this.method_18799(this.method_18798().method_1031(((this.field_5974.method_43057() * 2.0f - 1.0f) * 0.05f), 0.4f, ((this.field_5974.method_43057() * 2.0f - 1.0f) * 0.05f)));
            // These flags are set before super.method_6007 runs, so that call sees the hop's
            // velocity and flags.
            this.method_24830(false);
            this.field_6007 = true;
            // Volume and pitch come from method_6107() and method_6017() rather than fixed
            // numbers.
            this.method_5783(this.getFlopSound(), this.method_6107(), this.method_6017());
        }
        super.method_6007();
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        // Returns a new class_1412 for this entity and the given world on each call.
        return new class_1412(this, world);
    }
}
