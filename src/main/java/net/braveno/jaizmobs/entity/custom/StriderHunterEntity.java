/*
 * Builds a hostile mob that walks on and floats in fluids tagged field_15518 and hunts players,
 * class_4985, class_1439, class_1473 and whatever class_1399 reacts to. The constructor's path
 * penalties and the Navigation class together let paths use the class_7 types field_14, field_9
 * and field_3 and let field_10164 blocks count as valid positions, while method_6144 scores
 * tagged-fluid positions at 10. Each tick updateFloating runs, and where method_8608 is true the
 * idle and attack animations advance from the ATTACKING flag that method_19540 writes and
 * method_6510 reads.
 */
package net.braveno.jaizmobs.entity.custom;

import net.braveno.jaizmobs.entity.ai.StriderHunterAttackGoal;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_13;
import net.minecraft.class_1308;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1399;
import net.minecraft.class_14;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_1439;
import net.minecraft.class_1473;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3726;
import net.minecraft.class_4050;
import net.minecraft.class_4538;
import net.minecraft.class_4985;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7;
import net.minecraft.class_7094;

public class StriderHunterEntity extends class_1588{
   /**
    * Tracked boolean keyed to this class; its starting false value is set in method_5693, and it
    * alone decides when the attack animation plays or stops.
    */
   private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(StriderHunterEntity.class, class_2943.field_13323);
   public StriderHunterEntity(class_1299<? extends class_1588> entityType, class_1937 world){
      super(entityType, world);
      this.field_6194 = 20;
      // Penalty -1 for field_18 and 0 for the three types Navigation.method_26338 also accepts, so
      // those three add no cost to a path.
      this.method_5941(class_7.field_18,-1f);
      this.method_5941(class_7.field_14,0f);
      this.method_5941(class_7.field_9,0f);
      this.method_5941(class_7.field_3,0f);
   }
   public class_7094 idleAnimationState = new class_7094();
   private int idleAnimationTimeout = 0;

   public class_7094 attackAnimationState = new class_7094();
   public int attackAnimationTimeout = 0;

   private void setupAnimationStates(){
      if(this.idleAnimationTimeout <= 0){
         // Idle waits are 80 plus the method_43048(40) draw; a draw of 5 gives 85 decrements and a
         // restart on the 86th call.
         this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
         this.idleAnimationState.method_41322(this.field_6012);
      }else{
         --this.idleAnimationTimeout;
      }

      // While the flag is false the timeout keeps going negative, so the first call with the flag
      // true starts the animation at once; while it stays true the animation restarts every 21
      // calls, 20 decrements and then the reset.
      if(this.method_6510() && attackAnimationTimeout <= 0){
         this.attackAnimationTimeout = 20; //length in ticks of animation
         this.attackAnimationState.method_41322(this.field_6012);
      }else{
         --this.attackAnimationTimeout;
      }
      // Stops the attack animation on each call the flag is false, even partway through its
      // 20-call run.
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
      // Runs before the side check, so floating applies wherever method_5773 runs, not only where
      // animations are set up.
      this.updateFloating();
      if(this.method_37908().method_8608()){
         setupAnimationStates();
      }
   }
   
   @Override
   protected void method_5959(){
      this.field_6201.method_6277(8, new class_1361(this, class_1657.class,8.0f));
      this.field_6201.method_6277(8, new class_1376(this));
      this.initCustomGoals();
   }
   @Override
   protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
      // method_5852 is called first in every case; while method_5771 is true, method_38785
      // replaces the inherited handling and heightDifference is not passed on.
      this.method_5852();
      if (this.method_5771()){
         this.method_38785();
      }else{
         super.method_5623(heightDifference, onGround, state, landedPosition);
      }
   }
   private void updateFloating(){
      if(this.method_5771()){
         class_3726 shapeContext = class_3726.method_16195(this);
         // Both must hold for method_24830(true): the shape context test against field_24412 at
         // the current block position, and a block above whose fluid is not tagged field_15518.
         if(shapeContext.method_16192(class_2404.field_24412,this.method_24515(),true) 
         && !this.method_37908().method_8316(this.method_24515().method_10084()).method_15767(class_3486.field_15518)){
            this.method_24830(true);
         }else{
            // Otherwise velocity is scaled by 0.5 and raised by 0.05 on y each call, so repeated
            // calls drive y toward 0.1: -0.4, -0.15, -0.025, 0.0375.
            this.method_18799(this.method_18798().method_1021(0.5).method_1031(0.0,0.05,0.0));
         }
      }
   }
   @Override
   public boolean method_26319(class_3610 state){
      // Only fluids tagged field_15518 return true.
      return state.method_15767(class_3486.field_15518);
   }
   protected void initCustomGoals() {
      // field_6201 holds the attack goal at 1 and wandering at 7 (speed 1, 60); field_6185 ranks
      // class_4985 at 2 ahead of players at 3, then class_1399 at 4, class_1439 at 5 and
      // class_1473 at 6.
      this.field_6201.method_6277(1, new StriderHunterAttackGoal(this, 1.0, true));
      this.field_6185.method_6277(3, new class_1400<class_1657>(this, class_1657.class, true));
      this.field_6185.method_6277(2, new class_1400<class_4985>(this, class_4985.class, true));
      this.field_6185.method_6277(4, new class_1399(this));
      this.field_6185.method_6277(5, new class_1400<class_1439>(this, class_1439.class, true));
      this.field_6185.method_6277(6, new class_1400<class_1473>(this, class_1473.class, true));
      this.field_6201.method_6277(7,new class_1379(this,1D,60));
   }
   
   public static class_5132.class_5133 createStriderHunterAttributes() {
      return class_1308.method_26828()
      .method_26868(class_5134.field_23716,60D)
      .method_26868(class_5134.field_23719,0.18f)
      .method_26868(class_5134.field_23724,0.4f)
      .method_26868(class_5134.field_23721,8D)
      .method_26868(class_5134.field_23717,40D)
      .method_26868(class_5134.field_23718,0.2f);
   }
   public boolean method_29503() {
      return true;
   }
   @Override
   public boolean method_5809() {
      return false;
   }
   public boolean method_5753() {
      return true;
   }
   public float method_6144(class_2338 pos, class_4538 world) {
      // Tagged-fluid positions score 10; any other position scores 0, or negative infinity while
      // method_5771 is true.
      if (world.method_8320(pos).method_26227().method_15767(class_3486.field_15518)) {
         return 10.0f;
      }
      return this.method_5771() ? Float.NEGATIVE_INFINITY : 0.0f;
   }
   @Override
   protected class_1408 method_5965(class_1937 world) {
      return new Navigation(this, world);
   }
   static class Navigation extends class_1409 {
      Navigation(StriderHunterEntity entity, class_1937 world) {
         super(entity, world);
      }
      
      @Override
      protected class_13 method_6336(int range) {
         // The new class_14 is stored in field_6678 before wrapping, so that field and the
         // returned class_13 share one instance with method_15(true) applied.
         this.field_6678 = new class_14();
         this.field_6678.method_15(true);
         return new class_13(this.field_6678, range);
      }
      
      @Override
      protected boolean method_26338(class_7 type){
         // The same three types given 0 penalty in the constructor; others fall back to the
         // inherited rule.
         if(type == class_7.field_14 || type == class_7.field_3 ||type == class_7.field_9) return true;
         return super.method_26338(type);
      }
      @Override
      public boolean method_6333(class_2338 pos) {
         // A field_10164 block makes the position valid even when the inherited check would reject
         // it.
         return this.field_6677.method_8320(pos).method_27852(class_2246.field_10164)|| super.method_6333(pos);
      }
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
      this.field_6011.method_12784(ATTACKING, false);
   }
   @Override
   protected class_3414 method_5994() {
      return class_3417.field_23200;
   }
   @Override
   protected class_3414 method_6011(class_1282 source) {
      return class_3417.field_23204;
   }
   @Override
   protected class_3414 method_6002() {
      return class_3417.field_14733;
   }
   protected class_3414 getStepSound() {
      return class_3417.field_23206;
   }
   @Override
   protected void method_5712(class_2338 pos, class_2680 state){
      // Ignores pos and state; every step plays getStepSound with 0.15 and 1.0.
      this.method_5783(this.getStepSound(),0.15f,1.0f);
   }
}
