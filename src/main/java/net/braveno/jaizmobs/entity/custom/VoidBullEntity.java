/*
 * Builds a hostile mob with the same tracked-flag animation scheme as TotemSpiritEntity:
 * method_19540 sets ATTACKING, method_6510 reads it, and setupAnimationStates, run only where
 * method_8608 is true, starts, repeats or stops the attack animation from it. Goals live in two
 * selectors: field_6201 for class_1347, VoidBullAttackGoal, class_1394 and the look goals, and
 * field_6185 for choosing targets among players, class_1439, class_1473, class_3988 and whatever
 * class_1399 reacts to. It also makes method_29503 return true and method_6046 return
 * class_1310.field_6293.
 */
package net.braveno.jaizmobs.entity.custom;

import net.braveno.jaizmobs.entity.ai.VoidBullAttackGoal;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1310;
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

public class VoidBullEntity extends class_1588{
   private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(VoidBullEntity.class, class_2943.field_13323);
      public VoidBullEntity(class_1299<? extends class_1588> entityType, class_1937 world){
         super(entityType, world);
         // 75 here, against 20 in StriderHunterEntity and 4 in TotemSpiritEntity.
         this.field_6194 = 75;
      }

      public class_7094 idleAnimationState = new class_7094();
      private int idleAnimationTimeout = 0;
   
      public class_7094 attackAnimationState = new class_7094();
      public int attackAnimationTimeout = 0;
   
      private void setupAnimationStates(){
         if(this.idleAnimationTimeout <= 0){
            // Idle waits run from 80 upward: a draw of 39 gives 119 decrements and a restart on
            // call 120.
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.idleAnimationState.method_41322(this.field_6012);
         }else{
            --this.idleAnimationTimeout;
         }
         // 20 is the attack animation's run in calls; a negative leftover from idle periods means
         // the first attacking call starts it immediately.
         if(this.method_6510() && attackAnimationTimeout <= 0){
            this.attackAnimationTimeout = 20;
            this.attackAnimationState.method_41322(this.field_6012);
         }else{
            --this.attackAnimationTimeout;
         }
         // Checked separately after the timer update, so the animation stops on any call with the
         // flag false, while the timer keeps counting down.
         if(!this.method_6510()){
            this.attackAnimationState.method_41325();
         }
      }
      protected void method_48565(float posDelta){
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
         this.field_6201.method_6277(8, new class_1361(this, class_1657.class,8.0f));
         this.field_6201.method_6277(8, new class_1376(this));
         // Called last, after the two priority-8 look goals are in field_6201.
         this.initCustomGoals();
      }
      protected void initCustomGoals() {
         this.field_6201.method_6277(1, new class_1347(this));
         // The third argument is false, as in TotemSpiritEntity; StriderHunterEntity passes true.
         this.field_6201.method_6277(2, new VoidBullAttackGoal(this, 1.0, false));
         this.field_6185.method_6277(3, new class_1400<class_1657>(this, class_1657.class, true));
         this.field_6185.method_6277(4, new class_1399(this));
         this.field_6185.method_6277(5, new class_1400<class_1439>(this, class_1439.class, true));
         this.field_6185.method_6277(6, new class_1400<class_1473>(this, class_1473.class, true));
         this.field_6185.method_6277(8,new class_1400<class_3988>(this,class_3988.class,true));
         this.field_6201.method_6277(7,new class_1394(this,1D));
      }
      
      /**
       * The same seven attributes as TotemSpiritEntity, each equal or larger: field_23717 stays 40
       * and field_23722 stays 5, while field_23716 rises from 20 to 250.
       */
      public static class_5132.class_5133 createVoidBullAttributes() {
         return class_1308.method_26828()
         .method_26868(class_5134.field_23716,250D)
         .method_26868(class_5134.field_23719, 0.3f)
         .method_26868(class_5134.field_23724, 6D)
         .method_26868(class_5134.field_23721,18D)
         .method_26868(class_5134.field_23717,40D)
         .method_26868(class_5134.field_23718,2.5D)
         .method_26868(class_5134.field_23722,5D);
      }
      public void method_19540(boolean attacking){
         this.field_6011.method_12778(ATTACKING, attacking);
      }
      public boolean method_6510(){
         return this.field_6011.method_12789(ATTACKING);
      }
      @Override
      protected void method_5693(){
         super.method_5693();
         // Registers the flag as false; method_6510 reads the tracked value, so it has to be
         // defined here.
         this.field_6011.method_12784(ATTACKING, false);
      }
      @Override
      protected class_3414 method_5994() {
         return class_3417.field_22256;
      }
      @Override
      protected class_3414 method_6011(class_1282 source){
         return class_3417.field_40077;
      }
      @Override
      protected class_3414 method_6002(){
         return class_3417.field_38075;
      }
      
      /**
       * Returns true, as StriderHunterEntity's method_29503 does; TotemSpiritEntity keeps the
       * inherited result.
       */
      public boolean method_29503() {
         return true;
      }
      /**
       * Gives field_6293, where StarFishLeaderEntity gives field_6292; the other two mobs keep the
       * inherited value.
       */
      public class_1310 method_6046() {
         return class_1310.field_6293;
      }
}
