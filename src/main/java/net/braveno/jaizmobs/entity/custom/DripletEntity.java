/*
 * Defines a ground mob whose idle and attack animations are driven by two countdown timers, which
 * method_5773 advances only when method_37908().method_8608() is true. The attack animation
 * follows a boolean ATTACKING value held in field_6011. method_5693 must register it with a false
 * default, then method_19540 writes it and method_6510 reads it. Goals on field_6201 and
 * field_6185 are set in method_5959, which adds the mob-specific set through initCustomGoals.
 * createDripletAttributes supplies the base attribute values, and the remaining overrides return
 * fixed sound events.
 */
package net.braveno.jaizmobs.entity.custom;

import net.braveno.jaizmobs.entity.ai.DripletAttackGoal;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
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
import net.minecraft.class_2338;
import net.minecraft.class_2680;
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

public class DripletEntity extends class_1588 {

    //animations
    private static final class_2940<Boolean> ATTACKING =
            class_2945.method_12791(DripletEntity.class, class_2943.field_13323);
    public class_7094 idleAnimationState = new class_7094();
    /**
     * Ticks left before the idle animation restarts; starting at 0 makes the first counted tick
     * start it at once.
     */
    private int idleAnimationTimeout = 0;
    public class_7094 attackAnimationState = new class_7094();
    /**
     * Keeps decreasing below zero while the mob is not attacking, which is harmless because only a
     * value of 0 or less is tested.
     */
    public int attackAnimationTimeout = 0;

    public DripletEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        field_6194 = 5;
    }

    //mostly handling animations
    private void setupAnimationStates(){
        // Each time the countdown runs out, the idle animation restarts at field_6012 and the
        // timer reloads with method_43048(40) plus 80, so the added 80 sets the floor of the
        // delay.
        if(this.idleAnimationTimeout <= 0){
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
        // With the flag held, the timer is set to 20 on a restart and then counted down to 0, so
        // the animation restarts on ticks 0, 21, 42 and so on.
        if (this.method_6510() && attackAnimationTimeout <= 0){
            this.attackAnimationTimeout = 20;
            this.attackAnimationState.method_41322(this.field_6012);
        } else {
            --this.attackAnimationTimeout;
        }
        // Clearing the flag stops the attack animation at once, and the expired timer lets the
        // next attack restart it on its first tick.
        if(!this.method_6510()){
            this.attackAnimationState.method_41325();
        }
    }

    @Override
    protected void method_48565(float posDelta) {
        // In pose field_18076 the movement is scaled by 6 and capped at 1, and any other pose
        // gives 0: a posDelta of 0.1 gives 0.6, and 0.2 gives 1.
        float limbSpeed = this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6f, 1f) : 0f;
        this.field_42108.method_48568(limbSpeed, 0.2f);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The animation timers advance only when method_8608() is true, so they stay untouched
        // otherwise.
        if(this.method_37908().method_8608()){
            this.setupAnimationStates();
        }
    }

    @Override
    protected void method_5959() {
        // Priority 8 is also used for the merchant target in initCustomGoals, but that one is
        // added to field_6185, a different goal set.
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        // Subclasses can override initCustomGoals to change attack and targeting while keeping the
        // two priority-8 goals added above.
        this.initCustomGoals();

    }

    protected void initCustomGoals() {
        //goals are added by priority
        this.field_6201.method_6277(1, new class_1347(this));
        //attackgoal
        this.field_6201.method_6277(1, new DripletAttackGoal(this, 1.0D, true));

        //targeting the player
        this.field_6185.method_6277(3, new class_1400<>(this, class_1657.class, true));
        //revenge from mobs
        this.field_6185.method_6277(4, new class_1399(this));

        //targeting iron golems
        this.field_6185.method_6277(5, new class_1400<>(this, class_1439.class, true));
        //snow golems
        this.field_6185.method_6277(6, new class_1400<>(this, class_1473.class, true));

        //wander around
        this.field_6201.method_6277(7, new class_1394(this, 1.0D));
        //targeting merchants
        this.field_6185.method_6277(8, new class_1400<>(this, class_3988.class, true));
    }

    public static class_5132.class_5133 createDripletAttributes()
    {
        // Sets field_23716 to 5, field_23719 to 0.2, field_23721 to 2 and field_23717 to 40 on top
        // of what method_26828 returns.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 5)
                .method_26868(class_5134.field_23719, 0.2f)
                .method_26868(class_5134.field_23721, 2)
                .method_26868(class_5134.field_23717, 40);
    }


    //attack animation
    public void method_19540(boolean attacking){
        // Writing through field_6011 is what lets setupAnimationStates see the change via
        // method_6510.
        this.field_6011.method_12778(ATTACKING, attacking);
    }

    public boolean method_6510(){
        return this.field_6011.method_12789(ATTACKING);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // method_19540 and method_6510 both rely on the ATTACKING entry being registered here with
        // a default of false.
        this.field_6011.method_12784(ATTACKING, false);
    }

    //sound events
    @Override
    protected class_3414 method_5994() {
        return class_3417.field_28032;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_28038;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_28978;
    }

    //footsteps
    protected class_3414 getStepSound() {
        // Kept apart from method_5712 so a subclass can swap the footstep sound without changing
        // how it is played.
        return class_3417.field_28039;
    }

    protected void method_5712(class_2338 pos, class_2680 block) {
        // The pos and block arguments are ignored; every step plays the same sound with the fixed
        // values 0.1F and 0.9F.
        this.method_5783(this.getStepSound(), 0.1F, 0.9F);
    }
}
