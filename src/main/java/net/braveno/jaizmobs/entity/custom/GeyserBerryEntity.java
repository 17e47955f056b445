/*
 * Defines a class_1588 subclass that adds goal setup, a spawn rule and an interaction that swaps
 * the entity for an item. canSpawn accepts a position only when the block below it is in the
 * class_3481.field_21953 tag. method_5959 registers only the goals from initCustomGoals. An
 * ATTACKING flag lives in the data tracker: method_5693 defaults it to false, method_19540 writes
 * it and method_6510 reads it.
 */
package net.braveno.jaizmobs.entity.custom;

import net.braveno.jaizmobs.entity.ai.GeyserBerryAttackGoal;
import net.braveno.jaizmobs.item.custom.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1361;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7094;

public class GeyserBerryEntity extends class_1588 {

    /**
     * Tracked key for this class; it stays unusable until method_5693 registers it.
     */
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(GeyserBerryEntity.class, class_2943.field_13323);
    public class_7094 attackAnimationState = new class_7094();
    public int attackAnimationTimeout = 0;

    public GeyserBerryEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Called once in the constructor, right after the superclass is built.
        this.method_41329();
    }


    @Override
    public void method_5773() {
        super.method_5773();
    }

    public static boolean canSpawn(class_1299<GeyserBerryEntity> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // Checks only the block directly below pos, via method_10074; type, spawnReason and random
        // are ignored.
        return world.method_8320(pos.method_10074()).method_26164(class_3481.field_21953);
    }

    @Override
    protected void method_5959() {
        // Registers no goals besides those in initCustomGoals, so an override of that method
        // controls the whole set.
        this.initCustomGoals();
    }

    protected void initCustomGoals() {
        // field_6201 gets the attack goal at 1 and class_1361 toward class_1657 within 6 at 2;
        // field_6185 targets class_1657 at 1 and class_1314 at 4.
        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 6));
        this.field_6201.method_6277(1, new GeyserBerryAttackGoal(this, 1.0, false));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(4, new class_1400<>(this, class_1314.class, true));
    }

    // Interacting turns the berry back into its spawn egg
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Runs for any player and either hand with no check on what is held, and takes the
        // interaction, so the held item is not used on the removed berry.
        this.method_5706(ModItems.GEYSER_BERRY_SPAWN_EGG);
        // The egg is dropped from this entity first, and only then does method_31472 remove it.
        this.method_31472();
        // The world's field_9236 flag goes into class_1269.method_29236, so the result depends on
        // that flag's value.
        return class_1269.method_29236(this.method_37908().field_9236);
    }

    @Override
    public boolean method_5753() {
        // Returns true on every call.
        return true;
    }

    public static class_5132.class_5133 createGeyserBerryAttributes() {
        // Sets four attribute values on the class_1308.method_26828() builder, one of which
        // (field_23719) is 0.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 1)
                .method_26868(class_5134.field_23719, 0f)
                .method_26868(class_5134.field_23721, 6)
                .method_26868(class_5134.field_23717, 20);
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
        // Registers the false default after the superclass; method_6510 and method_19540 need this
        // entry to exist.
        this.field_6011.method_12784(ATTACKING, false);
    }

}
