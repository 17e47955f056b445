/*
 * Defines a flying mob whose movement comes from two nested helpers. FlyRandomlyGoal picks a
 * random point up to 16 units away on each axis whenever the move control has no point, or the
 * current one is nearer than 1 unit or farther than 60. EmberBeetleMoveControl then pushes
 * velocity toward that point after probing the way for collisions, and turns the body to face
 * either its direction of travel or a target within 64 units. The idle animation uses a countdown
 * that is advanced only when method_8608() is true. Attributes, a spawn check, sounds and a group
 * value are fixed.
 */
package net.braveno.jaizmobs.entity.custom;

import java.util.EnumSet;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1307;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1335;
import net.minecraft.class_1352;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7;
import net.minecraft.class_7094;

public class EmberBeetleEntity extends class_1307 {

    //flight behaviours
    public EmberBeetleEntity(class_1299<? extends EmberBeetleEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 1;
        this.method_5941(class_7.field_14, 0.0F);
        // Installing EmberBeetleMoveControl in field_6207 is what lets the point set by
        // FlyRandomlyGoal through method_5962() be steered toward by the custom method_6240.
        this.field_6207 = new EmberBeetleMoveControl(this);
    }

    //animation
    public class_7094 idleAnimationState = new class_7094();
    /**
     * Ticks left before the idle animation restarts; 0 starts it on the first counted tick.
     */
    private int idleAnimationTimeout = 0;

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            // With no added base, the delay before the next restart is just method_43048(40)
            // ticks.
            this.idleAnimationTimeout = this.field_5974.method_43048(40);
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void method_48565(float posDelta) {
        // Movement only counts in pose field_18076: a posDelta of 0.05 gives 0.3, and anything
        // above about 0.167 is capped at 1.
        float limbSpeed = this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6f, 1f) : 0f;
        this.field_42108.method_48568(limbSpeed, 0.2f);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The idle timer advances only when method_8608() is true.
        if(this.method_37908().method_8608()){
            this.setupAnimationStates();
        }
    }
    //animation end

    @Override
    public boolean method_5675() {
        return false;
    }

    @Override
    public boolean method_5753() {
        return true;
    }

    @Override
    protected void method_5959() {
        // FlyRandomlyGoal is the only goal added, since initCustomGoals is empty here, so
        // wandering flight is the whole behaviour unless a subclass overrides it.
        this.field_6201.method_6277(1, new EmberBeetleEntity.FlyRandomlyGoal(this));
        this.initCustomGoals();
    }

    protected void initCustomGoals() {
    }

    public static class_5132.class_5133 createEmberBeetleAttributes(){
        // Sets field_23716 to 4, field_23717 to 20 and field_23724 to 2; no field_23721 value is
        // given.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 4)
                .method_26868(class_5134.field_23717, 20)
                .method_26868(class_5134.field_23724, 2);
    }

    //go in random directions
    static class FlyRandomlyGoal extends class_1352 {
        private final EmberBeetleEntity emberBeetle;

        public FlyRandomlyGoal(EmberBeetleEntity emberbeetle) {
            this.emberBeetle = emberbeetle;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        /**
         * A new point is chosen when method_6241() is false, or when the squared distance to the
         * current point is under 1 or over 3600 (60 squared). For example, a point 0.8 units away
         * gives 0.64, which is under 1, so it is replaced.
         */
        public boolean method_6264() {
            class_1335 moveControl = this.emberBeetle.method_5962();
            if (!moveControl.method_6241()) {
                return true;
            } else {
                double xDiff = moveControl.method_6236() - this.emberBeetle.method_23317();
                double yDiff = moveControl.method_6235() - this.emberBeetle.method_23318();
                double zDiff = moveControl.method_6237() - this.emberBeetle.method_23321();
                double distanceSq = xDiff * xDiff + yDiff * yDiff + zDiff * zDiff;
                return distanceSq < 1.0D || distanceSq > 3600.0D;
            }
        }

        public boolean method_6266() {
            return false;
        }

        public void method_6269() {
            // Each axis gets an offset of (r * 2 - 1) * 16, where r is method_43057(): r = 0.75
            // gives +8 and r = 0 gives -16.
            class_5819 random = this.emberBeetle.method_6051();
            double x = this.emberBeetle.method_23317() + (random.method_43057() * 2.0F - 1.0F) * 16.0F;
            double y = this.emberBeetle.method_23318() + (random.method_43057() * 2.0F - 1.0F) * 16.0F;
            double z = this.emberBeetle.method_23321() + (random.method_43057() * 2.0F - 1.0F) * 16.0F;
            // Hands the new point to the move control, whose method_6240 steers toward it from the
            // next tick.
            this.emberBeetle.method_5962().method_6239(x, y, z, 0.035D);
        }
    }

    //move around the area
    static class EmberBeetleMoveControl extends class_1335 {
        private final EmberBeetleEntity emberBeetle;
        /**
         * Ticks until the next collision probe; starting at 0 makes the first move tick probe at
         * once.
         */
        private int collisionCheckCooldown;

        public EmberBeetleMoveControl(EmberBeetleEntity emberbeetle) {
            super(emberbeetle);
            this.emberBeetle = emberbeetle;
        }

        public void method_6240() {
            // Nothing is pushed or turned unless the state is field_6378, so the field_6377 set
            // below on a blocked path also halts the rotation code until the state changes back.
            if (this.field_6374 != class_1335.class_1336.field_6378) {
                return;
            }
            // The post-decrement tests the old value, so a cooldown of 0 probes and drops to -1
            // before the reload adds method_43048(5) + 2; a draw of 3 gives -1 + 5 = 4.
            if (this.collisionCheckCooldown-- <= 0) {
                this.collisionCheckCooldown += this.emberBeetle.method_6051().method_43048(5) + 2;
                // The raw offset is measured before normalizing because its length sets how many
                // probe steps isPathClear takes.
                class_243 vec3d = new class_243(this.field_6370 - this.emberBeetle.method_23317(), this.field_6369 - this.emberBeetle.method_23318(), this.field_6367 - this.emberBeetle.method_23321());
                double distance = vec3d.method_1033();
                vec3d = vec3d.method_1029();
                // isPathClear returns true when the path is clear. A clear path adds 0.1 of the
                // unit direction to velocity on each probe. A blocked path switches to field_6377
                // and stops pushing. Steps are the ceiling of the distance, so 4.3 gives 5.
                if (this.isPathClear(vec3d, class_3532.method_15384(distance))) {
                    this.emberBeetle.method_18799(this.emberBeetle.method_18798().method_1019(vec3d.method_1021(0.1D)));
                } else {
                    this.field_6374 = class_1335.class_1336.field_6377;
                }
            }
            // With no target from method_5968, yaw follows velocity: method_15349 of the x and z
            // velocity, negated and multiplied by 57.295776, which is 180/π and turns radians into
            // degrees.
            if (this.emberBeetle.method_5968() == null) {
                class_243 velocity = this.emberBeetle.method_18798();
                this.emberBeetle.method_36456(-((float)class_3532.method_15349(velocity.field_1352, velocity.field_1350)) * 57.295776F);
                this.emberBeetle.field_6283 = this.emberBeetle.method_36454();
            } else {
                class_1309 target = this.emberBeetle.method_5968();
                // A target is faced only while method_5858 is below 64 squared, which is 4096; a
                // farther target leaves the rotation as it was.
                double followRange = 64.0D;
                if (target.method_5858(this.emberBeetle) < followRange * followRange) {
                    double xDiff = target.method_23317() - this.emberBeetle.method_23317();
                    double zDiff = target.method_23321() - this.emberBeetle.method_23321();
                    this.emberBeetle.method_36456(-((float)class_3532.method_15349(xDiff, zDiff)) * 57.295776F);
                    this.emberBeetle.field_6283 = this.emberBeetle.method_36454();
                }
            }
        }

        // true while every step along the path is free of collisions
        private boolean isPathClear(class_243 direction, int steps) {
            // The box is shifted by one direction vector per step and the loop starts at 1, so
            // steps - 1 positions are tested: 5 steps check 4 boxes, and 0 or 1 step checks none
            // and returns true.
            class_238 box = this.emberBeetle.method_5829();
            for (int i = 1; i < steps; ++i) {
                if (!this.emberBeetle.method_37908().method_8587(this.emberBeetle, box = box.method_997(direction)))
                    return false;
            }
            return true;
        }
    }

    public static boolean canSpawn(class_1299<EmberBeetleEntity> type, class_1936 world,
                                   class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // Spawn rules come entirely from class_1308.method_20636 with the same arguments.
        return class_1308.method_20636(type, world, spawnReason, pos, random);
    }

    @Override
    protected class_3414 method_5994(){
        return class_3417.field_20605;
    }

    @Override
    protected class_3414 method_6002(){
        return class_3417.field_20602;
    }

    @Override
    protected class_3414 method_6011(class_1282 source){
        return class_3417.field_20603;
    }

    @Override
    public class_1310 method_6046() {
        return class_1310.field_6293;
    }
}
