// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** DefaultAttributeRegistry: where a living entity takes its attributes from when it is made. */
public class class_5135 {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    static {
        register(class_1299.PLAYER, class_1309.createLivingAttributes().method_26868(class_5134.field_23721, 1.0).build());
    }

    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        return DEFAULTS.get(type);
    }

    public static void register(class_1299<? extends class_1309> type, class_5132 container) {
        DEFAULTS.put(type, container);
    }
}
