/*
 * Checks how the mobs respond to players and their surroundings: glow-tool use, taming, ridden
 * steering with a stick, travel in water and on land, lava footing and path costs, water and lava
 * damage, an effect the klephtopod refuses, and natural and spawner spawn checks. Each scenario
 * builds its own world from TestHost helpers. Where an interaction should differ between server
 * and client, the same steps run on a class_3218 and on a class_1937 built with true. Assertions
 * read the world's recorded sounds, statuses, entities and experience as well as entity velocity,
 * health and move control. Expected numbers are therefore exact drag and speed products.
 */
package net.braveno.jaizmobs.entity;

import static net.braveno.jaizmobs.TestHost.count;
import static net.braveno.jaizmobs.TestHost.item;
import static net.braveno.jaizmobs.TestHost.player;
import static net.braveno.jaizmobs.TestHost.sound;
import static net.braveno.jaizmobs.TestHost.spawn;
import static net.braveno.jaizmobs.TestHost.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1317;
import net.minecraft.class_1321;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MobUseTest {
    @Test
    void glowToolMakesTheMobGlowAndIsUsedUpOnTheServerOnly() throws ReflectiveOperationException {
        for (class_1937 world : List.of(new class_3218(), new class_1937(true))) {
            class_1309 snail = spawn(world, "snail", 2, 0, 0);
            class_1657 player = player(world, 0, 0, 0, item("glow_tool"), 2);
            // The expected result is derived from the world's client flag, so one line covers both
            // sides.
            assertEquals(class_1269.method_29236(world.field_9236), player.method_7287(snail, class_1268.field_5808));
            // On both sides exactly one sound plays at the snail's x of 2.0, and it is the named
            // sound.
            assertEquals(1, world.sounds.stream().filter(played -> played.x() == 2.0).count());
            assertEquals(1, count(world, sound("field_15065")));
            // Only the server applies the class_1293 built with 3000 and 1, and only the server
            // takes one tool from the stack of two.
            if (world.field_9236) {
                assertNull(snail.method_6112(class_1294.field_5912));
                assertEquals(2, player.method_6047().getCount());
            } else {
                assertEquals(new class_1293(class_1294.field_5912, 3000, 1), snail.method_6112(class_1294.field_5912));
                assertEquals(1, player.method_6047().getCount());
            }
        }
    }

    @Test
    void geyserBerryDropsItsEggIsRemovedAndTakesTheInteraction() {
        class_3218 world = new class_3218();
        class_1309 berry = spawn(world, "geyser_berry", 0, 0, 0);
        class_1657 player = player(world, 1, 0, 0, item("glow_tool"), 1);
        // The berry's own handling takes the interaction. It returns field_21466, drops one item
        // entity holding a single spawn egg and is removed, and it gets no glow effect.
        assertEquals(class_1269.field_21466, player.method_7287(berry, class_1268.field_5808));
        List<class_1542> drops = world.entities.stream().filter(class_1542.class::isInstance).map(class_1542.class::cast).toList();
        assertEquals(1, drops.size());
        assertSame(item("geyser_berry_spawn_egg"), drops.get(0).getStack().method_7909());
        assertEquals(1, drops.get(0).getStack().getCount());
        assertTrue(berry.method_31481());
        assertFalse(berry.method_6059(class_1294.field_5912));
    }

    /**
     * Always uses the main hand, so the ingredient must be held there.
     */
    private static class_1269 feed(class_1321 golem, class_1657 player) {
        return player.method_7287(golem, class_1268.field_5808);
    }

    @Test
    void calciteGolemIsTamedWithItsIngredient() throws ReflectiveOperationException {
        class_3218 world = new class_3218();
        class_1321 golem = spawn(world, "calcite_golem", 0, 0, 0);
        class_1657 player = player(world, 1, 0, 0, class_1802.field_27063, 3);
        // The first feed uses one of three held ingredients, plays the sound once, sets the player
        // as owner and records a single status byte of 60.
        assertEquals(class_1269.field_21466, feed(golem, player));
        assertEquals(2, player.method_6047().getCount());
        assertEquals(1, count(world, sound("field_21077")));
        assertSame(player, golem.getOwner());
        assertEquals(List.of(new class_1937.Status(golem, (byte) 60)), world.statuses);

        // A second feed on the now-tamed golem returns field_5811 and uses nothing.
        assertEquals(class_1269.field_5811, feed(golem, player));
        assertEquals(2, player.method_6047().getCount());

        class_1321 silent = spawn(world, "calcite_golem", 0, 0, 0);
        silent.setSilent(true);
        // With field_7477 set on the player's method_31549, the count stays at 2. The silent golem
        // adds no sound but is still tamed.
        player.method_31549().field_7477 = true;
        feed(silent, player);
        assertEquals(2, player.method_6047().getCount());
        assertEquals(1, count(world, sound("field_21077")));
        assertTrue(silent.method_6181());

        class_1937 client = new class_1937(true);
        class_1321 clientGolem = spawn(client, "calcite_golem", 0, 0, 0);
        class_1657 clientPlayer = player(client, 1, 0, 0, class_1802.field_27063, 3);
        // The client returns field_5812 and still takes one ingredient from the stack of three. It
        // does not tame the golem or record a status.
        assertEquals(class_1269.field_5812, feed(clientGolem, clientPlayer));
        assertEquals(2, clientPlayer.method_6047().getCount());
        assertFalse(clientGolem.method_6181());
        assertEquals(List.of(), client.statuses);

        class_1321 untamed = spawn(world, "calcite_golem", 0, 0, 0);
        // A hunter_eel item is not the ingredient, so the golem stays untamed.
        feed(untamed, player(world, 1, 0, 0, item("hunter_eel"), 1));
        assertFalse(untamed.method_6181());
    }

    @ParameterizedTest
    @CsvSource({"aeroblob,starfish_on_a_stick,0.2,0.2", "klephtopod,eel_on_a_stick,0.0375,0.24"})
    void playerRidesItAndSteersItWithTheStick(String name, String stick, float landSpeed, float waterSpeed) {
        class_3218 world = new class_3218();
        class_1308 mob = spawn(world, name, 0.5, 0, 0.5);
        class_1657 player = player(world, 0.5, 1, 0.5, item(stick), 1);
        assertEquals(class_1269.field_21466, player.method_7287(mob, class_1268.field_5808));
        assertSame(player, mob.method_31483());
        // Player rotation (90, 40) must give the mob yaw 90 and pitch 20, half the player's pitch.
        player.method_5710(90.0F, 40.0F);
        tick(mob, 1);
        assertEquals(90.0F, mob.method_36454());
        assertEquals(20.0F, mob.method_36455());
        assertEquals(landSpeed, mob.method_6029(), 1.0E-6F);
        double x = mob.method_23317();
        tick(mob, 1);
        // On land, the x velocity left after a tick is 0.546 times that tick's x displacement.
        assertEquals((mob.method_23317() - x) * 0.546, mob.method_18798().field_1352, 1.0E-9);
        // Placing water at the mob's own block switches both the speed read by method_6029 and the
        // drag factor, to 0.9.
        world.setBlockState(mob.method_24515(), class_2246.WATER.method_9564());
        x = mob.method_23317();
        tick(mob, 1);
        assertEquals(waterSpeed, mob.method_6029(), 1.0E-6F);
        assertEquals((mob.method_23317() - x) * 0.9, mob.method_18798().field_1352, 1.0E-9);

        // Without the stick in hand the rider's new yaw of 30 is no longer copied.
        player.setStackInHand(class_1268.field_5808, class_1799.EMPTY);
        player.method_5710(30.0F, 0.0F);
        tick(mob, 1);
        assertNotEquals(30.0F, mob.method_36454());

        class_1937 client = new class_1937(true);
        class_1308 clientMob = spawn(client, name, 0, 0, 0);
        // On the client, mounting returns field_5812 and leaves no rider.
        assertEquals(class_1269.field_5812, player(client, 0, 1, 0, item(stick), 1).method_7287(clientMob, class_1268.field_5808));
        assertNull(clientMob.method_31483());

        class_1308 other = spawn(world, name, 0, 0, 0);
        class_1657 sneaking = player(world, 0, 1, 0, item(stick), 1);
        // A sneaking player gets field_5811 and does not mount.
        sneaking.setSneaking(true);
        assertEquals(class_1269.field_5811, sneaking.method_7287(other, class_1268.field_5808));
        assertNull(other.method_31483());
    }

    @ParameterizedTest
    @CsvSource({"klephtopod,field_15018", "hunter_eel,field_14918", "aeroblob,field_15018"})
    void swimsByItsOwnTravelInWaterAndHopsOnLand(String name, String flop) throws ReflectiveOperationException {
        class_3218 world = new class_3218();
        world.setBlockState(new class_2338(0, 0, 0), class_2246.WATER.method_9564());
        world.setBlockState(new class_2338(1, 0, 0), class_2246.WATER.method_9564());
        class_1308 mob = spawn(world, name, 0.5, 0.2, 0.5);
        mob.method_18799(new class_243(1.0, 0, 0));
        // One method_6091 call with zero input moves x from 0.5 to 1.5 and leaves (0.9, -0.005):
        // the full step is taken, then velocity is scaled by 0.9 and 0.005 is subtracted.
        mob.method_6091(class_243.ZERO);
        assertVelocity(0.9, -0.005, mob);
        assertEquals(1.5, mob.method_23317(), 1.0E-9);
        mob.method_5980(player(world, 5, 0, 5, null, 0));
        // With a target set, the second call gives 0.81 and -0.0045, which is exactly 0.9 times
        // the previous velocity with no further 0.005 subtracted.
        mob.method_6091(class_243.ZERO);
        assertVelocity(0.81, -0.0045, mob);

        class_1308 stranded = spawn(world, name, 5.5, 0, 0.5);
        stranded.method_24830(true);
        // The stranded mob is on ground with field_5992 set. One tick must lift it off the ground
        // with upward speed above 0.25 and play one flop sound.
        stranded.field_5992 = true;
        tick(stranded, 1);
        assertFalse(stranded.method_24828());
        assertTrue(stranded.method_18798().field_1351 > 0.25);
        assertEquals(1, count(world, sound(flop)));
        stranded.method_18799(new class_243(1.0, 0, 0));
        // Land travel scales x by 0.546 and leaves the zero vertical speed unchanged.
        stranded.method_6091(class_243.ZERO);
        assertVelocity(0.546, 0, stranded);
    }

    private static void assertVelocity(double x, double y, class_1308 mob) {
        // Both components are compared within 1.0E-9, so the drag products must match almost
        // exactly.
        assertEquals(x, mob.method_18798().field_1352, 1.0E-9);
        assertEquals(y, mob.method_18798().field_1351, 1.0E-9);
    }

    @Test
    void striderHunterStandsOnLavaFavoursItForPathsAndIsNotBurnt() {
        class_3218 world = new class_3218();
        class_2338 lava = new class_2338(0, 0, 0);
        world.setBlockState(lava, class_2246.field_10164.method_9564());
        // Standing at y 0.6 over lava, the strider hunter is put on ground, its fallDistance of 5
        // is reset to 0, and its health value stays at 60.
        class_1308 standing = spawn(world, "strider_hunter", 0.5, 0.6, 0.5);
        standing.fallDistance = 5.0F;
        tick(standing, 1);
        assertTrue(standing.method_24828());
        assertEquals(0.0F, standing.fallDistance);
        assertEquals(60.0F, standing.method_6032());

        class_1308 sunk = spawn(world, "strider_hunter", 0.5, 0.2, 0.5);
        sunk.method_18799(new class_243(0, -0.2, 0));
        tick(sunk, 1);
        assertFalse(sunk.method_24828());
        // Sinking at -0.2 from y 0.2 gives -0.2 * 0.98 * 0.5 + 0.05 = -0.048 after one tick.
        assertEquals(-0.2 * 0.98 * 0.5 + 0.05, sunk.method_18798().field_1351, 1.0E-9);

        // With lava also above the block, a strider hunter at y 0.6 no longer counts as on ground.
        world.setBlockState(lava.method_10084(), class_2246.field_10164.method_9564());
        class_1308 covered = spawn(world, "strider_hunter", 0.5, 0.6, 0.5);
        tick(covered, 1);
        assertFalse(covered.method_24828());

        class_1308 onLand = spawn(world, "strider_hunter", 10.5, 5, 0.5);
        onLand.fallDistance = 5.0F;
        tick(onLand, 1);
        // Away from lava, one tick leaves the fallDistance of 5 untouched.
        assertEquals(5.0F, onLand.fallDistance);

        assertTrue(standing.method_26319(class_2246.field_10164.method_9564().method_26227()));
        assertFalse(standing.method_26319(class_2246.WATER.method_9564().method_26227()));
        // Method_6144 gives 10 for the lava block. At (9, 0, 9) it gives negative infinity for the
        // standing mob but 0 for the mob on land.
        assertEquals(10.0F, ((class_1314) onLand).method_6144(lava, world));
        assertEquals(Float.NEGATIVE_INFINITY, ((class_1314) standing).method_6144(new class_2338(9, 0, 9), world));
        assertEquals(0.0F, ((class_1314) onLand).method_6144(new class_2338(9, 0, 9), world));
        // Navigation accepts the lava block but rejects (9, 9, 9).
        assertTrue(standing.method_5942().method_6333(lava));
        assertFalse(standing.method_5942().method_6333(new class_2338(9, 9, 9)));
    }

    @Test
    void waterHurtsVoidBullAndStriderHunterAndLavaBurnsWhatIsNotFireImmune() {
        class_3218 world = new class_3218();
        world.setBlockState(new class_2338(0, 0, 0), class_2246.WATER.method_9564());
        world.setBlockState(new class_2338(5, 0, 0), class_2246.field_10164.method_9564());
        for (String name : List.of("void_bull", "strider_hunter", "snail")) {
            class_1308 wet = spawn(world, name, 0.5, 0.2, 0.5);
            class_1308 burning = spawn(world, name, 5.5, 0.2, 0.5);
            float health = wet.method_6032();
            tick(wet, 1);
            tick(burning, 1);
            // After one tick, water at x 0 costs void_bull and strider_hunter 1 and snail nothing.
            // Lava at x 5 costs every listed mob except strider_hunter 4.
            assertEquals(name.equals("snail") ? health : health - 1.0F, wet.method_6032(), name);
            assertEquals(name.equals("strider_hunter") ? health : health - 4.0F, burning.method_6032(), name);
        }
    }

    @Test
    void klephtopodCannotBePoisonedButTakesOtherEffects() {
        class_1309 klephtopod = spawn(new class_3218(), "klephtopod", 0, 0, 0);
        // The poison effect is both refused and absent afterwards, while field_5909 is accepted
        // and present.
        assertFalse(klephtopod.method_6092(new class_1293(class_1294.field_5899, 100)));
        assertFalse(klephtopod.method_6059(class_1294.field_5899));
        assertTrue(klephtopod.method_6092(new class_1293(class_1294.field_5909, 100)));
        assertTrue(klephtopod.method_6059(class_1294.field_5909));
    }

    @Test
    void spawnRulesRegisteredAtTheStart() {
        class_3218 world = new class_3218();
        class_2338 berryPos = new class_2338(0, 1, 0);
        class_2338 waderPos = new class_2338(2, 1, 0);
        class_2338 stonePos = new class_2338(4, 1, 0);
        class_2338 airPos = new class_2338(6, 1, 0);
        // BerryPos and waderPos sit above blocks bound to two different block tags. StonePos has
        // stone below it, and airPos has nothing set.
        world.setBlockState(berryPos.method_10074(), new class_2248().bind(class_3481.field_21953).method_9564());
        world.setBlockState(waderPos.method_10074(), new class_2248().bind(class_3481.field_23063).method_9564());
        world.setBlockState(stonePos.method_10074(), class_2246.STONE.method_9564());
        // For every registered type, geyser_berry must spawn naturally on berryPos but not on
        // waderPos, and soul_wader the reverse. Each other type must spawn naturally on stone but
        // not over air, yet pass for SPAWNER over air.
        for (class_2960 id : class_7923.field_41177.method_10235()) {
            class_1299<?> type = class_7923.field_41177.method_10223(id);
            boolean berry = id.path().equals("geyser_berry");
            boolean wader = id.path().equals("soul_wader");
            assertEquals(berry, canSpawn(type, world, class_3730.NATURAL, berryPos) && !canSpawn(type, world, class_3730.NATURAL, waderPos), id.path());
            assertEquals(wader, canSpawn(type, world, class_3730.NATURAL, waderPos) && !canSpawn(type, world, class_3730.NATURAL, berryPos), id.path());
            if (!berry && !wader) {
                assertTrue(canSpawn(type, world, class_3730.NATURAL, stonePos), id.path());
                assertFalse(canSpawn(type, world, class_3730.NATURAL, airPos), id.path());
                assertTrue(canSpawn(type, world, class_3730.SPAWNER, airPos), id.path());
            }
        }
    }

    private static boolean canSpawn(class_1299<?> type, class_3218 world, class_3730 reason, class_2338 pos) {
        // A new class_5819 is created for each check, so calls share no random state.
        return class_1317.method_20638(type, world, reason, pos, class_5819.create());
    }
}
