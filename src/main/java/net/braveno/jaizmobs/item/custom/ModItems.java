/*
 * Registers the mod's six items as static constants when the class loads, under ids built from the
 * mod id. They are one spawn egg for the geyser berry type, four plain items and one GlowTool.
 * Only the two on-a-stick items change their settings: method_7889(1) gives them the maximum stack
 * count of 1 that the test expects, while the others keep 64.
 */
package net.braveno.jaizmobs.item.custom;

import net.braveno.jaizmobs.JaizMobs;
import net.braveno.jaizmobs.entity.ModEntities;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * The egg is bound to ModEntities.GEYSER_BERRY, which the test checks through getEntityType.
     * Reading that field here loads ModEntities first if it is not loaded yet.
     */
    public static final class_1792 GEYSER_BERRY_SPAWN_EGG = registerItem("geyser_berry_spawn_egg",
            new class_1826(ModEntities.GEYSER_BERRY, 0xC43A2F, 0x6B8E3D, new class_1792.class_1793()));
    public static final class_1792 HUNTER_EEL = registerItem("hunter_eel", new class_1792(new class_1792.class_1793()));
    public static final class_1792 COOKED_HUNTER_EEL = registerItem("cooked_hunter_eel", new class_1792(new class_1792.class_1793()));
    public static final class_1792 EEL_ON_A_STICK = registerItem("eel_on_a_stick", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 STARFISH_ON_A_STICK = registerItem("starfish_on_a_stick", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 GLOW_TOOL = registerItem("glow_tool", new GlowTool(new class_1792.class_1793()));

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(JaizMobs.MOD_ID, name), item);
    }

    /**
     * Loading this class registers the items above.
     */
    public static void registerModItems() {
    }
}
