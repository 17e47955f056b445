// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** EntityType: makes its entities through the factory it was built with. */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = class_1300.<class_1657>method_5903((type, world) -> new class_1657(world), class_1311.MISC).method_5905("player");
    public static final class_1299<class_1542> ITEM = class_1300.<class_1542>method_5903(class_1542::new, class_1311.MISC).method_17687(0.25F, 0.25F).method_5905("item");

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    final float width;
    final float height;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
    }

    public T method_5883(class_1937 world) {
        // The factory always runs; the game's EntityType.create returns null when the type's
        // required features are not enabled in the world.
        return factory.create(this, world);
    }

    public class_1311 getSpawnGroup() {
        return spawnGroup;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F;
        private float height = 1.8F;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, spawnGroup, width, height);
        }
    }
}
