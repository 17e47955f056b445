/*
 * Defines a hostile-style mob whose constructor sets an inherited field to 3, whose spawn check
 * defers wholly to an inherited static predicate, and whose attributes come from a static builder
 * that the caller must register. On each tick, when the world check in method_5773 is true, an
 * idle animation restarts every 80 to 119 calls. Limb speed comes from the position delta, but
 * only in one pose. The goal setup adds two priority-8 goals to one selector, then the custom
 * goals.
 */
package net.braveno.jaizmobs.entity.custom;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7094;

public class WarpedTrufflerEntity extends class_1588 {
    public class_7094 idleAnimationState = new class_7094();
    /**
     * Starts at 0, so the first call to setupAnimationStates restarts the animation at once.
     */
    private int idleAnimationTimeout = 0;

    public WarpedTrufflerEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 3;
    }

    /**
     * Adds no conditions of its own.
     */
    public static boolean canSpawn(class_1299<WarpedTrufflerEntity> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        return method_20636(type, world, spawnReason, pos, random);
    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            // A random draw of 15 gives 95, so the animation restarts again after 95 more
            // decrementing calls.
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    protected void method_48565(float posDelta) {
        float limbSpeed;
        // Scaled by 6 and capped at 1: a delta of 0.1 gives 0.6, and 0.2 gives 1.0. Any other pose
        // gives 0.
        if (this.method_18376() == class_4050.field_18076) {
            limbSpeed = Math.min(posDelta * 6.0f, 1.0f);
        } else {
            limbSpeed = 0.0f;
        }

        this.field_42108.method_48568(limbSpeed, 0.2f);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The animation timer only advances on the side where this check is true.
        if (this.method_37908().method_8608()) {
            this.setupAnimationStates();
        }
    }

    protected void method_5959() {
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        initCustomGoals();
    }

    protected void initCustomGoals() {
        // Initialize custom AI goals
        this.field_6201.method_6277(1, new class_1347(this));

        // This goal goes on field_6185, while every other goal goes on field_6201.
        this.field_6185.method_6277(4, new class_1399(this));
        // This and the earlier class_1347 goal share priority 1 on the same selector.
        this.field_6201.method_6277(1, new class_1374(this, 2.0));

        this.field_6201.method_6277(7, new class_1394(this, 1.0));
    }

    public static class_5132.class_5133 createWarpedTrufflerAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10.0)
                .method_26868(class_5134.field_23719, 0.15f)
                .method_26868(class_5134.field_23721, 2.0)
                .method_26868(class_5134.field_23717, 40.0);
    }

    /**
     * Always returns true, whatever the state.
     */
    public boolean method_5753() {
        return true;
    }

    @Override
    protected void method_5693() {
        super.method_5693();
    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_18061;
    }

    protected class_3414 method_6002() {
        return class_3417.field_18059;
    }

    protected class_3414 getStepSound() {
        return class_3417.field_21915;
    }

    /**
     * The position and block state are ignored, so every step plays the same sound with the fixed
     * arguments 0.15 and 1.0.
     */
    protected void method_5712(class_2338 pos, class_2680 blockState) {
        this.method_5783(this.getStepSound(), 0.15f, 1.0f);
    }
}
