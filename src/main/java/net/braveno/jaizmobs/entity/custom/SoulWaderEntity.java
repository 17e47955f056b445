/*
 * Defines a mob whose method_5773 runs a repeating idle animation and calls method_8406 with
 * class_2398.field_23114 at 4 above the entity, but only when the world's method_8608 is true. The
 * method_8406 call fires at two points of each idle cycle, keyed to idleAnimationTimeout, so it
 * stays in step with the animation. Spawning depends only on one block state. Goals come from
 * method_5959 plus initCustomGoals, and createSoulWaderAttributes supplies the attribute values.
 * The sound methods return fixed values, and the step sound uses volume 4F.
 */
package net.braveno.jaizmobs.entity.custom;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import org.jetbrains.annotations.Nullable;

public class SoulWaderEntity extends class_1588 {

    public SoulWaderEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // field_6194 is 25 here. StalagtitanEntity uses 10 and StarFishEntity 1, while
        // SporeTrapEntity keeps the inherited value.
        this.field_6194 = 25;
    }

    public class_7094 idleAnimationState = new class_7094();
    /**
     * This is the number of updates left before the idle state restarts. Starting at 0 makes the
     * first update restart it at once, and it also fires the first method_8406 call in
     * method_5773.
     */
    private int idleAnimationTimeout = 0;
    private static final class_2940<Boolean> ATTACKING =
            class_2945.method_12791(SoulWaderEntity.class, class_2943.field_13323);
    /**
     * When the countdown has run out, this restarts idleAnimationState with field_6012 and reloads
     * the countdown to method_43048(40) + 40; otherwise it subtracts one. A reload of r + 40 must
     * count down through 0 first, so the next restart comes r + 41 updates later.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }


    /**
     * Limb speed is six times posDelta, capped at 1, and only while method_18376() equals
     * class_4050.field_18076; any other pose gives 0. For example, posDelta 0.1 gives 0.6, and
     * posDelta 0.25 gives 1.5, which is clamped to 1.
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
        // The countdown is only touched inside this branch, so it does not advance when
        // method_8608 is false.
        if (this.method_37908().method_8608()) {
            // Both checks read idleAnimationTimeout before setupAnimationStates changes it, so the
            // first fires on the update that restarts the idle state and the second when the
            // countdown reads 40. A reload of 40 (r = 0) puts the two calls on consecutive
            // updates, while r = 39 puts them 40 updates apart.
            if (this.idleAnimationTimeout <= 0){
                method_37908().method_8406(class_2398.field_23114, this.method_23317(), this.method_23318()+4, this.method_23321(), 0.0, 0.05, 0.0);
            }
            if (this.idleAnimationTimeout == 40){
                method_37908().method_8406(class_2398.field_23114, this.method_23317(), this.method_23318()+4, this.method_23321(), 0.0, 0.05, 0.0);
            }




            this.setupAnimationStates();
        }
    }

    /**
     * The spawn is allowed purely when the state that method_8320 returns for pos.method_10074()
     * satisfies method_26164 with class_3481.field_23063; no other condition is checked.
     */
    public static boolean canSpawn(class_1299<SoulWaderEntity> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        return world.method_8320(pos.method_10074()).method_26164(class_3481.field_23063);
    }

    /**
     * Registers two goals in field_6201 under 8, then calls initCustomGoals, so overriding
     * initCustomGoals changes only the goals added there.
     */
    protected void method_5959() {
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.initCustomGoals();
    }
    public boolean method_5753() {
        return true;
    }

    /**
     * Adds class_1347 under 1 and class_1394 under 7. Unlike the other two mobs in this package,
     * nothing is added to field_6185.
     */
    protected void initCustomGoals() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(7, new class_1394(this, 1D));
    }
    /**
     * The builder starts from class_1308.method_26828() and sets seven attributes. The double
     * literals 60D, 40.0, 1.0, 2.0 and 4.0 are exact.
     */
    public static class_5132.class_5133 createSoulWaderAttributes() {
        // The float values 0.2F and 0.6F are widened to double, so they are slightly off 0.2
        // and 0.6, not exact.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 60D)
                .method_26868(class_5134.field_23719, 0.2F)
                .method_26868(class_5134.field_23717, 40.0)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23722, 2.0)
                .method_26868(class_5134.field_23724, 0.6F)
                .method_26868(class_5134.field_23721, 4.0);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        return class_3417.field_38061;
    }

    @Nullable
    @Override
    protected class_3414 method_6002() {
        return class_3417.field_38830;
    }

    @Nullable
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_17483;
    }

    /**
     * Kept apart from method_5712, so a subclass can change the sound without touching the 4F and
     * 1.0F arguments there.
     */
    protected class_3414 getStepSound() {
        return class_3417.field_38068;
    }
    /**
     * Every call passes getStepSound() to method_5783 with 4F and 1.0F, far louder than the .15F
     * that SporeTrapEntity uses.
     */
    protected void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(this.getStepSound(), 4F, 1.0F);
    }


}
