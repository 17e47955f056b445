// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** AnimationState: whether it runs and the age it was last started at. */
public class class_7094 {
    private int startedAt = -1;

    public void method_41322(int age) {
        startedAt = age;
    }

    public void method_41325() {
        startedAt = -1;
    }

    public boolean method_41327() {
        return startedAt >= 0;
    }

    public int getStartedAt() {
        return startedAt;
    }
}
