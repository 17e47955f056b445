/*
 * Defines a mob whose movement goes through its own StarFishMoveControl, installed as field_6207,
 * and is driven by FlyRandomlyGoal. The goal picks a random point up to 16 away on each axis and
 * passes it to method_6239 of the class_1335 from method_5962. Every few updates the control
 * checks that the straight line to field_6370, field_6369 and field_6367 is free of collisions,
 * then either pushes the velocity toward that point or switches state. It also computes a heading
 * from the velocity, or from method_5968() when there is one. Once method_23318() reaches 150, the
 * control calls method_31472 instead. A short random idle animation cycle runs when the world's
 * method_8608 is true.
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
import net.minecraft.class_7094;
import org.jetbrains.annotations.Nullable;

public class StarFishEntity extends class_1307 {
    public StarFishEntity(class_1299<? extends StarFishEntity> entityType, class_1937 world) {
        super(entityType, world);
        // field_6194 is 1, the lowest of the four mobs.
        this.field_6194 = 1;
        // Assigned after super returns, replacing whatever field_6207 held at that point with the
        // control defined below.
        this.field_6207 = new StarFishEntity.StarFishMoveControl(this);
    }
    public class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;


    /**
     * The idle countdown reloads from method_43048(40) with no offset, so a result r restarts the
     * state r + 1 updates later. A result of 0 restarts it again on the very next update.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.field_5974.method_43048(40);
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    /**
     * Passes every argument unchanged to the inherited static method_20636.
     */
    public static boolean canSpawn(class_1299<StarFishEntity> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        return method_20636(type, world, spawnReason, pos, random);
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

    /**
     * FlyRandomlyGoal under 1 is the only goal; initCustomGoals adds nothing.
     */
    protected void method_5959() {
        this.field_6201.method_6277(1, new FlyRandomlyGoal(this));
        this.initCustomGoals();
    }

    protected void initCustomGoals() {

    }

    /**
     * Sets only three attributes: 2D, 20D and 0.5, all exact doubles.
     */
    public static class_5132.class_5133 createStarFishAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 2D)
                .method_26868(class_5134.field_23717, 20D)
                .method_26868(class_5134.field_23724, 0.5);
    }



    @Override
    protected class_3414 method_5994() {
        return class_3417.field_15065;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14918;
    }

    @Nullable
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14851;
    }

    static class StarFishMoveControl extends class_1335 {
        private final StarFishEntity starfish;
        /**
         * Counts method_6240 calls left before the next path check. It starts at 0, so the first
         * call in state field_6378 checks at once.
         */
        private int collisionCheckCooldown;

        public StarFishMoveControl(StarFishEntity starfish) {
            super(starfish);
            this.starfish = starfish;
        }

        public void method_6240() {
            // At method_23318() of 150 or more, method_31472 is called and nothing else runs in
            // that call.
            if (this.starfish.method_23318() >= 150) {
                this.starfish.method_31472();
            } else {
                // Only state field_6378 proceeds. Once a blocked path sets field_6377 below, later
                // calls return here until field_6374 equals field_6378 again.
                if (this.field_6374 != class_1335.class_1336.field_6378) {
                    return;
                }

                // periodically check the path to the target; stop if it is blocked
                if (this.collisionCheckCooldown-- <= 0) {
                    // The test compares before decrementing, so 0 passes and leaves -1. Adding
                    // method_43048(5) + 2 = r + 2 then leaves r + 1, so the next check comes r + 2
                    // calls later; with r = 0, the path is checked every second call.
                    this.collisionCheckCooldown += this.starfish.method_6051().method_43048(5) + 2;
                    // The vector points from the entity to the wanted position. Its length sets
                    // how many unit steps isPathClear tests before it is normalised.
                    class_243 vec3d = new class_243(this.field_6370 - this.starfish.method_23317(), this.field_6369 - this.starfish.method_23318(), this.field_6367 - this.starfish.method_23321());
                    double distance = vec3d.method_1033();
                    vec3d = vec3d.method_1029();
                    if (this.isPathClear(vec3d, class_3532.method_15384(distance))) {
                        // On a clear path, one tenth of the unit direction is added to the current
                        // method_18798() value, so speed builds over repeated checks instead of
                        // being set outright. For example, a direction of (1, 0, 0) adds 0.1 to x
                        // at each check.
                        this.starfish.method_18799(this.starfish.method_18798().method_1019(vec3d.method_1021(0.1D)));
                    } else {
                        // Switching field_6374 to field_6377 makes the state test above fail on
                        // later calls, but the heading code below still runs in this call.
                        this.field_6374 = class_1335.class_1336.field_6377;
                    }
                }

                // Without a method_5968() result, the angle comes from the velocity's field_1352
                // and field_1350. It is negated and multiplied by 57.295776F, which is 180/π, a
                // radians-to-degrees factor, before method_36456 gets it.
                if (this.starfish.method_5968() == null) {
                    class_243 velocity = this.starfish.method_18798();
                    this.starfish.method_36456(-((float)class_3532.method_15349(velocity.field_1352, velocity.field_1350)) * 57.295776F);
                    this.starfish.field_6283 = this.starfish.method_36454();
                } else {
                    class_1309 target = this.starfish.method_5968();
                    double followRange = 64.0D;
                    // Squared values are compared, 64 * 64 = 4096, so no square root is needed. A
                    // target 70 away gives 4900, which leaves the heading unchanged for this call.
                    if (target.method_5858(this.starfish) < followRange * followRange) {
                        double xDiff = target.method_23317() - this.starfish.method_23317();
                        double zDiff = target.method_23321() - this.starfish.method_23321();
                        this.starfish.method_36456(-((float)class_3532.method_15349(xDiff, zDiff)) * 57.295776F);
                        this.starfish.field_6283 = this.starfish.method_36454();
                    }
                }
            }

        }

        /**
         * Shifts the box from method_5829 by direction once per pass and tests each position with
         * method_8587, returning false at the first failure. The loop starts at 1 and stops before
         * steps, so steps = 4 tests three shifted positions, and a steps value of 1 or less tests
         * nothing and returns true.
         */
        private boolean isPathClear(class_243 direction, int steps) {
            class_238 box = this.starfish.method_5829();

            for(int i = 1; i < steps; ++i) {
                box = box.method_997(direction);
                if (!this.starfish.method_37908().method_8587(this.starfish, box)) {
                    return false;
                }
            }

            return true;
        }
    }

    static class FlyRandomlyGoal extends class_1352 {
        private final StarFishEntity starfish;

        public FlyRandomlyGoal(StarFishEntity starfish) {
            this.starfish = starfish;
            // The set passed to method_6265 holds only class_1352.class_4134.field_18405.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        // start if not moving, or if the target position is reached or too far away
        public boolean method_6264() {
            class_1335 moveControl = this.starfish.method_5962();
            if (!moveControl.method_6241()) {
                return true;
            } else {
                double xDiff = moveControl.method_6236() - this.starfish.method_23317();
                double yDiff = moveControl.method_6235() - this.starfish.method_23318();
                double zDiff = moveControl.method_6237() - this.starfish.method_23321();
                double distanceSq = xDiff * xDiff + yDiff * yDiff + zDiff * zDiff;
                // These are squared distances: below 1.0 means within 1 of the wanted point, and
                // above 3600.0 means more than 60 away. A point 5 away gives 25, so the goal does
                // not start.
                return distanceSq < 1.0D || distanceSq > 3600.0D;
            }
        }

        // never continues; a new target is picked on each start
        public boolean method_6266() {
            return false;
        }

        // set new random target position
        public void method_6269() {
            class_5819 random = this.starfish.method_6051();
            // Each axis offset is (f * 2 - 1) * 16 for f from method_43057(); f = 0.75 gives +8
            // and f = 0.25 gives -8. For f in [0, 1), offsets stay within 16 on each axis, so the
            // squared distance is at most 3 * 256 = 768, under the 3600 that would restart the
            // goal at once.
            double x = this.starfish.method_23317() + (random.method_43057() * 2.0F - 1.0F) * 16.0F;
            double y = this.starfish.method_23318() + (random.method_43057() * 2.0F - 1.0F) * 16.0F;
            double z = this.starfish.method_23321() + (random.method_43057() * 2.0F - 1.0F) * 16.0F;
            this.starfish.method_5962().method_6239(x, y, z, 0.035D);
        }
    }

    /**
     * Returns class_1310.field_6292 in every case.
     */
    public class_1310 method_6046() {
        return class_1310.field_6292;
    }
}
