// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** ShapeContext of an entity: whether it stands above the top of a shape at a position. */
public interface class_3726 {
    static class_3726 method_16195(class_1297 entity) {
        double minY = entity.method_23318();
        return (shape, pos, defaultValue) -> minY > pos.y() + shape.maxY() - 1.0E-5F;
    }

    boolean method_16192(class_265 shape, class_2338 pos, boolean defaultValue);
}
