// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** BlockState of a block. */
public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public boolean method_26164(class_6862 tag) {
        return block.isIn(tag);
    }

    public class_3610 method_26227() {
        return block.getFluidState();
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean isSolid() {
        return block.isSolid();
    }
}
