/*
 * Defines a water mob that players can ride and steer, with a tracked ATTACKING flag, goal lists
 * and its own movement rules in and out of water. On the client, each method_5773 call runs
 * setupAnimationStates, which restarts or stops the idle and attack animation states from two
 * countdowns and the flag that method_19540 writes and method_6510 reads. Goals are registered
 * through method_5959 and initCustomGoals, including a tempt goal keyed to three ModItems items.
 * method_5992 seats the player, but the player only takes control while holding EEL_ON_A_STICK
 * (method_5642). method_49481, method_49482 and method_49485 then set the facing, the travel
 * vector and the speed.
 */
package net.braveno.jaizmobs.entity.custom;

import net.braveno.jaizmobs.entity.ai.KlephtopodAttackGoal;
import net.braveno.jaizmobs.item.custom.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1313;
import net.minecraft.class_1332;
import net.minecraft.class_1346;
import net.minecraft.class_1376;
import net.minecraft.class_1378;
import net.minecraft.class_1379;
import net.minecraft.class_1391;
import net.minecraft.class_1393;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1412;
import net.minecraft.class_1480;
import net.minecraft.class_1551;
import net.minecraft.class_1657;
import net.minecraft.class_1856;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_4050;
import net.minecraft.class_4981;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5757;
import net.minecraft.class_5819;
import net.minecraft.class_7094;

import org.jetbrains.annotations.Nullable;

public class KlephtopodEntity extends class_1480 implements class_4981 {
    /**
     * Shared by every instance and used only by the tempt goal built in initCustomGoals; a held
     * item must match one of these three entries.
     */
    private static final class_1856 ATTRACTING_INGREDIENT = class_1856.method_8091(ModItems.HUNTER_EEL, ModItems.COOKED_HUNTER_EEL, ModItems.EEL_ON_A_STICK);
    /**
     * Stays null until initCustomGoals assigns it during goal registration.
     */
    @Nullable
    private class_1391 temptGoal;

    /**
     * Registered with the entity's data tracker, so the value set through method_19540 is stored
     * per entity and read back by method_6510 and setupAnimationStates.
     */
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(KlephtopodEntity.class, class_2943.field_13323);
    public class_7094 idleAnimationState = new class_7094();
    /**
     * Counts down once per client call to setupAnimationStates; the idle animation restarts when
     * it reaches zero or below.
     */
    private int idleAnimationTimeout = 0;

    public class_7094 attackAnimationState = new class_7094();
    /**
     * Keeps decreasing below zero whenever no attack restart happens, so it can be negative while
     * the flag is false.
     */
    public int attackAnimationTimeout = 0;

    public KlephtopodEntity(class_1299<? extends class_1480> entityType, class_1937 world) {
        super(entityType, world);

        // Replaces the inherited field_6207 and field_6206 helpers with the instances built here;
        // field_6194 is then set to 20.
        this.field_6207 = new class_5757(this, 85, 10, 0.022f, 0.1f, true);
        this.field_6206 = new class_1332(this, 10);
        this.field_6194 = 20;
    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            // The next idle restart comes after 80 plus a random part; if method_43048(40) returns
            // 15, the wait is 95 calls.
            this.idleAnimationTimeout = this.field_5974.method_43048(40) + 80;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
        // While the flag stays true, the attack animation restarts every 20 calls. If it is false,
        // the timer is only decremented.
        if (this.method_6510() && this.attackAnimationTimeout <= 0) {
            this.attackAnimationTimeout = 20;
            this.attackAnimationState.method_41322(this.field_6012);
        } else {
            --this.attackAnimationTimeout;
        }
        // Stops the attack animation as soon as the flag clears, even if the countdown is still
        // positive.
        if (!this.method_6510()) {
            this.attackAnimationState.method_41325();
        }
    }

    @Override
    protected void method_48565(float posDelta) {
        // Only pose field_18076 produces limb motion. A posDelta of 0.1 gives 0.6, 0.3 gives 1.8,
        // which is capped to 1.0, and any other pose gives 0.
        float limbSpeed = this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6.0f, 1.0f) : 0.0f;
        this.field_42108.method_48568(limbSpeed, 0.2f);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Animation fields are updated only when method_8608 is true for the world, after super
        // has run its update.
        if (this.method_37908().method_8608()) {
            setupAnimationStates();
        }
    }

    @Override
    protected void method_5959() {
        // The integer given to method_6277 is the goal's priority slot. Several goals here share
        // slot 8.
        this.field_6201.method_6277(8, new class_1376(this));
        initCustomGoals();
    }

    protected void initCustomGoals() {
        this.field_6201.method_6277(0, new class_1393(this));
        this.field_6201.method_6277(4, new class_1378(this, 1.0, 10));
        this.field_6201.method_6277(8, new class_1379(this, 1.0, 10));
        // The custom attack goal sits at 1, ahead of the tempt goal at 3 and the wander goals at 4
        // and 8.
        this.field_6201.method_6277(1, new KlephtopodAttackGoal(this, 1.0, false));

        this.field_6185.method_6277(4, new class_1399(this));

        this.temptGoal = new class_1391(this, 1.4, ATTRACTING_INGREDIENT, false);
        this.field_6201.method_6277(3, this.temptGoal);



        this.field_6201.method_6277(6, new class_1346(this));

        this.field_6185.method_6277(5, new class_1399(this));
        // Target goals for HunterEelEntity and class_1551 both use slot 8 in field_6185.
        this.field_6185.method_6277(8, new class_1400<>(this, HunterEelEntity.class, true));
        this.field_6185.method_6277(8, new class_1400<>(this, class_1551.class, true));

    }

    /**
     * Starts from class_1308's default set and overrides five attributes. field_23719 at 1.2 is
     * the value method_49485 later divides to get rider speed.
     */
    public static class_5132.class_5133 createKlephtopodAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23719, 1.2f)
                .method_26868(class_5134.field_23724, 2.6f)
                .method_26868(class_5134.field_23721, 5)
                .method_26868(class_5134.field_23717, 40);
    }
    @Override
    protected class_1408 method_5965(class_1937 world) {
        return new class_1412(this, world);
    }
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
         // Without method_21823, only the server calls method_5804 to seat the player. Both sides
         // return method_29236 of the same field_9236 check, so each reports a result that fits
         // its side.
         if (!player.method_21823()) {
             if (!this.method_37908().field_9236) {
                 player.method_5804(this);
             }

             return class_1269.method_29236(this.method_37908().field_9236);
         } else {
            return super.method_5992(player, hand);
     }
    }
    @Override
    public boolean method_6049(class_1293 effect) {
        // Effect field_5899 is refused outright; super is consulted only for other effects.
        if (effect.method_5579() == class_1294.field_5899) {
            return false;
        }
        return super.method_6049(effect);
    }
    public void method_19540(boolean attacking) {
        this.field_6011.method_12778(ATTACKING, attacking);
    }
    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACKING);
    }
    @Override
    protected void method_5693() {
        super.method_5693();
        // The flag gets its default value of false here. method_19540 and method_6510 depend on
        // this entry existing before they run.
        this.field_6011.method_12784(ATTACKING, false);
    }
    @Override
    public class_1310 method_6046() {
        return class_1310.field_6292;
    }
    /**
     * Each sound hook returns a fixed vanilla sound and ignores the damage source.
     */
    protected class_3414 method_5994() {
        return class_3417.field_23200;
    }
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15183;
    }
    protected class_3414 method_6002() {
        return class_3417.field_14856;
    }
    protected class_3414 method_5625() {
        return class_3417.field_14887;
    }

    @Override
    protected class_3414 method_5737() {
        return class_3417.field_15172;
    }
    public static boolean canSpawn(class_1299<? extends class_1480> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // Adds no condition of its own and returns whatever the inherited static check decides.
        return KlephtopodEntity.method_20636(type, world, spawnReason, pos, random);
    }

    /**
     * On ground out of water with field_5992 set, it adds 0.4 upward plus a small random sideways
     * push. A method_43057() of 0.75 gives (1.5-1.0)*0.05 = 0.025 on that axis.
     */
    @Override
    public void method_6007() {
        // After the hop, on-ground is cleared through method_24830(false) and field_6007 is set,
        // and field_15018 plays at volume 0.5 and pitch 1.0. super then runs with the new
        // velocity.
        if (!this.method_5799() && this.method_24828() && this.field_5992) {
            this.method_18799(this.method_18798().method_1031(((this.field_5974.method_43057() * 2.0f - 1.0f) * 0.05f), 0.4f, ((this.field_5974.method_43057() * 2.0f - 1.0f) * 0.05f)));
            this.method_24830(false);
            this.field_6007 = true;
            this.method_5783(class_3417.field_15018, 0.5f, 1.0f);
        }
        super.method_6007();
    }
    @Override
    public void method_6091(class_243 movementInput) {
        // In water, input is applied at method_6029's rate, the entity moves by its velocity, and
        // velocity is damped by 0.9 each call, so 1.0 becomes 0.9 and then 0.81. With no target,
        // an extra -0.005 on y makes it sink slowly.
        if (this.method_6034() && this.method_5799()) {
            this.method_5724(this.method_6029(), movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
            this.method_18799(this.method_18798().method_1021(0.9));
            if (this.method_5968() == null) {
                this.method_18799(this.method_18798().method_1031(0.0, -0.005, 0.0));
            }
        } else {
            super.method_6091(movementInput);
        }
    }
    @Override
    @Nullable
    public class_1309 method_5642() {
        // Control goes to the first passenger only if it is a player and method_24518 confirms
        // EEL_ON_A_STICK. Otherwise it falls back to the inherited choice.
        if (this.method_31483() instanceof class_1657 player && player.method_24518(ModItems.EEL_ON_A_STICK)) {
            return player;
        }
        return super.method_5642();
    }

    @Override
    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {
        // Yaw copies the rider's and pitch is halved, so a rider pitch of 40 gives 20. The body,
        // head and field_5982 angles are all set to that yaw before super runs.
        this.method_5710(controllingPlayer.method_36454(), controllingPlayer.method_36455() * 0.5f);
        this.field_6283 = this.field_6241 = this.method_36454();
        this.field_5982 = this.field_6241;
        super.method_49481(controllingPlayer, movementInput);
    }
    @Override
    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) {
        // The returned vector, which method_6091 then moves by once, ignores movementInput and
        // depends only on the rider's pitch. A pitch of 30 gives (0, -300, 10).
        return new class_243(0.0, controllingPlayer.method_36455() * -10.0f, 10.0);
    }
    @Override
    protected float method_49485(class_1657 controllingPlayer) {
        // Speed comes from the same attribute in both cases. With 1.2, it is 0.24 in water and
        // 0.0375 out of it, which is 6.4 times slower.
        if (this.method_5799()) {
            return (float)(this.method_26825(class_5134.field_23719) / 5.0f);
        }
        return (float)(this.method_26825(class_5134.field_23719) / 32.0f);
    }
    @Override
    public boolean method_6577() {
        return false;
    }


}
