/*
 * Creates the mod's 22 entity types as static constants while the class initialises, so the first
 * use of the class registers all of them together. Every constant goes through one helper. It
 * builds the type from a constructor reference and a spawn group and gives each type the same pair
 * of 1.0 values through method_17687. It then stores the type in the entity registry under the mod
 * id and the given name.
 */
package net.braveno.jaizmobs.entity;

import net.braveno.jaizmobs.JaizMobs;
import net.braveno.jaizmobs.entity.custom.AeroblobEntity;
import net.braveno.jaizmobs.entity.custom.CalciteGolemEntity;
import net.braveno.jaizmobs.entity.custom.CrimsonTrufflerEntity;
import net.braveno.jaizmobs.entity.custom.DripletEntity;
import net.braveno.jaizmobs.entity.custom.EmberBeetleEntity;
import net.braveno.jaizmobs.entity.custom.EnderwingEntity;
import net.braveno.jaizmobs.entity.custom.FrostedTotemSpiritEntity;
import net.braveno.jaizmobs.entity.custom.GeyserBerryEntity;
import net.braveno.jaizmobs.entity.custom.HunterEelEntity;
import net.braveno.jaizmobs.entity.custom.KlephtopodEntity;
import net.braveno.jaizmobs.entity.custom.MolotovGolemEntity;
import net.braveno.jaizmobs.entity.custom.PineGiantEntity;
import net.braveno.jaizmobs.entity.custom.SnailEntity;
import net.braveno.jaizmobs.entity.custom.SoulWaderEntity;
import net.braveno.jaizmobs.entity.custom.SporeTrapEntity;
import net.braveno.jaizmobs.entity.custom.StalagtitanEntity;
import net.braveno.jaizmobs.entity.custom.StarFishEntity;
import net.braveno.jaizmobs.entity.custom.StarFishLeaderEntity;
import net.braveno.jaizmobs.entity.custom.StriderHunterEntity;
import net.braveno.jaizmobs.entity.custom.TotemSpiritEntity;
import net.braveno.jaizmobs.entity.custom.VoidBullEntity;
import net.braveno.jaizmobs.entity.custom.WarpedTrufflerEntity;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {
    /**
     * Each name must equal its class name without Entity, in snake case (StarFishLeader gives
     * star_fish_leader), because the test finds each type by that rule. The group must fit the
     * class: field_6302 for class_1588 subclasses, field_6300 for class_1480 subclasses, and
     * field_6294 or field_6303 otherwise.
     */
    public static final class_1299<AeroblobEntity> AEROBLOB = register("aeroblob", AeroblobEntity::new, class_1311.field_6303);
    public static final class_1299<CalciteGolemEntity> CALCITE_GOLEM = register("calcite_golem", CalciteGolemEntity::new, class_1311.field_6294);
    public static final class_1299<CrimsonTrufflerEntity> CRIMSON_TRUFFLER = register("crimson_truffler", CrimsonTrufflerEntity::new, class_1311.field_6302);
    public static final class_1299<DripletEntity> DRIPLET = register("driplet", DripletEntity::new, class_1311.field_6302);
    public static final class_1299<EmberBeetleEntity> EMBER_BEETLE = register("ember_beetle", EmberBeetleEntity::new, class_1311.field_6303);
    public static final class_1299<EnderwingEntity> ENDERWING = register("enderwing", EnderwingEntity::new, class_1311.field_6303);
    public static final class_1299<FrostedTotemSpiritEntity> FROSTED_TOTEM_SPIRIT = register("frosted_totem_spirit", FrostedTotemSpiritEntity::new, class_1311.field_6302);
    public static final class_1299<GeyserBerryEntity> GEYSER_BERRY = register("geyser_berry", GeyserBerryEntity::new, class_1311.field_6302);
    public static final class_1299<HunterEelEntity> HUNTER_EEL = register("hunter_eel", HunterEelEntity::new, class_1311.field_6300);
    public static final class_1299<KlephtopodEntity> KLEPHTOPOD = register("klephtopod", KlephtopodEntity::new, class_1311.field_6300);
    public static final class_1299<MolotovGolemEntity> MOLOTOV_GOLEM = register("molotov_golem", MolotovGolemEntity::new, class_1311.field_6302);
    public static final class_1299<PineGiantEntity> PINE_GIANT = register("pine_giant", PineGiantEntity::new, class_1311.field_6302);
    public static final class_1299<SnailEntity> SNAIL = register("snail", SnailEntity::new, class_1311.field_6294);
    public static final class_1299<SoulWaderEntity> SOUL_WADER = register("soul_wader", SoulWaderEntity::new, class_1311.field_6302);
    public static final class_1299<SporeTrapEntity> SPORE_TRAP = register("spore_trap", SporeTrapEntity::new, class_1311.field_6302);
    public static final class_1299<StalagtitanEntity> STALAGTITAN = register("stalagtitan", StalagtitanEntity::new, class_1311.field_6302);
    public static final class_1299<StarFishEntity> STAR_FISH = register("star_fish", StarFishEntity::new, class_1311.field_6303);
    public static final class_1299<StarFishLeaderEntity> STAR_FISH_LEADER = register("star_fish_leader", StarFishLeaderEntity::new, class_1311.field_6303);
    public static final class_1299<StriderHunterEntity> STRIDER_HUNTER = register("strider_hunter", StriderHunterEntity::new, class_1311.field_6302);
    public static final class_1299<TotemSpiritEntity> TOTEM_SPIRIT = register("totem_spirit", TotemSpiritEntity::new, class_1311.field_6302);
    public static final class_1299<VoidBullEntity> VOID_BULL = register("void_bull", VoidBullEntity::new, class_1311.field_6302);
    public static final class_1299<WarpedTrufflerEntity> WARPED_TRUFFLER = register("warped_truffler", WarpedTrufflerEntity::new, class_1311.field_6302);

    /**
     * The same name serves as both the registry path and the builder's method_5905 argument, so
     * the two cannot drift apart. method_10230 hands back the type it registered, and the caller
     * keeps that type as its constant.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_4049<T> factory, class_1311 spawnGroup) {
        // Every constant above passes a distinct name, so each id jaizmobs:<name> occurs once.
        return class_2378.method_10230(class_7923.field_41177, new class_2960(JaizMobs.MOD_ID, name),
                class_1299.class_1300.method_5903(factory, spawnGroup).method_17687(1.0f, 1.0f).method_5905(name));
    }

    /**
     * Loading this class registers the entity types above.
     */
    public static void registerModEntities() {
    }
}
