/*
 * Static initialisation loads the mods once for the JVM before any helper can run, then gives
 * attribute sets to two types built locally. The helpers resolve jaizmobs ids through the same
 * registries the mod fills, and they build on one another: the name form of spawn calls type,
 * player calls spawn, and tick calls method_5773 on one entity the given number of times. The
 * sound helpers read world.sounds and look up fields of class_3417 by name.
 */
package net.braveno.jaizmobs;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.ExampleHost;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1439;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/** Loads the mod the way the host example does, and makes mobs, players and items for the tests. */
public final class TestHost {
    public static final class_1299<class_1548> CREEPER = class_1299.class_1300.method_5903(class_1548::new, class_1311.field_6302).method_5905("creeper");
    public static final class_1299<class_1439> IRON_GOLEM = class_1299.class_1300.method_5903(class_1439::new, class_1311.MISC).method_5905("iron_golem");

    static {
        try {
            // A load failure is rethrown unchecked, so class initialisation fails and every later
            // use of TestHost fails with it.
            ExampleHost.loadMods();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // CREEPER and IRON_GOLEM are never put into the entity registry. They only get the generic
        // class_1308.method_26828 attribute set.
        FabricDefaultAttributeRegistry.register(CREEPER, class_1308.method_26828());
        FabricDefaultAttributeRegistry.register(IRON_GOLEM, class_1308.method_26828());
    }

    private TestHost() {
    }

    public static class_1299<?> type(String name) {
        return class_7923.field_41177.method_10223(new class_2960(JaizMobs.MOD_ID, name));
    }

    public static class_1792 item(String name) {
        return class_7923.field_41178.method_10223(new class_2960(JaizMobs.MOD_ID, name));
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> T spawn(class_1937 world, class_1299<?> type, double x, double y, double z) {
        // The unchecked cast relies on the caller's choice of T, and a wrong T fails only where
        // the result is used as that type. The position is set before method_8649 adds the entity
        // to the world.
        T entity = (T) type.method_5883(world);
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    public static <T extends class_1297> T spawn(class_1937 world, String name, double x, double y, double z) {
        return spawn(world, type(name), x, y, z);
    }

    public static class_1657 player(class_1937 world, double x, double y, double z, class_1792 held, int count) {
        class_1657 player = spawn(world, class_1299.PLAYER, x, y, z);
        // A null item leaves the main hand as spawned. Otherwise count goes into the stack as
        // given.
        if (held != null) {
            player.setStackInHand(class_1268.field_5808, new class_1799(held, count));
        }
        return player;
    }

    public static void tick(class_1297 entity, int ticks) {
        for (int i = 0; i < ticks; i++) {
            entity.method_5773();
        }
    }

    public static long count(class_1937 world, class_3414 sound) {
        // Matches on the same class_3414 instance by ==, not by equals.
        return world.sounds.stream().filter(played -> played.sound() == sound).count();
    }

    public static class_3414 sound(String field) throws ReflectiveOperationException {
        // field must be the name of a public static field of class_3417. getField throws
        // NoSuchFieldException for any other name.
        return (class_3414) Class.forName("net.minecraft.class_3417").getField(field).get(null);
    }
}
