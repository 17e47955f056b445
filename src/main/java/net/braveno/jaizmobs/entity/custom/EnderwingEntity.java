/*
 * Defines a flying mob built on class_1593 whose tick, when method_37908().field_9236 is true,
 * plays a wing sound once per flap cycle, emits a pair of mirrored particles spread and raised by
 * method_7084(), and advances idle and attack animation countdowns. The attack animation follows a
 * boolean ATTACKING flag in field_6011. method_5693 registers it as false, method_19540 sets it
 * and method_6510 reads it. Attribute values, a spawn check delegating to class_1308.method_20636
 * and fixed sounds complete the type.
 */
package net.braveno.jaizmobs.entity.custom;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1593;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7094;

public class EnderwingEntity extends class_1593 {

    //animations
    private static final class_2940<Boolean> ATTACKING =
            class_2945.method_12791(EnderwingEntity.class, class_2943.field_13323);
    public class_7094 idleAnimationState = new class_7094();
    /**
     * Ticks left before the idle animation restarts; 0 starts it on the first counted tick.
     */
    private int idleAnimationTimeout = 0;

    public class_7094 attackAnimationState = new class_7094();
    public int attackAnimationTimeout = 0;

    public EnderwingEntity(class_1299<? extends class_1593> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 100;
    }

    //idle and attack animations
    private void setupAnimationStates(){
        // The idle animation restarts each time the countdown reaches zero, then waits
        // method_43048(40) plus 80 ticks.
        if(this.idleAnimationTimeout <= 0){
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
        // With the flag held, the timer runs from 20 down to 0 between restarts, so the attack
        // animation restarts every 21 ticks.
        if (this.method_6510() && attackAnimationTimeout <= 0){
            this.attackAnimationTimeout = 20;
            this.attackAnimationState.method_41322(this.field_6012);
        } else {
            --this.attackAnimationTimeout;
        }
        // Dropping the flag stops the attack animation at once instead of letting it play out.
        if(!this.method_6510()){
            this.attackAnimationState.method_41325();
        }
    }

    public static boolean canSpawn(class_1299<EnderwingEntity> type, class_1936 world,
                                   class_3730 spawnReason, class_2338 pos, class_5819 random) {
        return class_1308.method_20636(type, world, spawnReason, pos, random);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) {
            // wing flap sound when the flap cycle crosses zero
            float flap = class_3532.method_15362((this.method_33588() + this.field_6012) * 7.448451f * ((float) Math.PI / 180) + (float) Math.PI);
            // nextFlap is the same cosine one tick ahead. The phase advances 7.448451 degrees per
            // tick, so a positive-to-non-positive crossing, and one sound, comes about every 48.3
            // ticks (360 / 7.448451).
            float nextFlap = class_3532.method_15362((this.method_33588() + this.field_6012 + 1) * 7.448451f * ((float) Math.PI / 180) + (float) Math.PI);
            if (flap > 0.0f && nextFlap <= 0.0f) {
                // Volume comes from method_5634(), and the next two floats are each 0.95 plus a
                // separate method_43057() draw times 0.05, so a draw of 0.5 gives 0.975.
                this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14869, this.method_5634(), 0.95f + this.field_5974.method_43057() * 0.05f, 0.95f + this.field_5974.method_43057() * 0.05f, false);
            }

            // Read once so that the radius and the height scaling use the same size.
            int size = this.method_7084();
            // Two particles sit mirrored on either side at radius 2.5 + 0.21 × size. A size of 0
            // gives 2.5, and a size of 5 gives 3.55.
            float offsetX = class_3532.method_15362(this.method_36454() * ((float) Math.PI / 180)) * (2.5f + 0.21f * size);
            // Cosine of the yaw for x and sine for z place the pair along a line turned with the
            // mob; subtracting the offsets for the second particle mirrors it through the mob's
            // position.
            float offsetZ = class_3532.method_15374(this.method_36454() * ((float) Math.PI / 180)) * (2.5f + 0.21f * size);
            // Height follows the flap cosine: 0.3 + flap × 0.45 spans -0.15 to 0.75, then it is
            // scaled by 1 + 0.2 × size.
            float offsetY = (0.3f + flap * 0.45f) * (size * 0.2f + 1.0f);
            // Both particles share offsetY and have zero velocity, so they rise and fall together
            // with the flap.
            this.method_37908().method_8406(class_2398.field_23190, this.method_23317() + offsetX, this.method_23318() + offsetY, this.method_23321() + offsetZ, 0.0, 0.0, 0.0);
            this.method_37908().method_8406(class_2398.field_23190, this.method_23317() - offsetX, this.method_23318() + offsetY, this.method_23321() - offsetZ, 0.0, 0.0, 0.0);
            // The animation timers advance inside the same field_9236 check, after the sound and
            // particles.
            this.setupAnimationStates();
        }
    }

    @Override
    protected void method_48565(float posDelta) {
        // Only pose field_18076 counts as moving: a posDelta of 0.1 gives 0.6, and 0.2 or more is
        // capped at 1.
        float limbSpeed = this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6f, 1f) : 0f;
        this.field_42108.method_48568(limbSpeed, 0.2f);
    }

    public static class_5132.class_5133 createEnderwingAttributes(){
        // Sets five attributes, including field_23722 at 2, with field_23716 at 70 and field_23721
        // at 12.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 70)
                .method_26868(class_5134.field_23724, 0.9f)
                .method_26868(class_5134.field_23721, 12)
                .method_26868(class_5134.field_23717, 40)
                .method_26868(class_5134.field_23722, 2);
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
        return class_3417.field_14813;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15149;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14974;
    }
}
