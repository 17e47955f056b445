// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

/**
 * MobEntity: goal and target selectors (filled by method_5959 on a server world only), move and
 * look controls, navigation, target, experience and the ambient sound now and then.
 */
public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1335 field_6207;
    protected class_1333 field_6206;
    protected int field_6194;
    private final class_1408 navigation;
    private final Map<class_7, Float> pathfindingPenalties = new EnumMap<>(class_7.class);
    @Nullable
    private class_1309 target;
    private boolean attacking;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1335(this);
        this.field_6206 = new class_1333(this);
        this.navigation = this.method_5965(world);
        if (!world.field_9236) {
            this.method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.createLivingAttributes().method_26868(class_5134.field_23717, 16.0).add(class_5134.field_23722);
    }

    public static boolean method_20636(class_1299<? extends class_1308> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // The block below only has to be solid; the game's canMobSpawn asks that block's
        // allowsSpawning for this entity type.
        return spawnReason == class_3730.SPAWNER || world.method_8320(pos.method_10074()).isSolid();
    }

    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1409(this, world);
    }

    @Override
    protected void tickNewAi() {
        // Navigation is never ticked here; the game's tickNewAi also ticks navigation and the jump
        // control, and runs mobTick.
        this.field_6185.tick();
        this.field_6201.tick();
        this.field_6207.method_6240();
        this.field_6206.tick();
    }

    @Override
    public void method_5670() {
        super.method_5670();
        if (this.method_5805() && this.field_5974.method_43048(1000) < this.ambientSoundChance++) {
            this.ambientSoundChance = -80;
            this.method_5966();
        }
    }

    public void method_5966() {
        class_3414 sound = this.method_5994();
        if (sound != null) {
            this.method_5783(sound, this.method_6107(), this.method_6017());
        }
    }

    @Nullable
    protected class_3414 method_5994() {
        return null;
    }

    @Override
    public void method_6125(float movementSpeed) {
        super.method_6125(movementSpeed);
        this.forwardSpeed = movementSpeed;
    }

    /** Hits the target with this mob's attack damage. */
    @Override
    public boolean method_6121(class_1297 target) {
        // The game's tryAttack also adds enchantment damage, attack knockback and fire aspect;
        // here only the attack damage attribute is dealt.
        return target.method_5643(new class_1282("mob", this), (float) this.method_26825(class_5134.field_23721));
    }

    @Override
    public final class_1269 method_5688(class_1657 player, class_1268 hand) {
        return this.method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    @Override
    protected int getXpToDrop() {
        return this.field_6194;
    }

    public void method_5941(class_7 nodeType, float penalty) {
        this.pathfindingPenalties.put(nodeType, penalty);
    }

    public class_1335 method_5962() {
        return this.field_6207;
    }

    public class_1333 method_5988() {
        return this.field_6206;
    }

    public class_1408 method_5942() {
        return this.navigation;
    }

    @Nullable
    public class_1309 method_5968() {
        return this.target;
    }

    public void method_5980(@Nullable class_1309 target) {
        this.target = target;
    }

    public boolean method_6510() {
        return this.attacking;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }
}
