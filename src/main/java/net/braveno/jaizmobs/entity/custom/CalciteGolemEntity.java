/*
 * Defines a golem that becomes tamed when fed an item from TAMING_INGREDIENTS, follows and fights
 * hostile mobs, and shows an attack animation. The ATTACKING flag lives in field_6011: method_5693
 * registers it as false, method_19540 writes it, and method_6510 reads it. setupAnimationStates
 * reads that flag on the side where method_8608 is true, to start, repeat and stop
 * attackAnimationState. method_5992 runs the taming flow and hands every other interaction to
 * super.
 */
package net.braveno.jaizmobs.entity.custom;

import com.google.common.collect.Sets;

import java.util.Set;

import net.braveno.jaizmobs.entity.ai.CalciteGolemAttackGoal;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1321;
import net.minecraft.class_1348;
import net.minecraft.class_1350;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1548;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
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

public class CalciteGolemEntity extends class_1321 {

    /**
     * Holds a single item. method_5992 only accepts a stack whose item is in this set.
     */
    private static final Set<class_1792> TAMING_INGREDIENTS = Sets.newHashSet(class_1802.field_27063);
    /**
     * Registered against CalciteGolemEntity so the attacking state is kept in field_6011 rather
     * than a plain field. It has no value until method_5693 adds the default.
     */
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(CalciteGolemEntity.class, class_2943.field_13323);

    public CalciteGolemEntity(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
        this.method_41329();
    }

    public class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;
    public class_7094 attackAnimationState = new class_7094();
    public int attackAnimationTimeout = 0;

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            // Sets a wait of 20 plus a random draw, so a draw of 5 restarts the idle animation
            // after 26 calls.
            this.idleAnimationTimeout = this.field_5974.method_43048(20)+20;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
        // While attacking, the animation starts on the first call with a timeout of 20. It then
        // counts 20 calls down to 0 and restarts on the 22nd, so it repeats every 21 calls. When
        // not attacking the counter keeps decreasing below zero, so the next attack starts at
        // once.
        if (this.method_6510() && attackAnimationTimeout <= 0) {
            attackAnimationTimeout = 20; // animation length
            attackAnimationState.method_41322(this.field_6012);
        } else {
           --this.attackAnimationTimeout;
        }

        // Stopping the state whenever the flag is off cuts the swing short instead of letting it
        // play to the end.
        if(!this.method_6510()) {
            attackAnimationState.method_41325();
        }
    }

    @Override
    protected void method_48565(float posDelta) {
        float limbSpeed =  this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6.0F, 1.0F) : 0.0F;
        this.field_42108.method_48568(limbSpeed, 0.2F);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (this.method_37908().method_8608()) {
            this.setupAnimationStates();
        }

    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8f));
        this.field_6201.method_6277(8, new class_1376(this));
        initCustomGoals();
    }

    protected void initCustomGoals() {
        this.field_6201.method_6277(1, new class_1350(this, 1.25D, 10f, 2f, false));
        this.field_6201.method_6277(3, new class_1348(this, 1, 10, 2f));
        // The class_1350 and CalciteGolemAttackGoal entries share priority 1 in field_6201, with
        // class_1348 at 3 and class_1394 at 7.
        this.field_6201.method_6277(1, new CalciteGolemAttackGoal(this, 1 , true));

        // targets hostile mobs except creepers
        this.field_6185.method_6277(1, new class_1400(this, class_1308.class, 5, false,false, (livingEntity) ->
                livingEntity instanceof class_1569 && !(livingEntity instanceof class_1548)));
        this.field_6201.method_6277(7, new class_1394(this, 1.0));
    }

    public static class_5132.class_5133 createCalciteGolemAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 16)
                .method_26868(class_5134.field_23719, .25d)
                .method_26868(class_5134.field_23721, 6)
                .method_26868(class_5134.field_23717, 40)
                .method_26868(class_5134.field_23718, .6d)
                .method_26868(class_5134.field_23724, 3)
                .method_26868(class_5134.field_23722, 1.5d);
    }

    public static boolean canSpawn(class_1299<CalciteGolemEntity> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {

        return method_20636(type, world, reason, pos, random);
    }

    public void method_19540(boolean attacking) {
        // The flag is written through field_6011, which is where method_6510 and
        // setupAnimationStates read it back.
        this.field_6011.method_12778(ATTACKING, attacking);
    }

    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACKING);
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    // feeding a taming ingredient to an untamed golem tames it
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);

        // A golem that method_6181 reports as already tamed, or an item outside
        // TAMING_INGREDIENTS, goes to super.method_5992 untouched.
        if (this.method_6181() || !TAMING_INGREDIENTS.contains(itemStack.method_7909())) {
            return super.method_5992(player, hand);
        }

        // One item is taken from the stack unless the player's method_31549().field_7477 flag is
        // set.
        if (!player.method_31549().field_7477) {
            itemStack.method_7934(1);
        }

        if (!this.method_5701()) {
            // The pitch is 1 plus the difference of two draws times 0.2. Draws of 0.9 and 0.4 give
            // 1.1, and the result stays between 0.8 and 1.2.
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_21077, this.method_5634(), 1.0F, 1.0F + (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F);
        }

        if (!this.method_37908().field_9236) {
            // Only the side where field_9236 is false decides the outcome. It calls method_6170
            // with the player and sends status byte 60 on success, or byte 6 otherwise.
            if (this.field_5974.method_43048(1) == 0) {
                this.method_6170(player);
                this.method_37908().method_8421(this, (byte) 60);
            } else {
                this.method_37908().method_8421(this, (byte) 6);
            }
        }

        // Both sides return a result built from field_9236, so the click counts as handled even
        // while the client waits for the server's outcome.
        return class_1269.method_29236(this.method_37908().field_9236);
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return false;
    }

    @Override
    public boolean method_5675() {
        return false;
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // super.method_5693 runs first, then ATTACKING gets its default of false. method_6510
        // reads this entry on every animation update.
        this.field_6011.method_12784(ATTACKING, false);
    }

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

    protected class_3414 getStepSound() {
        return class_3417.field_28039;
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Every step plays getStepSound at volume 0.1 and pitch 0.9. The pos and state arguments
        // are ignored, so the block underfoot does not change the sound.
        this.method_5783(this.getStepSound(), 0.1F, 0.9F);
    }

    public class_1924 method_48926() {
        return this.method_37908();
    }
}
