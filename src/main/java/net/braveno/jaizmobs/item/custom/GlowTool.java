/*
 * When used on an entity, plays a sound at it on both sides, then, where the world flag is false,
 * applies an effect built from 3000 and 1 and uses up one item.
 */
package net.braveno.jaizmobs.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class GlowTool extends class_1792 {
    public GlowTool(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // The parameter is already this type, so only a null entity falls through.
        if (entity instanceof class_1309) {

            entity.method_37908().method_43129(user, entity, class_3417.field_15065, class_3419.field_15248, 1.0f, 1.0f);

            // The sound above runs regardless of the flag, but the effect and the decrement run
            // only where it is false.
            if (!user.method_37908().field_9236) {
                entity.method_6092(new class_1293(class_1294.field_5912, 3000, 1));
                stack.method_7934(1);
            }

            // Built from the same flag, so both sides report a matching result.
            return class_1269.method_29236(user.method_37908().field_9236);
        }

        return class_1269.field_5811;
    }
}
