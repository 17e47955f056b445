/*
 * Defines a flying mob that wanders by pushing itself toward random points and that a player can
 * ride. FlyRandomlyGoal picks a point up to 16 blocks away on each axis and passes it to the
 * class_1335 returned by method_5962. The constructor installs AeroblobMoveControl there. Its
 * method_6240 checks the straight path in steps the size of the bounding box, adds a small push
 * toward the point, and turns the body. The idle animation timer runs only when
 * method_37908().method_8608() is true. While a player who holds STARFISH_ON_A_STICK rides, the
 * riding overrides ignore input and drift forward and down.
 */
package net.braveno.jaizmobs.entity.custom;

import java.util.EnumSet;

import net.braveno.jaizmobs.item.custom.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1307;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1335;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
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
import net.minecraft.class_4981;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7094;

import org.jetbrains.annotations.Nullable;

public class AeroblobEntity extends class_1307 implements class_4981 {

    public AeroblobEntity(class_1299<? extends AeroblobEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 1;
        // Replaces the default move control so the targets set by FlyRandomlyGoal are followed by
        // AeroblobMoveControl.
        this.field_6207 = new AeroblobMoveControl(this);
    }

    public class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;

    /**
     * Restarts idleAnimationState after a random wait that counts down by one per call. With a
     * draw of 25, the next 25 calls count down to 0 and the one after that restarts the animation
     * at the current field_6012.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.field_5974.method_43048(40);
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void method_48565(float posDelta) {
        // Limbs only swing in the class_4050.field_18076 pose, and the speed is capped at 1. A
        // posDelta of 0.1 gives 0.6, while 0.2 gives 1.2, which is capped to 1.0.
        float limbSpeed =  this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6.0F, 1.0F) : 0.0F;
        this.field_42108.method_48568(limbSpeed, 0.2F);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Animation states are only advanced on the side where method_8608 is true, so the server
        // never touches the timeout counter.
        if (this.method_37908().method_8608()) {
            this.setupAnimationStates();
        }

    }

   @Override
    protected void method_5959() {
        // FlyRandomlyGoal is the only goal registered here. The protected, empty initCustomGoals
        // runs after it, so a subclass can add its own goals.
        this.field_6201.method_6277(1, new FlyRandomlyGoal(this));
       initCustomGoals();
   }

    protected void initCustomGoals() {

    }

    /**
     * The field_23719 value of 0.1 is read again by method_49485, which doubles it to 0.2 for
     * riding.
     */
    public static class_5132.class_5133 createAeroblobAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 6)
                .method_26868(class_5134.field_23719, .1f)
                .method_26868(class_5134.field_23720, .1f);
    }

    @Override
    public boolean method_6577() {
        return false;
    }

    /**
     * Chooses a new random destination for the move control whenever the current one is missing,
     * reached or far out of range.
     */
    static class FlyRandomlyGoal extends class_1352 {
        private final AeroblobEntity aeroblob;

        public FlyRandomlyGoal(AeroblobEntity aeroblob) {
            this.aeroblob = aeroblob;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        // starts when idle, or when the current target is very close or very far away
        @Override
        public boolean method_6264() {
            class_1335 moveControl = this.aeroblob.method_5962();
            if (!moveControl.method_6241()) {
                return true;
            }
            double xDiff = moveControl.method_6236() - this.aeroblob.method_23317();
            double yDiff = moveControl.method_6235() - this.aeroblob.method_23318();
            double zDiff = moveControl.method_6237() - this.aeroblob.method_23321();
            // Both limits are squared distances, so they mean 1 block and 60 blocks. A target 10
            // blocks away on x alone gives 100, and the goal does not restart.
            double distanceSq = xDiff * xDiff + yDiff * yDiff + zDiff * zDiff;
            return distanceSq < 1.0 || distanceSq > 3600.0;
        }

        @Override
        public boolean method_6266() {
            return false;
        }

        // picks a random point within 16 blocks on each axis
        @Override
        public void method_6269() {
            class_5819 random = this.aeroblob.method_6051();
            // For a draw r, each axis offset is (2r - 1) * 16. So r = 0.75 gives +8 and r = 0.25
            // gives -8, which keeps the point in a cube 32 blocks across around the mob.
            double x = this.aeroblob.method_23317() + (random.method_43057() * 2.0f - 1.0f) * 16.0f;
            double y = this.aeroblob.method_23318() + (random.method_43057() * 2.0f - 1.0f) * 16.0f;
            double z = this.aeroblob.method_23321() + (random.method_43057() * 2.0f - 1.0f) * 16.0f;
            this.aeroblob.method_5962().method_6239(x, y, z, 0.035);
        }
    }

/**
 * Steers the mob by adding velocity toward the point stored in field_6370, field_6369 and
 * field_6367, and turns it to face that way.
 */
static class AeroblobMoveControl extends class_1335 {
    private final AeroblobEntity aeroblob;
    /**
     * Spreads the path check over several calls instead of running it every call. It can go to -1
     * for one step before the reload.
     */
    private int collisionCheckCooldown;

    public AeroblobMoveControl(AeroblobEntity aeroblob) {
        super(aeroblob);
        this.aeroblob = aeroblob;
    }

    @Override
    public void method_6240() {
        // Any state other than field_6378 skips both the push and the facing update. Setting
        // field_6377 below therefore halts steering until the state changes again.
        if (this.field_6374 != class_1335.class_1336.field_6378) {
            return;
        }
        // The post-decrement means a cooldown of 0 triggers, drops to -1 and then gets draw + 2
        // added. With a draw of 3 it becomes 4, the next four calls are skipped and the fifth
        // checks again, so checks come every 2 to 6 calls.
        if (this.collisionCheckCooldown-- <= 0) {
            this.collisionCheckCooldown += this.aeroblob.method_6051().method_43048(5) + 2;
            class_243 vec3d = new class_243(this.field_6370 - this.aeroblob.method_23317(), this.field_6369 - this.aeroblob.method_23318(), this.field_6367 - this.aeroblob.method_23321());
            double distance = vec3d.method_1033();
            // The offset is normalized before the path check, so each step of the box is one
            // block. The rounded-up length sets how many steps are tested: 4.3 blocks gives 5.
            if (this.isPathClear(vec3d = vec3d.method_1029(), class_3532.method_15384(distance))) {
                // Each check adds only 0.1 blocks per call along the unit direction, so speed
                // builds up over several checks instead of jumping to the target.
                this.aeroblob.method_18799(this.aeroblob.method_18798().method_1019(vec3d.method_1021(0.1)));
            } else {
                // A blocked path drops the destination by leaving the field_6378 state, so no push
                // is applied toward a point behind a wall.
                this.field_6374 = class_1335.class_1336.field_6377;
            }
        }
        // face the movement direction, or the target when one is nearby
        if (this.aeroblob.method_5968() == null) {
            class_243 velocity = this.aeroblob.method_18798();
            // 57.295776 is 180/π and turns the angle into degrees. The sign is flipped so the yaw
            // matches the x/z velocity, and with zero velocity the result is whatever angle
            // method_15349 gives for (0, 0).
            this.aeroblob.method_36456(-((float) class_3532.method_15349(velocity.field_1352, velocity.field_1350)) * 57.295776f);
            // Copying the yaw into field_6283 keeps the body turned the same way as the head value
            // that was just set.
            this.aeroblob.field_6283 = this.aeroblob.method_36454();
        } else {
            class_1309 target = this.aeroblob.method_5968();
            // 4096 is 64 squared, so the mob only turns toward a target within 64 blocks. A
            // farther target leaves the facing unchanged.
            if (target.method_5858(this.aeroblob) < 4096.0) {
                double xDiff = target.method_23317() - this.aeroblob.method_23317();
                double zDiff = target.method_23321() - this.aeroblob.method_23321();
                this.aeroblob.method_36456(-((float) class_3532.method_15349(xDiff, zDiff)) * 57.295776f);
                this.aeroblob.field_6283 = this.aeroblob.method_36454();
            }
        }
    }

    // true when the path along the given direction is free for the given number of steps
    private boolean isPathClear(class_243 direction, int steps) {
        // Moves a copy of the bounding box one direction step at a time and calls method_8587 on
        // each shifted box. Steps runs from 1 to steps - 1, so steps = 5 tests 4 boxes and steps
        // of 1 or less returns true without testing.
        class_238 box = this.aeroblob.method_5829();
        for (int i = 1; i < steps; ++i) {
            if (this.aeroblob.method_37908().method_8587(this.aeroblob, box = box.method_997(direction))) continue;
            return false;
        }
        return true;
    }
}

    public static boolean canSpawn(class_1299<AeroblobEntity> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {

        // Spawn placement is left entirely to the inherited method_20636 check.
        return method_20636(type, world, reason, pos, random);
    }


    @Override
    protected class_3414 method_5994() {
        return class_3417.field_47194;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15133;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15235;
    }

    // hops off the ground when pressed against a wall out of water
    @Override
    public void method_6007() {
        if (!this.method_5799() && this.method_24828() && this.field_5992) {

            // The sideways jitter is (2r - 1) * 0.05 per axis, between -0.05 and +0.05, and the
            // upward push is a fixed 0.4. So a draw of 0.5 for both axes gives a straight 0.4 hop.
            this.method_18799(this.method_18798().method_1031((this.field_5974.method_43057() * 2.0F - 1.0F) * 0.05F, 0.4F, (this.field_5974.method_43057() * 2.0F - 1.0F) * 0.05F));
            this.method_24830(false);
            this.field_6007 = true;
            this.method_5783(class_3417.field_15018, 0.5F, 1.0F);
        }
        // The super call comes last so it works with the hop velocity and flags set above.
        super.method_6007();
    }

    @Override
    public void method_6091(class_243 movementInput) {
        // Only when both method_6034 and method_5799 hold does this custom motion replace the
        // inherited handling.
        if (this.method_6034() && this.method_5799()) {
            this.method_5724(this.method_6029(), movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
            // Velocity is damped to 90% after moving, so a speed of 0.5 becomes 0.45. Without a
            // target the mob also sinks 0.005 per call, so vertical speed 0 becomes -0.005.
            this.method_18799(this.method_18798().method_1021(0.9));
                if (this.method_5968() == null) {
                    this.method_18799(this.method_18798().method_1031(0.0, -0.005, 0.0));
                }
        } else {
            super.method_6091(movementInput);
        }

    }

    // a rider only steers while holding the starfish on a stick
    @Override
    @Nullable
    public class_1309 method_5642() {
        // Only a passenger from method_31483 that is a class_1657 holding STARFISH_ON_A_STICK is
        // returned. Any other passenger falls back to super.method_5642.
        if (this.method_31483() instanceof class_1657 player && player.method_24518(ModItems.STARFISH_ON_A_STICK)) {
            return player;
        }
        return super.method_5642();
    }

    @Override
    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {
        // The mob takes the rider's yaw but only half the pitch, so a rider looking 40 degrees
        // down tilts it 20. The body, head and previous-yaw fields are then set to the same yaw so
        // nothing lags behind.
        this.method_5710(controllingPlayer.method_36454(), controllingPlayer.method_36455() * 0.5f);
        this.field_6283 = this.field_6241 = this.method_36454();
        this.field_5982 = this.field_6241;
        super.method_49481(controllingPlayer, movementInput);
    }

    @Override
    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) {
        // constant forward drift with a slight descent, which method_6091 then moves by once
        return new class_243(0.0, -0.175, 1.0);
    }

    // mounts the player unless they are sneaking
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
            if(!player.method_21823()){
                // Only the side where field_9236 is false mounts the player. Both sides return the
                // result built from that flag, so a non-sneaking click never reaches
                // super.method_5992.
                if (!this.method_37908().field_9236) {
                player.method_5804(this);
            }
            return class_1269.method_29236(method_37908().field_9236);
        }

            return super.method_5992(player, hand);

        }

    @Override
    protected float method_49485(class_1657 controllingPlayer) {
        // With the 0.1 set in createAeroblobAttributes this returns 0.2, and the value follows any
        // change to the attribute.
        return (float)(this.method_26825(class_5134.field_23719) * 2.0);
    }


}
