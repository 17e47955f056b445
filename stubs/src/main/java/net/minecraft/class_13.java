// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** PathNodeNavigator: holds its node maker and range; the stand-in does no pathfinding. */
public class class_13 {
    private final class_8 nodeMaker;
    private final int range;

    public class_13(class_8 nodeMaker, int range) {
        this.nodeMaker = nodeMaker;
        this.range = range;
    }
}
