/*
 * Builds a mob that drifts through the air toward random points and turns to face its motion or
 * its target. FlyRandomlyGoal reads the move control's stored point to decide whether a new one is
 * needed, and writes a fresh point up to 16 blocks off on each axis back through method_6239.
 * StarFishLeaderMoveControl then checks every few calls that the straight line to that point is
 * free of collisions before nudging velocity toward it, and abandons the point when it is not.
 * Idle animation timing runs only where method_8608 is true, and the entity is removed once its y
 * reaches 150.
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

public class StarFishLeaderEntity extends class_1307{
   public StarFishLeaderEntity(class_1299<? extends StarFishLeaderEntity>entityType, class_1937 world) {
      super(entityType, world);
      this.field_6194 = 1;
      // Installed here so that the point FlyRandomlyGoal passes through method_5962().method_6239
      // is steered by StarFishLeaderMoveControl.
      this.field_6207 = new StarFishLeaderMoveControl(this);
   }

   public class_7094 idleAnimationState = new class_7094();

   private int idleAnimationTimeout = 0;

   /**
    * Counts idleAnimationTimeout down once per call and, at 0 or below, restarts the idle
    * animation at the current field_6012 and draws a new wait; a draw of 12 means 12 decrements
    * and a restart on the 13th call, while a draw of 0 restarts on the very next call.
    */
   private void setupAnimationStates(){
      if(this.idleAnimationTimeout <= 0){
         this.idleAnimationTimeout = this.field_5974.method_43048(40);
         this.idleAnimationState.method_41322(this.field_6012);
      } else{
         --this.idleAnimationTimeout;
      }
   }
   protected void method_48565(float posDelta){
      // Limb speed is posDelta times 6, capped at 1, only while method_18376 equals field_18076,
      // otherwise 0: posDelta 0.1 gives 0.6, and 0.25 gives 1.
      float limbSpeed = this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6f, 1f) : 0f;
      this.field_42108.method_48568(limbSpeed, 0.2f);
   }
   
   @Override
   public void method_5773() {
      super.method_5773();
      if(this.method_37908().method_8608()){
         setupAnimationStates();
      }
   }
   
   @Override
   protected void method_5959() {
      this.field_6201.method_6277(1, new FlyRandomlyGoal(this));
      this.initCustomGoals();
   }

   /**
    * Empty hook; an override runs on each method_5959 call, after the priority-1 flight goal is in
    * place.
    */
   protected void initCustomGoals(){

   }

   public static class_5132.class_5133 createStarFishLeaderAttributes() {
      return class_1308.method_26828()
      .method_26868(class_5134.field_23716, 6.0)
      .method_26868(class_5134.field_23724, 0.5);
   }

   static class FlyRandomlyGoal extends class_1352 {
      private final StarFishLeaderEntity starfishleader;
      
      public FlyRandomlyGoal(StarFishLeaderEntity starfishleader) {
         this.starfishleader = starfishleader;
         this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
      }
      
      @Override
      public boolean method_6264() {
         class_1335 moveControl = this.starfishleader.method_5962();
         // With method_6241 false the goal starts at once and never measures distance.
         if (!moveControl.method_6241()){
            return true;
         } else{
            double xDiff = moveControl.method_6236() - this.starfishleader.method_23317();
            double yDiff = moveControl.method_6235() - this.starfishleader.method_23318();
            double zDiff = moveControl.method_6237() - this.starfishleader.method_23321();
            // distanceSq is squared, so 1.0 and 3600.0 mean 1 and 60 blocks; a new point is picked
            // when there is none, or the current one is nearer than 1 or farther than 60.
            double distanceSq = xDiff * xDiff + yDiff * yDiff + zDiff * zDiff;
            return distanceSq < 1.0 || distanceSq > 3600.0;
         }
      }
      
      @Override
      public boolean method_6266() {
         // Never continues, so each start runs method_6269 once to pick a point, and method_6264
         // is asked again before the next pick.
         return false;
      }
      
      @Override
      public void method_6269() {
         class_5819 random = this.starfishleader.method_6051();
         // Each axis adds (r * 2 - 1) * 16 to the current position, with r from method_43057: r =
         // 0.75 gives +8, r = 0.25 gives -8, r = 0.5 gives 0. The y offset is as wide as x and z,
         // so points can fall well below or above.
         double x = this.starfishleader.method_23317() + (random.method_43057() * 2f - 1f) * 16f;
         double y = this.starfishleader.method_23318() + (random.method_43057() * 2f - 1f) * 16f;
         double z = this.starfishleader.method_23321() + (random.method_43057() * 2f - 1f) * 16f;
         this.starfishleader.method_5962().method_6239(x, y, z, 0.025);
      }
   }   
   
   static class StarFishLeaderMoveControl extends class_1335 {
      private final StarFishLeaderEntity starfishleader;
      /**
       * Calls left before the next path check; it starts at 0, so the first call checks at once.
       */
      private int collisionCheckCooldown;
      
      public StarFishLeaderMoveControl(StarFishLeaderEntity starfishleader) {
         super(starfishleader);
         this.starfishleader = starfishleader;
      }
      
      @Override
      public void method_6240() {
         // Tested before the state check, so at y 150 or more method_31472 runs even when no point
         // is being steered to.
         if(this.starfishleader.method_23318() >= 150){
            this.starfishleader.method_31472();
            return;
         }
         // Any other state returns here and skips the facing code below too; after a blocked check
         // sets field_6377, neither steering nor turning happens until field_6374 is set back to
         // field_6378 elsewhere.
         if (this.field_6374 != class_1335.class_1336.field_6378) {
            return;
         }
         // The test reads the value before the decrement, and the refill is added to the
         // decremented count: from 0 it drops to -1, a draw of 1 adds 3 to reach 2, the next two
         // calls only count down, and the fourth call checks again, so checks come every draw + 2
         // calls.
         if (this.collisionCheckCooldown-- <= 0) {
            this.collisionCheckCooldown += this.starfishleader.method_6051().method_43048(5)+2;
            class_243 vec3d = new class_243(this.field_6370 - this.starfishleader.method_23317(), this.field_6369 - this.starfishleader.method_23318(), this.field_6367 - this.starfishleader.method_23321());
            double distance = vec3d.method_1033();
            // vec3d is replaced by its method_1029 result inside the test, so one rescaled vector
            // drives both the box shifts and the velocity change; a distance of 5 becomes 5 steps,
            // and on success method_1021(0.1) of that vector is added to the current velocity.
            if (this.isPathClear(vec3d = vec3d.method_1029(), class_3532.method_15384(distance))) {
               this.starfishleader.method_18799(this.starfishleader.method_18798().method_1019(vec3d.method_1021(0.1)));
            } else {
               this.field_6374 = class_1335.class_1336.field_6377;
            }
         }
         // With no method_5968 result the yaw follows the x and z parts of velocity; 57.295776
         // converts radians to degrees, and field_6283 is set to the same yaw.
         if (this.starfishleader.method_5968() == null) {
            class_243 velocity = this.starfishleader.method_18798();
            this.starfishleader.method_36456(-((float) class_3532.method_15349(velocity.field_1352, velocity.field_1350)) * 57.295776f);
            this.starfishleader.field_6283 = this.starfishleader.method_36454();
         } else {
            class_1309 target = this.starfishleader.method_5968();
            double followRange = 64;
            // followRange is compared squared, 64 * 64 = 4096, against method_5858; a target
            // beyond that leaves the yaw unchanged, and here the angle comes from position
            // offsets, not velocity.
            if (target.method_5858(this.starfishleader) < followRange * followRange) {
               double xDiff = target.method_23317() - this.starfishleader.method_23317();
               double zDiff = target.method_23321() - this.starfishleader.method_23321();
               this.starfishleader.method_36456(-((float) class_3532.method_15349(xDiff, zDiff)) * 57.295776f);
               this.starfishleader.field_6283 = this.starfishleader.method_36454();
            }
         }
      }
      
      /**
       * Shifts the entity's box by direction once per step, each shift building on the last, and
       * fails at the first box method_8587 rejects; with steps of 5 it tests 4 boxes, and with 0
       * or 1 it tests none and returns true.
       */
      private boolean isPathClear(class_243 direction, int steps) {
         class_238 box = this.starfishleader.method_5829();
         for (int i = 1; i < steps; ++i) {
            if (this.starfishleader.method_37908().method_8587(this.starfishleader, box = box.method_997(direction))) continue;
            return false;
         }
         return true;
      }
   }
         public static boolean canSpawn(class_1299<StarFishLeaderEntity> type,
         class_1936 world,
         class_3730 spawnReason,
         class_2338 pos,
         class_5819 random) {
   
         // Delegates entirely to the inherited method_20636 check with the same arguments.
         return method_20636(type, world, spawnReason, pos, random);
      }
   
      @Override
      protected class_3414 method_5994() {
         return class_3417.field_15065;
      }
      @Override
      protected class_3414 method_6011(class_1282 source){
         return class_3417.field_14851;
      }
      @Override
      protected class_3414 method_6002(){
         return class_3417.field_14918;
      }
      @Override
      public class_1310 method_6046() {
         return class_1310.field_6292;
      }
}
