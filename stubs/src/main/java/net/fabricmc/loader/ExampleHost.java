// Plain stand-in for fabric-loader and the game starting a mod, written for this project: not the real ones.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

/**
 * Plays the game's part: loads the mod through the main entrypoint of its fabric.mod.json, then
 * makes one of each of its entity types in a server world, ticks them, and prints what it sees.
 */
public final class ExampleHost {
    private static List<ModInitializer> loaded;

    private ExampleHost() {
    }

    /** Creates each main entrypoint named in fabric.mod.json and calls onInitialize, once. */
    public static synchronized List<ModInitializer> loadMods() throws ReflectiveOperationException, IOException {
        if (loaded == null) {
            List<ModInitializer> mods = new ArrayList<>();
            try (Reader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
                for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                    ModInitializer mod = (ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                    mod.onInitialize();
                    mods.add(mod);
                }
            }
            loaded = mods;
        }
        return loaded;
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        class_3218 world = new class_3218();
        int index = 0;
        for (class_2960 id : class_7923.field_41177.method_10235()) {
            if (!id.namespace().equals("jaizmobs")) {
                continue;
            }
            class_1297 entity = class_7923.field_41177.method_10223(id).method_5883(world);
            entity.method_5814(100.0 * index++, 64.0, 0.0);
            world.method_8649(entity);
            for (int tick = 0; tick < 20; tick++) {
                entity.method_5773();
            }
            System.out.printf("%s max health %.1f, still there: %b%n", id,
                    ((class_1309) entity).method_26825(class_5134.field_23716), !entity.method_31481());
        }
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            System.out.println("item " + id);
        }
    }
}
