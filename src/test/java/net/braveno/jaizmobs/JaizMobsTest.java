/*
 * A single test drives the whole start-up path through TestHost. For each of the 22 mobs it spawns
 * the registered type and checks the entity's class, one attribute against that class's own
 * builder, and the spawn group against the mob's base class. It then checks two fixed attribute
 * values, the stack sizes and types of the items, and the geyser berry spawn rule on two different
 * floor blocks.
 */
package net.braveno.jaizmobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;
import net.braveno.jaizmobs.item.custom.GlowTool;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1480;
import net.minecraft.class_1588;
import net.minecraft.class_1826;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import org.junit.jupiter.api.Test;

class JaizMobsTest {
    /**
     * Must name every mob class. Each entry gives the Entity class name directly and, through id,
     * the registry name under which the class is looked up.
     */
    static final List<String> MOBS = List.of("Aeroblob", "CalciteGolem", "CrimsonTruffler", "Driplet", "EmberBeetle",
            "Enderwing", "FrostedTotemSpirit", "GeyserBerry", "HunterEel", "Klephtopod", "MolotovGolem", "PineGiant", "Snail",
            "SoulWader", "SporeTrap", "Stalagtitan", "StarFish", "StarFishLeader", "StriderHunter", "TotemSpirit", "VoidBull",
            "WarpedTruffler");

    /**
     * Puts an underscore between each lowercase letter and the capital after it, then lowercases
     * the result, so CalciteGolem becomes calcite_golem. Runs of capitals or digits are not split.
     */
    static String id(String mob) {
        return mob.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
    }

    @Test
    void startRegistersEachMobWithItsOwnAttributesTheItemsAndTheGeyserBerrySpawnRule() throws Exception {
        class_3218 world = new class_3218();
        for (String mob : MOBS) {
            Class<?> entityClass = Class.forName("net.braveno.jaizmobs.entity.custom." + mob + "Entity");
            class_1299<?> type = TestHost.type(id(mob));
            class_1309 entity = TestHost.spawn(world, type, 0, 0, 0);
            assertSame(entityClass, entity.getClass(), mob);
            // Takes the first declared method that returns class_5132.class_5133 as the mob's
            // attribute builder. getDeclaredMethods has no fixed order, so a class with two such
            // methods may give either one. orElseThrow fails the test if a class has none.
            Method create = List.of(entityClass.getDeclaredMethods()).stream()
                    .filter(method -> method.getReturnType() == class_5132.class_5133.class).findFirst().orElseThrow();
            class_5132 own = ((class_5132.class_5133) create.invoke(null)).build();
            assertEquals(own.getValue(class_5134.field_23716), entity.method_26825(class_5134.field_23716), mob);
            // The same builder value must also equal entity.method_6032() straight after spawning.
            assertEquals(own.getValue(class_5134.field_23716), entity.method_6032(), mob);
            class_1311 group = type.getSpawnGroup();
            // class_1588 is checked before class_1480, so a class extending both is held to
            // field_6302.
            if (class_1588.class.isAssignableFrom(entityClass)) {
                assertEquals(class_1311.field_6302, group, mob);
            } else if (class_1480.class.isAssignableFrom(entityClass)) {
                assertEquals(class_1311.field_6300, group, mob);
            } else {
                assertTrue(group == class_1311.field_6294 || group == class_1311.field_6303, mob);
            }
        }
        // Two absolute values: VoidBullEntity's builder must give 250.0 for the attribute checked
        // above, and KlephtopodEntity's builder must give 1.2 for class_5134.field_23719, within
        // 1.0E-6.
        assertEquals(250.0, ((class_1309) TestHost.spawn(world, "void_bull", 0, 0, 0)).method_26825(class_5134.field_23716));
        assertEquals(1.2, ((class_1309) TestHost.spawn(world, "klephtopod", 0, 0, 0)).method_26825(class_5134.field_23719), 1.0E-6);

        assertSame(TestHost.type("geyser_berry"), ((class_1826) TestHost.item("geyser_berry_spawn_egg")).getEntityType());
        assertEquals(64, TestHost.item("hunter_eel").getMaxCount());
        assertEquals(64, TestHost.item("cooked_hunter_eel").getMaxCount());
        assertEquals(1, TestHost.item("eel_on_a_stick").getMaxCount());
        assertEquals(1, TestHost.item("starfish_on_a_stick").getMaxCount());
        assertInstanceOf(GlowTool.class, TestHost.item("glow_tool"));

        // The floor is the block below pos, at (0,0,0). A new block bound to tag
        // class_3481.field_21953 must let the geyser berry spawn there, and stone in the same
        // place must not.
        class_2338 pos = new class_2338(0, 1, 0);
        world.setBlockState(pos.method_10074(), new class_2248().bind(class_3481.field_21953).method_9564());
        assertTrue(class_1317.method_20638(TestHost.type("geyser_berry"), world, class_3730.NATURAL, pos, class_5819.create()));
        world.setBlockState(pos.method_10074(), class_2246.STONE.method_9564());
        assertFalse(class_1317.method_20638(TestHost.type("geyser_berry"), world, class_3730.NATURAL, pos, class_5819.create()));
    }
}
