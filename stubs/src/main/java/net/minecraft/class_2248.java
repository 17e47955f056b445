// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** Block: solid unless it is air or a fluid, in the tags it was bound to. */
public class class_2248 {
    private final Set<class_6862> tags = new HashSet<>();
    private final class_2680 defaultState = new class_2680(this);

    public class_2248 bind(class_6862 tag) {
        tags.add(tag);
        return this;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    boolean isIn(class_6862 tag) {
        return tags.contains(tag);
    }

    class_3610 getFluidState() {
        return class_3610.EMPTY;
    }

    boolean isSolid() {
        return this != class_2246.AIR;
    }
}
