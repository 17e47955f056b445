/*
 * Defines a slow, passive class_1429 mob with a single wandering goal, fixed sounds and a
 * client-side idle animation on a random countdown. Only idleAnimationState is restarted in
 * setupAnimationStates, which method_5773 calls on the client after super. method_5613 returns
 * null for any world and partner.
 */
package net.braveno.jaizmobs.entity.custom;

import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1394;
import net.minecraft.class_1429;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7094;

import org.jetbrains.annotations.Nullable;

public class SnailEntity extends class_1429 {
    public class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;
    public class_7094 attackAnimationState = new class_7094();
    public int attackAnimationTimeout = 0;

    public SnailEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);

    }

    /**
     * If method_43048(40) returns 30, the idle animation restarts 110 calls later. No attack
     * animation is driven here.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }

    }
    @Override
    protected void method_48565(float posDelta) {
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
        // Only the goals from initCustomGoals are registered, since no inherited registration is
        // called.
        initCustomGoals();
    }
    protected void initCustomGoals() {
        this.field_6201.method_6277(1, new class_1394(this, 1.0D));
    }
    /**
     * Overrides just two attributes on top of class_1308's defaults.
     */
    public static class_5132.class_5133 createSnailAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10.0)
                .method_26868(class_5134.field_23719, 0.1f);
    }

    public static boolean canSpawn(class_1299<SnailEntity> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // Adds no condition and returns the inherited static check's answer.
        return SnailEntity.method_20636(type, world, spawnReason, pos, random);
    }

    protected class_3414 method_5994() {
        return class_3417.field_15095;
    }
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14560;
    }
    protected class_3414 method_6002() {
        return class_3417.field_14849;
    }
    protected class_3414 getStepSound() {
        return class_3417.field_15148;
    }
    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(this.getStepSound(), 0.15f, 1.0f);
    }

    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }
}
