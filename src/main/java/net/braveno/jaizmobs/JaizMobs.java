/*
 * Brings the mod's 22 mob types and its items into the game at start-up, in three passes that must
 * run in this order. The first pass fills the entity and item registries. The second gives each
 * type its default attribute set, and the third gives it a spawn placement and predicate. The last
 * two passes read the static constants of ModEntities, so those constants have to be set by the
 * first pass. Each of the 22 types appears exactly once in each of the later passes, in the same
 * order as the constants in ModEntities.
 */
package net.braveno.jaizmobs;

import net.braveno.jaizmobs.entity.ModEntities;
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
import net.braveno.jaizmobs.item.custom.ModItems;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_2902;

/**
 * The mod's start: registers the entity types and items, each type's default attributes, and each
 * type's spawn rule. Mobs without a canSpawn of their own spawn where class_1308.method_20636 allows.
 */
public class JaizMobs implements ModInitializer {
    /**
     * Namespace of every id the mod registers. ModEntities and ModItems join it with a lowercase
     * name, and TestHost looks entries up the same way, so changing it changes every registered id
     * at once.
     */
    public static final String MOD_ID = "jaizmobs";

    @Override
    public void onInitialize() {
        // The method body is empty. The call only makes the JVM run ModEntities' static
        // initializer here, so all 22 types are registered before the passes below read them.
        ModEntities.registerModEntities();
        // Also an empty method, called to load the class. Its spawn egg reads
        // ModEntities.GEYSER_BERRY, which the line above has already set.
        ModItems.registerModItems();

        // Each type is paired with the builder from its own class. The test compares one attribute
        // of every spawned mob with that class's own builder, so pairing a type with another mob's
        // builder makes the test fail.
        FabricDefaultAttributeRegistry.register(ModEntities.AEROBLOB, AeroblobEntity.createAeroblobAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.CALCITE_GOLEM, CalciteGolemEntity.createCalciteGolemAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.CRIMSON_TRUFFLER, CrimsonTrufflerEntity.createCrimsonTrufflerAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.DRIPLET, DripletEntity.createDripletAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.EMBER_BEETLE, EmberBeetleEntity.createEmberBeetleAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.ENDERWING, EnderwingEntity.createEnderwingAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.FROSTED_TOTEM_SPIRIT, FrostedTotemSpiritEntity.createFrostedTotemSpiritAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.GEYSER_BERRY, GeyserBerryEntity.createGeyserBerryAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.HUNTER_EEL, HunterEelEntity.createHunterEelAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.KLEPHTOPOD, KlephtopodEntity.createKlephtopodAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.MOLOTOV_GOLEM, MolotovGolemEntity.createMolotovGolemAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.PINE_GIANT, PineGiantEntity.createPineGiantAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.SNAIL, SnailEntity.createSnailAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.SOUL_WADER, SoulWaderEntity.createSoulWaderAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.SPORE_TRAP, SporeTrapEntity.createSporeTrapAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.STALAGTITAN, StalagtitanEntity.createStalagtitanAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.STAR_FISH, StarFishEntity.createStarFishAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.STAR_FISH_LEADER, StarFishLeaderEntity.createStarFishLeaderAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.STRIDER_HUNTER, StriderHunterEntity.createStriderHunterAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.TOTEM_SPIRIT, TotemSpiritEntity.createTotemSpiritAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.VOID_BULL, VoidBullEntity.createVoidBullAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.WARPED_TRUFFLER, WarpedTrufflerEntity.createWarpedTrufflerAttributes());

        // The second argument follows the spawn groups set in ModEntities. The five field_6303
        // types (AEROBLOB, EMBER_BEETLE, ENDERWING, STAR_FISH, STAR_FISH_LEADER) get field_19350,
        // the two field_6300 types get field_6318, and all the rest get field_6317. Every type
        // gets field_13203 as the third argument.
        class_1317.method_20637(ModEntities.AEROBLOB, class_1317.class_1319.field_19350, class_2902.class_2903.field_13203, AeroblobEntity::canSpawn);
        class_1317.method_20637(ModEntities.CALCITE_GOLEM, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, CalciteGolemEntity::canSpawn);
        class_1317.method_20637(ModEntities.CRIMSON_TRUFFLER, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, CrimsonTrufflerEntity::canSpawn);
        // Seven types take the shared class_1308.method_20636 predicate instead of a method of
        // their own class: DRIPLET, FROSTED_TOTEM_SPIRIT, PINE_GIANT, STALAGTITAN, STRIDER_HUNTER,
        // TOTEM_SPIRIT and VOID_BULL. A canSpawn added to one of their classes is only used once
        // its line here names it.
        class_1317.method_20637(ModEntities.DRIPLET, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, class_1308::method_20636);
        class_1317.method_20637(ModEntities.EMBER_BEETLE, class_1317.class_1319.field_19350, class_2902.class_2903.field_13203, EmberBeetleEntity::canSpawn);
        class_1317.method_20637(ModEntities.ENDERWING, class_1317.class_1319.field_19350, class_2902.class_2903.field_13203, EnderwingEntity::canSpawn);
        class_1317.method_20637(ModEntities.FROSTED_TOTEM_SPIRIT, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, class_1308::method_20636);
        // The test checks this rule through class_1317.method_20638. It must pass when the block
        // under the position carries tag class_3481.field_21953 and fail on stone, so edits to
        // GeyserBerryEntity.canSpawn must keep that result.
        class_1317.method_20637(ModEntities.GEYSER_BERRY, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, GeyserBerryEntity::canSpawn);
        // HUNTER_EEL and KLEPHTOPOD are the only types given field_6318, matching their shared
        // spawn group field_6300.
        class_1317.method_20637(ModEntities.HUNTER_EEL, class_1317.class_1319.field_6318, class_2902.class_2903.field_13203, HunterEelEntity::canSpawn);
        class_1317.method_20637(ModEntities.KLEPHTOPOD, class_1317.class_1319.field_6318, class_2902.class_2903.field_13203, KlephtopodEntity::canSpawn);
        class_1317.method_20637(ModEntities.MOLOTOV_GOLEM, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MolotovGolemEntity::canSpawn);
        class_1317.method_20637(ModEntities.PINE_GIANT, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, class_1308::method_20636);
        class_1317.method_20637(ModEntities.SNAIL, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, SnailEntity::canSpawn);
        class_1317.method_20637(ModEntities.SOUL_WADER, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, SoulWaderEntity::canSpawn);
        class_1317.method_20637(ModEntities.SPORE_TRAP, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, SporeTrapEntity::canSpawn);
        class_1317.method_20637(ModEntities.STALAGTITAN, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, class_1308::method_20636);
        class_1317.method_20637(ModEntities.STAR_FISH, class_1317.class_1319.field_19350, class_2902.class_2903.field_13203, StarFishEntity::canSpawn);
        class_1317.method_20637(ModEntities.STAR_FISH_LEADER, class_1317.class_1319.field_19350, class_2902.class_2903.field_13203, StarFishLeaderEntity::canSpawn);
        class_1317.method_20637(ModEntities.STRIDER_HUNTER, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, class_1308::method_20636);
        class_1317.method_20637(ModEntities.TOTEM_SPIRIT, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, class_1308::method_20636);
        class_1317.method_20637(ModEntities.VOID_BULL, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, class_1308::method_20636);
        class_1317.method_20637(ModEntities.WARPED_TRUFFLER, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, WarpedTrufflerEntity::canSpawn);
    }
}
