// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** PhantomEntity: its size and wing flap offset; its own AI is not part of the stand-in. */
public class class_1593 extends class_1307 implements class_1569 {
    private int size;

    public class_1593(class_1299<? extends class_1593> type, class_1937 world) {
        super(type, world);
    }

    public int method_7084() {
        return size;
    }

    public int method_33588() {
        return this.method_5628() * 3;
    }
}
