// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** WorldView. */
public interface class_4538 {
    class_2680 method_8320(class_2338 pos);

    class_3610 method_8316(class_2338 pos);

    boolean method_8587(class_1297 entity, class_238 box);

    boolean method_8608();
}
