// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** DataTracker: the tracked values of one entity; the stand-in does no syncing. */
public class class_2945 {
    private final Map<class_2940<?>, Object> entries = new HashMap<>();

    public class_2945(class_1297 entity) {
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>(handler);
    }

    public <T> void method_12784(class_2940<T> key, T initialValue) {
        if (entries.putIfAbsent(key, initialValue) != null) {
            throw new IllegalArgumentException("Duplicate tracked data");
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!entries.containsKey(key)) {
            throw new NullPointerException("Unknown tracked data");
        }
        return (T) entries.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        method_12789(key);
        entries.put(key, value);
    }
}
