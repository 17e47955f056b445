// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** Box. */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_997(class_243 offset) {
        return new class_238(minX + offset.field_1352, minY + offset.field_1351, minZ + offset.field_1350,
                maxX + offset.field_1352, maxY + offset.field_1351, maxZ + offset.field_1350);
    }
}
