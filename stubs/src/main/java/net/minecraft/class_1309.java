// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

/**
 * LivingEntity: health and attributes from the type's registered defaults, hands, status effects,
 * damage and death, and the tick movement that travels, or takes a controlling rider's path.
 */
public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    public final class_8080 field_42108 = new class_8080();
    public float field_6241;
    public float field_6283;
    public boolean handSwinging;
    private float health;
    private float movementSpeed;
    protected float forwardSpeed;
    @Nullable
    private class_1309 attacker;
    private int lastAttackedTime;
    private boolean experienceDroppingDisabled;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = class_5135.method_26873(type);
        this.health = (float) this.method_26825(class_5134.field_23716);
    }

    public static class_5132.class_5133 createLivingAttributes() {
        return new class_5132.class_5133().add(class_5134.field_23716).add(class_5134.field_23718)
                .add(class_5134.field_23719).add(class_5134.field_23724);
    }

    @Override
    protected void method_5693() {
    }

    public double method_26825(class_1320 attribute) {
        return attributes.getValue(attribute);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, (float) this.method_26825(class_5134.field_23716)));
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0.0F;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_31481()) {
            this.method_6007();
        }
        if (attacker != null && (!attacker.method_5805() || this.field_6012 - lastAttackedTime > 100)) {
            attacker = null;
        }
    }

    /** Runs the AI on the moving side, then travels, or takes the path of a controlling player. */
    public void method_6007() {
        // Only touching water counts here; the game checks isWet, which also counts rain and
        // bubble columns.
        if (!this.method_37908().field_9236 && this.method_29503() && this.method_5799()) {
            this.method_5643(new class_1282("drown", null), 1.0F);
        }
        if (this.method_6034()) {
            this.tickNewAi();
        }
        double prevX = this.method_23317();
        double prevZ = this.method_23321();
        class_243 input = new class_243(0.0, 0.0, forwardSpeed);
        if (this.method_5642() instanceof class_1657 player && this.method_5805()) {
            class_243 controlled = this.method_49482(player, input);
            this.method_49481(player, controlled);
            this.method_6125(this.method_49485(player));
            this.method_6091(controlled);
        } else {
            this.method_6091(input);
        }
        double dx = this.method_23317() - prevX;
        double dz = this.method_23321() - prevZ;
        this.method_48565((float) Math.sqrt(dx * dx + dz * dz));
    }

    protected void tickNewAi() {
    }

    /** Plain travel: the input as velocity, one move, then ground friction. */
    public void method_6091(class_243 movementInput) {
        this.method_5724(this.method_6029(), movementInput);
        this.method_5784(class_1313.field_6308, this.method_18798());
        class_243 velocity = this.method_18798();
        // No gravity is taken off, and 0.546 is used in the air too; the game's travel subtracts
        // 0.08 from the vertical speed, and uses 0.91 in the air and the block's slipperiness
        // times 0.91 on the ground.
        this.method_18799(new class_243(velocity.field_1352 * 0.546, velocity.field_1351 * 0.98, velocity.field_1350 * 0.546));
    }

    protected void method_48565(float posDelta) {
        this.field_42108.method_48568(Math.min(posDelta * 4.0F, 1.0F), 0.4F);
    }

    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {
    }

    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) {
        return movementInput;
    }

    protected float method_49485(class_1657 controllingPlayer) {
        return this.method_6029();
    }

    public float method_6029() {
        return movementSpeed;
    }

    public void method_6125(float movementSpeed) {
        this.movementSpeed = movementSpeed;
    }

    public boolean method_29503() {
        return false;
    }

    public boolean method_26319(class_3610 state) {
        return false;
    }

    public class_1310 method_6046() {
        return class_1310.DEFAULT;
    }

    public class_5819 method_6051() {
        return this.field_5974;
    }

    /** Takes the damage on the server, records the attacker, and plays the hurt or death sound. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Every hit lands in full; the game's damage also limits hits during the invulnerability
        // ticks after a hit and lowers the amount by armor and effects.
        if (this.method_37908().field_9236 || !this.method_5805()) {
            return false;
        }
        if (source.attacker() instanceof class_1309 living) {
            this.attacker = living;
            this.lastAttackedTime = this.field_6012;
        }
        this.method_6033(health - amount);
        class_3414 sound = health <= 0.0F ? this.method_6002() : this.method_6011(source);
        if (sound != null) {
            this.method_5783(sound, this.method_6107(), this.method_6017());
        }
        if (health <= 0.0F) {
            if (!experienceDroppingDisabled && this.getXpToDrop() > 0) {
                this.method_37908().experience.add(this.getXpToDrop());
            }
            this.method_31472();
        }
        return true;
    }

    @Override
    public void method_5768() {
        this.method_5643(new class_1282("kill", null), Float.MAX_VALUE);
    }

    protected int getXpToDrop() {
        return 0;
    }

    public void method_41329() {
        this.experienceDroppingDisabled = true;
    }

    @Nullable
    public class_1309 method_6065() {
        return attacker;
    }

    public boolean method_6121(class_1297 target) {
        return false;
    }

    public void method_6104(class_1268 hand) {
        this.handSwinging = true;
    }

    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    @Nullable
    protected class_3414 method_6002() {
        return null;
    }

    protected float method_6107() {
        return 1.0F;
    }

    protected float method_6017() {
        return (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F + 1.0F;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.EMPTY);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1799 method_6047() {
        return this.method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return this.method_5998(class_1268.field_5810);
    }

    public boolean method_24518(class_1792 item) {
        return this.method_6047().method_7909() == item || this.method_6079().method_7909() == item;
    }

    public boolean method_6049(class_1293 effect) {
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        return this.method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, @Nullable class_1297 source) {
        if (!this.method_6049(effect)) {
            return false;
        }
        // A new instance replaces the old one outright; the game's addStatusEffect upgrades an
        // existing instance instead.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    @Nullable
    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }
}
