/*
 * Checks each mob's combat timing, target choice, movement control, animation timers, particles,
 * sounds and experience by running it in worlds built with TestHost helpers and then reading
 * entity state and the world's recorded lists. Each scenario builds its own class_3218 server
 * world, or a class_1937 built with true where client-only behaviour is checked. The strikes
 * helper is the shared timing probe. It sets a target, calls method_5773 once per tick and records
 * each tick at which the target's method_6032 value fell below 20. It then restores 20 so later
 * hits show up too.
 */
package net.braveno.jaizmobs.entity;

import static net.braveno.jaizmobs.TestHost.count;
import static net.braveno.jaizmobs.TestHost.player;
import static net.braveno.jaizmobs.TestHost.sound;
import static net.braveno.jaizmobs.TestHost.spawn;
import static net.braveno.jaizmobs.TestHost.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.braveno.jaizmobs.TestHost;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1335;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_7094;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.junit.jupiter.api.Test;

class MobBehaviourTest {
    /** Ticks the mob against a player at the given offset; returns the ticks at which the player was hit. */
    private static List<Integer> strikes(class_1308 mob, class_1657 target, int ticks) {
        List<Integer> strikes = new ArrayList<>();
        // The target is set once before the loop, and ticks count from 1, so each recorded number
        // equals how many method_5773 calls it took to land that hit.
        mob.method_5980(target);
        for (int tick = 1; tick <= ticks; tick++) {
            mob.method_5773();
            // Checking method_6510 on every tick makes the helper fail as soon as the attacking
            // flag drops while the target is in reach, not only when a strike comes late.
            assertTrue(mob.method_6510());
            if (target.method_6032() < 20.0F) {
                strikes.add(tick);
                // Writing 20 back restores the baseline, so the next hit is seen as a new drop
                // instead of being hidden by the earlier one.
                target.method_6033(20.0F);
            }
        }
        return strikes;
    }

    /**
     * Each row gives the tick of the first strike and the wait between strikes. For driplet the
     * loop runs 13 + 17 = 30 ticks and must see strikes at 13 and 30. Klephtopod's 1,1 means a
     * strike on each of its two ticks. Only the first two recorded ticks are compared.
     */
    @ParameterizedTest
    @CsvSource({"driplet,13,17", "spore_trap,6,15", "pine_giant,6,15", "calcite_golem,13,17", "hunter_eel,13,17",
            "frosted_totem_spirit,13,17", "totem_spirit,13,17", "void_bull,6,15", "stalagtitan,6,15", "strider_hunter,6,15",
            "klephtopod,1,1", "molotov_golem,6,15"})
    void attackGoalStrikesWhenItsCountdownRunsOutThenAfterEachFullWait(String name, int first, int wait) {
        class_3218 world = new class_3218();
        class_1308 mob = spawn(world, name, 0, 0, 0);
        List<Integer> strikes = strikes(mob, player(world, 1.0, 0, 0, null, 0), first + wait);
        assertEquals(List.of(first, first + wait), strikes.subList(0, 2));
        assertTrue(mob.handSwinging);
    }

    @Test
    void leavingRangeDropsTheFlagAndStartsTheCountdownOver() {
        class_3218 world = new class_3218();
        class_1308 driplet = spawn(world, "driplet", 0, 0, 0);
        class_1657 player = player(world, 0.3, 0, 0, null, 0);
        // Ten ticks in reach stay under driplet's first-strike count of 13, so no hit is expected
        // yet.
        assertEquals(List.of(), strikes(driplet, player, 10));
        player.method_5814(10.0, 0, 0);
        driplet.method_5773();
        // One tick with the player 10 away must clear the attacking flag.
        assertFalse(driplet.method_6510());
        // The player is placed relative to wherever the driplet now stands, because it may have
        // moved while chasing.
        player.method_5814(driplet.method_23317() + 0.3, 0, driplet.method_23321());
        // The new 18-tick run must give exactly one strike, on its last tick. If the ten earlier
        // ticks had still counted, the hit would have come well before tick 18.
        assertEquals(List.of(18), strikes(driplet, player, 18));
    }

    @Test
    void explosiveStrikes() {
        class_3218 world = new class_3218();
        class_1308 golem = spawn(world, "molotov_golem", 0, 0, 0);
        assertEquals(List.of(6), strikes(golem, player(world, 0.3, 0, 0, null, 0), 6));
        // Comparing the whole list proves the golem's first strike made exactly one class_1927,
        // placed 1.5 above the golem's origin position, with 1.2F.
        assertEquals(List.of(new class_1927(golem, 0, 1.5, 0, 1.2F, class_1937.class_7867.field_40890)), world.explosions);

        class_3218 berryWorld = new class_3218();
        class_1308 berry = spawn(berryWorld, "geyser_berry", 5, 0, 5);
        class_1657 player = player(berryWorld, 5.5, 0, 5, null, 0);
        // One tick next to a player 0.5 away is enough for the geyser berry. It records one
        // class_1927 at its own position and leaves the player's value at 14. It is then removed
        // and adds no experience entry.
        tick(berry, 1);
        assertEquals(List.of(new class_1927(berry, 5, 0, 5, 1.2F, class_1937.class_7867.field_40890)), berryWorld.explosions);
        assertEquals(14.0F, player.method_6032());
        assertTrue(berry.method_31481());
        assertEquals(List.of(), berryWorld.experience);
    }

    @Test
    void targetChoiceFollowsEachMobsTargetGoals() {
        class_3218 world = new class_3218();
        class_1308 golem = spawn(world, "calcite_golem", 0, 0, 0);
        spawn(world, TestHost.CREEPER, 2, 0, 0);
        tick(golem, 1);
        // The calcite golem has no target with only a creeper 2 away, but it picks the driplet
        // spawned 3 away on the very next tick.
        assertNull(golem.method_5968());
        class_1309 driplet = spawn(world, "driplet", 3, 0, 0);
        tick(golem, 1);
        assertSame(driplet, golem.method_5968());

        class_3218 field = new class_3218();
        class_1308 spirit = spawn(field, "totem_spirit", 0, 0, 0);
        spawn(field, TestHost.IRON_GOLEM, 2, 0, 0);
        class_1657 player = player(field, 5, 0, 0, null, 0);
        class_1308 giant = spawn(field, "pine_giant", 0, 0, 9);
        tick(spirit, 1);
        tick(giant, 1);
        // The totem spirit takes the player 5 away over the iron golem 2 away. The pine giant 9
        // away stays without a target until it is damaged.
        assertSame(player, spirit.method_5968());
        assertNull(giant.method_5968());
        // A damage source that carries the spirit is enough to make the giant target the spirit on
        // its next tick.
        giant.method_5643(new class_1282("mob", spirit), 1.0F);
        tick(giant, 1);
        assertSame(spirit, giant.method_5968());

        class_3218 sea = new class_3218();
        class_1308 eel = spawn(sea, "hunter_eel", 0, 0, 0);
        class_1309 klephtopod = spawn(sea, "klephtopod", 4, 0, 0);
        tick(eel, 1);
        assertSame(klephtopod, eel.method_5968());

        class_3218 yard = new class_3218();
        class_1308 raider = spawn(yard, "driplet", 0, 0, 0);
        spawn(yard, TestHost.IRON_GOLEM, 2, 0, 0);
        // The raider spends five ticks with only an iron golem near before a player appears one
        // block away.
        tick(raider, 5);
        class_1657 arriving = player(yard, raider.method_23317(), 0, raider.method_23321() + 1.0, null, 0);
        // Before each of ticks 6 to 13 the player is still unhurt, yet the raider targets it and
        // holds the flag. After tick 13 it is hit, on the raider's 13th tick in total, the same
        // count as driplet's first strike above.
        for (int tick = 6; tick <= 13; tick++) {
            assertEquals(20.0F, arriving.method_6032());
            raider.method_5773();
            assertSame(arriving, raider.method_5968());
            assertTrue(raider.method_6510());
        }
        assertTrue(arriving.method_6032() < 20.0F);
    }

    @Test
    void molotovGolemLooksAlongItsVelocityOrAtItsTargetWithin64WhileItsAttackGoalDoesNotHoldTheLook() {
        class_3218 world = new class_3218();
        class_1308 golem = spawn(world, "molotov_golem", 0, 0, 0);
        golem.method_18799(new class_243(1.0, 0, 1.0));
        tick(golem, 1);
        // Velocity (1, 0, 1) gives a yaw of -atan2(1, 1) in degrees, which is -45.
        assertEquals(-45.0F, golem.field_6283, 1.0E-3F);
        class_1657 player = player(world, golem.method_23317() - 30.0, 0, golem.method_23321(), null, 0);
        golem.method_5980(player);
        tick(golem, 1);
        // With a target 30 to the west only field_6241 turns, to -atan2(-30, 0) in degrees = 90.
        // Field_6283 keeps the velocity heading of -45.
        assertEquals(90.0F, golem.field_6241, 1.0E-3F);
        assertEquals(-45.0F, golem.field_6283, 1.0E-3F);
        // After method_5768 on the player and putting it back at the same offset, field_6283 also
        // turns to 90.
        player.method_5768();
        player.method_5814(golem.method_23317() - 30.0, 0, golem.method_23321());
        tick(golem, 1);
        assertEquals(90.0F, golem.field_6283, 1.0E-3F);
        // At 70 away, beyond 64, field_6283 is left at 90 instead of turning round toward the
        // player.
        player.method_5814(golem.method_23317() + 70.0, 0, golem.method_23321());
        tick(golem, 1);
        assertEquals(90.0F, golem.field_6283, 1.0E-3F);
    }

    private static void assertHitAddsEffect(String name, class_1291 effect, int duration, boolean emptyHand) {
        class_3218 world = new class_3218();
        // A fixed local difficulty makes the expected effect durations exact.
        world.localDifficulty = 2.5F;
        class_1308 mob = spawn(world, name, 0, 0, 0);
        if (!emptyHand) {
            mob.setStackInHand(class_1268.field_5808, new class_1799(TestHost.item("hunter_eel")));
        }
        class_1657 player = player(world, 0.3, 0, 0, null, 0);
        assertEquals(List.of(13), strikes(mob, player, 13));
        // With an empty hand the effect's duration must match. Otherwise the comparison is against
        // null, so with an item held no such effect may be present at all.
        assertEquals(emptyHand ? duration : null, emptyHand ? player.method_6112(effect).duration() : player.method_6112(effect));
    }

    @Test
    void hitWithEmptyMainHandAddsItsEffectForLocalDifficultyTicks() {
        // Both durations, 200 and 240, come from the same local difficulty of 2.5. The last case
        // holds a hunter_eel item, so its 0 duration is never compared.
        assertHitAddsEffect("hunter_eel", class_1294.field_5899, 200, true);
        assertHitAddsEffect("frosted_totem_spirit", class_1294.field_5909, 240, true);
        assertHitAddsEffect("hunter_eel", class_1294.field_5899, 0, false);
    }

    @ParameterizedTest
    @ValueSource(strings = {"star_fish", "star_fish_leader", "ember_beetle", "aeroblob"})
    void flierSteersTowardARandomPointWhileThePathIsClear(String name) {
        class_3218 world = new class_3218();
        class_1308 mob = spawn(world, name, 0.5, 64, 0.5);
        tick(mob, 1);
        class_1335 control = mob.method_5962();
        // After one tick the move control must be flagged with a wanted point no more than 16 from
        // the spawn point on each axis.
        assertTrue(control.method_6241());
        double dx = control.method_6236() - 0.5;
        double dy = control.method_6235() - 64;
        double dz = control.method_6237() - 0.5;
        assertTrue(Math.abs(dx) <= 16 && Math.abs(dy) <= 16 && Math.abs(dz) <= 16);
        class_243 velocity = mob.method_18798();
        // A positive dot product between velocity and the offset to the wanted point shows the mob
        // is heading toward it. Yaw must equal the velocity heading, -atan2(vx, vz) times
        // 57.295776.
        assertTrue(velocity.field_1352 * dx + velocity.field_1351 * dy + velocity.field_1350 * dz > 0);
        assertEquals(-((float) Math.atan2(velocity.field_1352, velocity.field_1350)) * 57.295776F, mob.method_36454(), 1.0E-3F);

        double x = mob.method_23317();
        double z = mob.method_23321();
        // A target 40 away on both x and z must override the random point, giving yaw -45.
        mob.method_5980(player(world, x + 40, 64, z + 40, null, 0));
        tick(mob, 1);
        assertEquals(-45.0F, mob.method_36454(), 1.0E-3F);

        // A solid 7x7x7 stone cube from -3 to 3 and from 61 to 67 surrounds the spawn point, so no
        // direction has a clear path.
        class_3218 walled = new class_3218();
        for (int bx = -3; bx <= 3; bx++) {
            for (int by = 61; by <= 67; by++) {
                for (int bz = -3; bz <= 3; bz++) {
                    walled.setBlockState(new class_2338(bx, by, bz), class_2246.STONE.method_9564());
                }
            }
        }
        class_1308 boxedIn = spawn(walled, name, 0.5, 64, 0.5);
        // The first tick always runs, and later ticks run only while the flag is still set, up to
        // three. The flag may therefore clear on any of the first three ticks.
        for (int tick = 0; tick < 3 && (tick == 0 || boxedIn.method_5962().method_6241()); tick++) {
            boxedIn.method_5773();
        }
        assertFalse(boxedIn.method_5962().method_6241());
    }

    @Test
    void klephtopodFollowsAPlayerHoldingAnEelAndNoOneElse() {
        for (String held : List.of("hunter_eel", "cooked_hunter_eel", "eel_on_a_stick", "glow_tool")) {
            class_3218 world = new class_3218();
            class_1308 klephtopod = spawn(world, "klephtopod", 0, 0, 0);
            player(world, 5.5, 0, 0.5, TestHost.item(held), 1);
            tick(klephtopod, 1);
            class_1335 control = klephtopod.method_5962();
            // Following means the flag is set and the wanted x and z equal the player's exact 5.5
            // and 0.5. Each held item gets its own fresh world.
            boolean following = control.method_6241() && control.method_6236() == 5.5 && control.method_6237() == 0.5;
            assertEquals(!held.equals("glow_tool"), following, held);
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"star_fish", "star_fish_leader"})
    void starFishIsRemovedAtHeight150(String name) {
        class_3218 world = new class_3218();
        // Heights 149 and 150 pin the removal boundary: the mob at 150 is removed and the mob at
        // 149 is kept.
        class_1308 low = spawn(world, name, 0, 149, 0);
        class_1308 high = spawn(world, name, 0, 150, 0);
        tick(low, 1);
        tick(high, 1);
        assertFalse(low.method_31481());
        assertTrue(high.method_31481());
    }

    @ParameterizedTest
    @ValueSource(strings = {"snail", "crimson_truffler", "warped_truffler"})
    void passiveMobWandersNowAndThen(String name) {
        class_1308 mob = spawn(new class_3218(), name, 0, 0, 0);
        // The loop stops at the first tick the move control is flagged, allowing up to 3000 ticks.
        for (int tick = 0; tick < 3000 && !mob.method_5962().method_6241(); tick++) {
            mob.method_5773();
        }
        assertTrue(mob.method_5962().method_6241());
    }

    @ParameterizedTest
    @ValueSource(strings = {"crimson_truffler", "warped_truffler"})
    void hurtTrufflerRuns(String name) {
        class_3218 world = new class_3218();
        class_1308 truffler = spawn(world, name, 0, 0, 0);
        // Damage from a player 3 away must set the flag within five ticks. Method_6029 must then
        // read 2.0 times 0.15, which is 0.3.
        truffler.method_5643(new class_1282("player", player(world, 3, 0, 0, null, 0)), 1.0F);
        for (int tick = 0; tick < 5 && !truffler.method_5962().method_6241(); tick++) {
            truffler.method_5773();
        }
        assertTrue(truffler.method_5962().method_6241());
        assertEquals(2.0F * 0.15F, truffler.method_6029(), 1.0E-6F);
    }

    /**
     * Reads a public field by name through reflection, so a missing or non-public field fails the
     * test with an exception instead of a false assertion.
     */
    private static class_7094 animation(Object mob, String field) throws ReflectiveOperationException {
        return (class_7094) mob.getClass().getField(field).get(mob);
    }

    @ParameterizedTest
    @ValueSource(strings = {"aeroblob", "calcite_golem", "crimson_truffler", "driplet", "ember_beetle", "enderwing",
            "frosted_totem_spirit", "hunter_eel", "klephtopod", "molotov_golem", "pine_giant", "snail", "soul_wader",
            "spore_trap", "stalagtitan", "star_fish", "star_fish_leader", "strider_hunter", "totem_spirit", "void_bull",
            "warped_truffler"})
    void idleAnimationRunsOnItsOwnTimerOnTheClientOnly(String name) throws ReflectiveOperationException {
        // On a client world, one tick starts the idle state.
        class_1308 mob = spawn(new class_1937(true), name, 0, 0, 0);
        tick(mob, 1);
        class_7094 idle = animation(mob, "idleAnimationState");
        int firstStart = idle.getStartedAt();
        assertTrue(idle.method_41327());
        tick(mob, 125);
        // Within 125 more ticks it must have restarted with a later start tick. The same 125 ticks
        // on a server world must leave it stopped.
        assertTrue(idle.getStartedAt() > firstStart);

        class_1308 serverMob = spawn(new class_3218(), name, 0, 0, 0);
        tick(serverMob, 125);
        assertFalse(animation(serverMob, "idleAnimationState").method_41327());
    }

    @ParameterizedTest
    @CsvSource({"driplet,20", "spore_trap,20", "pine_giant,20", "calcite_golem,20", "hunter_eel,20", "frosted_totem_spirit,20",
            "totem_spirit,20", "void_bull,20", "stalagtitan,40", "strider_hunter,20", "klephtopod,20", "molotov_golem,20",
            "enderwing,20"})
    void attackAnimationRestartsOnItsTimerWhileAttackingAndStopsWhenTheFlagDrops(String name, int length) throws ReflectiveOperationException {
        class_1308 mob = spawn(new class_1937(true), name, 0, 0, 0);
        class_7094 attack = animation(mob, "attackAnimationState");
        tick(mob, 1);
        assertFalse(attack.method_41327());
        // Method_19540 sets the attacking flag directly, without any target or goal.
        mob.method_19540(true);
        tick(mob, 1);
        int start = attack.getStartedAt();
        assertTrue(attack.method_41327());
        // Take stalagtitan, with length 40, as an example. If the state started at s, the next 40
        // ticks keep s, and the 41st restarts it at s + 41.
        tick(mob, length);
        assertEquals(start, attack.getStartedAt());
        tick(mob, 1);
        assertEquals(start + length + 1, attack.getStartedAt());
        // Clearing the flag must stop the state within one tick.
        mob.method_19540(false);
        tick(mob, 1);
        assertFalse(attack.method_41327());
    }

    @Test
    void enderwingFlapsAndSoulWaderPuffsOnTheClientOnly() throws ReflectiveOperationException {
        for (class_1937 world : List.of(new class_1937(true), new class_3218())) {
            class_1308 enderwing = spawn(world, "enderwing", 0, 0, 0);
            tick(enderwing, 50);
            class_1308 wader = spawn(world, "soul_wader", 0, 0, 0);
            tick(wader, 1);
            // On the client, fifty enderwing ticks must give 100 particles of one type, two per
            // tick, and one soul_wader tick must give one of another type. A server world must
            // give none, and the named sound must be played only on the client.
            long wings = world.particles.stream().filter(particle -> particle.type() == class_2398.field_23190).count();
            long souls = world.particles.stream().filter(particle -> particle.type() == class_2398.field_23114).count();
            assertEquals(world.field_9236 ? List.of(100L, 1L) : List.of(0L, 0L), List.of(wings, souls));
            assertEquals(world.field_9236, count(world, sound("field_14869")) >= 1);
        }
    }

    /**
     * Empty CSV cells arrive as null, marking a mob without that sound. Geyser_berry has no sounds
     * and gives no experience.
     */
    @ParameterizedTest
    @CsvSource({"aeroblob,field_47194,field_15133,field_15235,,1", "calcite_golem,field_28032,field_28038,field_28978,field_28039,0",
            "crimson_truffler,,field_18061,field_18059,field_21915,3", "driplet,field_28032,field_28038,field_28978,field_28039,5",
            "ember_beetle,field_20605,field_20603,field_20602,,1", "enderwing,field_14813,field_15149,field_14974,,100",
            "frosted_totem_spirit,field_15214,field_28978,field_14839,field_21876,4", "geyser_berry,,,,,0",
            "hunter_eel,field_15083,field_15212,field_15003,,20", "klephtopod,field_23200,field_15183,field_14856,,20",
            "molotov_golem,field_15021,field_21867,field_15055,field_21868,7", "pine_giant,field_14696,field_40097,field_14608,field_15053,16",
            "snail,field_15095,field_14560,field_14849,field_15148,0", "soul_wader,field_38061,field_17483,field_38830,field_38068,25",
            "spore_trap,field_40072,field_15229,field_40075,field_28559,5", "stalagtitan,field_23200,field_16865,field_23203,,10",
            "star_fish,field_15065,field_14851,field_14918,,1", "star_fish_leader,field_15065,field_14851,field_14918,,1",
            "strider_hunter,field_23200,field_23204,field_14733,field_23206,20", "totem_spirit,field_15214,field_28978,field_14839,field_21876,4",
            "void_bull,field_22256,field_40077,field_38075,,75", "warped_truffler,,field_18061,field_18059,field_21915,3"})
    void mobPlaysItsOwnSoundsAndLeavesItsOwnExperience(String name, String ambient, String hurt, String death, String step, int experience)
            throws ReflectiveOperationException {
        class_3218 world = new class_3218();
        class_1308 mob = spawn(world, name, 0, 0, 0);
        // 400 ticks give the ambient sound time to play at least once.
        tick(mob, 400);
        if (ambient != null) {
            assertTrue(count(world, sound(ambient)) > 0);
        }
        // Clearing first leaves only the sounds of the 1.5 move on ground, which must be exactly
        // the step sound or nothing.
        world.sounds.clear();
        mob.method_24830(true);
        mob.method_5784(class_1313.field_6308, new class_243(1.5, 0, 0));
        assertEquals(step == null ? List.of() : List.of(sound(step)), world.sounds.stream().map(played -> played.sound()).toList());
        class_1657 attacker = new class_1657(world);
        // The list is not cleared again, so the expected order is step, then one hurt sound, then
        // one death sound across the 0.5 hit and the lethal 1000 hit.
        mob.method_5643(new class_1282("player", attacker), 0.5F);
        mob.method_5643(new class_1282("player", attacker), 1000.0F);
        List<class_3414> expected = new ArrayList<>();
        for (String field : new String[] {step, hurt, death}) {
            if (field != null) {
                expected.add(sound(field));
            }
        }
        assertEquals(expected, world.sounds.stream().map(played -> played.sound()).toList());
        assertFalse(mob.method_5805());
        // The dead mob must leave a single experience entry with its row's value, or none when
        // that value is 0.
        assertEquals(experience == 0 ? List.of() : List.of(experience), world.experience);
    }
}
