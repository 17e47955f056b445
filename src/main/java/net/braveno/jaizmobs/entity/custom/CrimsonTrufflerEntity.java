/*
 * Defines a hostile ground mob with an idle animation timer and no data of its own. method_5959
 * adds two goals at priority 8 and then calls initCustomGoals, which adds goals at priorities 1
 * and 7 to field_6201 and a class_1399 goal to field_6185. The rest of the class sets attributes,
 * spawning rules, sounds and method_5753, which returns true.
 */
package net.braveno.jaizmobs.entity.custom;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7094;

public class CrimsonTrufflerEntity extends class_1588 {

    public CrimsonTrufflerEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 3;
    }

    public class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            // The idle wait is 80 plus a draw from method_43048(40). A draw of 10 restarts the
            // animation after 91 calls.
            this.idleAnimationTimeout = this.field_5974.method_43048(40)+80;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void method_48565(float posDelta) {
        // Limbs swing only in the class_4050.field_18076 pose, at six times posDelta capped at 1.
        // A posDelta of 0.05 gives 0.3.
        float limbSpeed =  this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6.0F, 1.0F) : 0.0F;
        this.field_42108.method_48568(limbSpeed, 0.2F);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // The animation timer advances only where method_8608 is true, alongside the inherited
        // super.method_5773 work.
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

        // class_1347 and class_1374 both use priority 1 in field_6201. class_1374 gets a speed
        // factor of 2.0 against 1.0 for class_1394 at priority 7.
        this.field_6201.method_6277(1, new class_1347(this));

        this.field_6185.method_6277(4, new class_1399(this));
        this.field_6201.method_6277(1, new class_1374(this, 2.0));
        this.field_6201.method_6277(7, new class_1394(this, 1.0));
    }

    public static class_5132.class_5133 createCrimsonTrufflerAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10)
                .method_26868(class_5134.field_23719, .15f)
                .method_26868(class_5134.field_23721, 2)
                .method_26868(class_5134.field_23717, 40);
    }

    public static boolean canSpawn(class_1299<CrimsonTrufflerEntity> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {

        // Spawning uses only the inherited method_20636 check, with nothing specific to this mob.
        return method_20636(type, world, reason, pos, random);
    }

    @Override
    public boolean method_5753() {
        return true;
    }

    @Override
    protected void method_5693() {
        // Only calls super, so no extra tracked data is registered for this mob.
        super.method_5693();
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_18061;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_18059;
    }

    protected class_3414 getStepSound() {
        return class_3417.field_21915;
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Every step plays getStepSound at volume 0.15 and pitch 1. The block position and state
        // passed in are not used.
        this.method_5783(this.getStepSound(), 0.15F, 1f);
    }
}
