// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Entity: position, velocity, rotation, riding and the tick that ages it. The stand-in does no
 * collision physics: on-ground and vertical collision are state that a host may set.
 */
public abstract class class_1297 {
    private static int nextId;
    private final int id = ++nextId;
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_5819 field_5974 = class_5819.create();
    protected final class_2945 field_6011;
    public int field_6012;
    public float field_5982;
    public boolean field_5992;
    public boolean field_6007;
    public float fallDistance;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.ZERO;
    private float yaw;
    private float pitch;
    private boolean onGround;
    private boolean silent;
    private boolean removed;
    private float distanceWalked;
    private float nextStepDistance = 1.0F;
    private final List<class_1297> passengers = new ArrayList<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_6011 = new class_2945(this);
        this.method_5693();
    }

    protected abstract void method_5693();

    public void method_5773() {
        this.method_5670();
    }

    public void method_5670() {
        ++this.field_6012;
        // Only the age and lava damage are handled here; the game's baseTick also sets the entity
        // on fire in lava, among much else.
        if (this.method_5771() && !this.method_5753()) {
            this.method_5643(new class_1282("lava", null), 4.0F);
        }
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public int method_5628() {
        return id;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + type.height * 0.85F;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public class_238 method_5829() {
        double halfWidth = type.width / 2.0;
        return new class_238(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.height, z + halfWidth);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void method_5710(float yaw, float pitch) {
        this.method_36456(yaw % 360.0F);
        this.setPitch(pitch % 360.0F);
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public class_4050 method_18376() {
        return class_4050.field_18076;
    }

    /** Adds the input, scaled by the speed and turned by the yaw, to the velocity. */
    public void method_5724(float speed, class_243 movementInput) {
        double length = movementInput.method_1033();
        if (length * length < 1.0E-7) {
            return;
        }
        class_243 input = (length > 1.0 ? movementInput.method_1029() : movementInput).method_1021(speed);
        float sin = class_3532.method_15374(yaw * ((float) Math.PI / 180F));
        float cos = class_3532.method_15362(yaw * ((float) Math.PI / 180F));
        method_18799(velocity.method_1031(input.field_1352 * cos - input.field_1350 * sin, input.field_1351, input.field_1350 * cos + input.field_1352 * sin));
    }

    /** Moves by the vector; on the ground, plays a step sound for the block below as it walks. */
    public void method_5784(class_1313 movementType, class_243 movement) {
        this.method_5814(x + movement.field_1352, y + movement.field_1351, z + movement.field_1350);
        class_2338 below = this.method_24515().method_10074();
        class_2680 belowState = world.method_8320(below);
        if (onGround) {
            distanceWalked += (float) Math.sqrt(movement.field_1352 * movement.field_1352 + movement.field_1350 * movement.field_1350);
            if (distanceWalked >= nextStepDistance) {
                nextStepDistance = distanceWalked + 1.0F;
                this.method_5712(below, belowState);
            }
        }
        this.method_5623(movement.field_1351, onGround, belowState, below);
    }

    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
        // On landing this only clears the fall distance; the game's Entity.fall first passes the
        // distance to the block below, which deals the fall damage.
        if (onGround) {
            this.method_38785();
        } else if (heightDifference < 0.0) {
            this.fallDistance -= (float) heightDifference;
        }
    }

    public void method_38785() {
        this.fallDistance = 0.0F;
    }

    /** Block collision effects are not simulated by the stand-in. */
    protected void method_5852() {
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!this.method_5701()) {
            world.method_43128(null, x, y, z, sound, this.method_5634(), volume, pitch);
        }
    }

    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    public boolean method_5701() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    protected class_3414 method_5625() {
        return null;
    }

    protected class_3414 method_5737() {
        return null;
    }

    public boolean method_5799() {
        return world.method_8316(this.method_24515()).method_15767(class_3486.field_15517);
    }

    public boolean method_5771() {
        return world.method_8316(this.method_24515()).method_15767(class_3486.field_15518);
    }

    public boolean method_5753() {
        return false;
    }

    /**
     * Here burning just means standing in lava; the game's isOnFire reads the entity's fire ticks
     * instead.
     */
    public boolean method_5809() {
        return !this.method_5753() && this.method_5771();
    }

    public boolean method_5675() {
        return true;
    }

    public boolean method_6034() {
        return !world.field_9236;
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(this.method_5858(other));
    }

    public class_1542 method_5706(class_1935 item) {
        // An item entity is spawned on any world; the game's dropItem returns null without
        // spawning for an empty stack or on a client world.
        class_1542 itemEntity = new class_1542(world, x, y, z, new class_1799(item));
        world.method_8649(itemEntity);
        return itemEntity;
    }

    public boolean method_5804(class_1297 entity) {
        // Only the mount's passenger list changes; unlike the game's startRiding, no vehicle is
        // recorded on this entity and no riding checks run.
        entity.passengers.add(this);
        return true;
    }

    @Nullable
    public class_1297 method_31483() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    @Nullable
    public class_1309 method_5642() {
        return null;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        this.removed = true;
    }

    public void method_5768() {
        this.method_31472();
    }
}
