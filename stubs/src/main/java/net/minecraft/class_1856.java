// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Ingredient: accepts stacks of its items. */
public class class_1856 implements Predicate<class_1799> {
    private final Set<class_1792> items;

    private class_1856(Set<class_1792> items) {
        this.items = items;
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(Stream.of(items).map(class_1935::method_8389).collect(Collectors.toSet()));
    }

    @Override
    public boolean test(class_1799 stack) {
        return !stack.method_7960() && items.contains(stack.method_7909());
    }
}
