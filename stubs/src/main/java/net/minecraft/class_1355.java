// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * GoalSelector. Each tick it stops the running goals that may not continue, starts those that can
 * unless a running goal with a lower or equal priority number holds one of their controls, then
 * ticks the running ones. A goal that starts takes over its controls: the running goals that held
 * one of them are stopped first.
 */
public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    public void tick() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.method_6266()) {
                entry.stop();
            }
        }
        for (Entry entry : goals) {
            if (!entry.running && !this.isBlocked(entry) && entry.goal.method_6264()) {
                for (Entry holder : goals) {
                    if (holder.holdsControlOf(entry)) {
                        holder.stop();
                    }
                }
                entry.running = true;
                entry.goal.method_6269();
            }
        }
        for (Entry entry : goals) {
            if (entry.running) {
                entry.goal.method_6268();
            }
        }
    }

    private boolean isBlocked(Entry candidate) {
        for (Entry entry : goals) {
            if (entry.priority <= candidate.priority && entry.holdsControlOf(candidate)) {
                return true;
            }
        }
        return false;
    }

    private static class Entry {
        private final int priority;
        private final class_1352 goal;
        private boolean running;

        private Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }

        private boolean holdsControlOf(Entry other) {
            return running && !Collections.disjoint(goal.getControls(), other.goal.getControls());
        }

        private void stop() {
            running = false;
            goal.method_6270();
        }
    }
}
