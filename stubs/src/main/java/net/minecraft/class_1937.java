// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

/**
 * World: server or client side, block states by position (air elsewhere), the entities spawned
 * into it, and a record of the sounds, particles, explosions, statuses and experience asked of it.
 */
public class class_1937 implements class_1936, class_1924 {
    public final boolean field_9236;
    public float localDifficulty;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();
    public final List<Status> statuses = new ArrayList<>();
    public final List<Integer> experience = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    /**
     * Ignores the entity and block shapes: any block but air or a fluid fills its whole cell,
     * whereas the game tests collision shapes and entities in the box.
     */
    public boolean method_8587(class_1297 entity, class_238 box) {
        for (int x = (int) Math.floor(box.minX()); x < Math.ceil(box.maxX()); x++) {
            for (int y = (int) Math.floor(box.minY()); y < Math.ceil(box.maxY()); y++) {
                for (int z = (int) Math.floor(box.minZ()); z < Math.ceil(box.maxZ()); z++) {
                    if (method_8320(new class_2338(x, y, z)).isSolid()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /** The nearest living entity of the class, other than the one searched around, within range. */
    @Nullable
    public <T extends class_1309> T getClosest(Class<T> entityClass, class_1297 around, double range, Predicate<? super T> predicate) {
        T closest = null;
        double closestDistance = range * range;
        for (class_1297 entity : entities) {
            double distance = entity.method_5858(around);
            if (entity != around && entityClass.isInstance(entity) && entity.method_5805() && (closest == null ? distance <= closestDistance : distance < closestDistance)
                    && predicate.test(entityClass.cast(entity))) {
                closest = entityClass.cast(entity);
                closestDistance = distance;
            }
        }
        return closest;
    }

    /**
     * The position is ignored, unlike the game, which works the difficulty out for each position.
     */
    public class_1266 method_8404(class_2338 pos) {
        return new class_1266(localDifficulty);
    }

    /**
     * Velocity is dropped here, unlike the game, which passes it to the particle.
     */
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(particle, x, y, z));
    }

    public void method_8421(class_1297 entity, byte status) {
        statuses.add(new Status(entity, status));
    }

    public class_1927 method_8437(@Nullable class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        class_1927 explosion = new class_1927(entity, x, y, z, power, sourceType);
        explosions.add(explosion);
        return explosion;
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(new Sound(sound, x, y, z, volume, pitch));
    }

    /**
     * The excluded player and category are ignored, whereas the game plays the sound to nearby
     * players other than that one.
     */
    public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(sound, x, y, z, volume, pitch));
    }

    public void method_43129(@Nullable class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, category, volume, pitch);
    }

    public enum class_7867 {
        field_40890
    }

    public record Sound(class_3414 sound, double x, double y, double z, float volume, float pitch) {
    }

    public record Particle(class_2394 type, double x, double y, double z) {
    }

    public record Status(class_1297 entity, byte status) {
    }
}
