/*
 * Block that turns landings into bounces. When an entity lands and its method_5715 check is false,
 * fall handling runs with a zero damage multiplier. An entity still moving down gets an upward
 * speed scaled from the fall distance, and on the server the new velocity is sent out. When the
 * check is true, the superclass landing behaviour applies unchanged.
 */
package com.elnedex.flatworld.block;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4970;

public class ThickSlimeBlock extends class_2248 {

    public ThickSlimeBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, double fallDistance) {
        if (entity.method_5715()) {
            super.method_9554(world, state, pos, entity, fallDistance);
        } else {
            // Handle the fall with a damage multiplier of zero
            entity.method_5747(fallDistance, 0.0f, world.method_48963().method_48827());

            // Bounce speed derived from the fall distance
            double bounceFactor = 0.6;
            // Speed grows with the square root of the distance: a 3-block fall gives sqrt(3 × 2 ×
            // 0.08) ≈ 0.693, times 0.6 ≈ 0.416; a zero distance gives zero.
            double bounceVelocity = Math.sqrt(fallDistance * 2.0 * 0.08) * bounceFactor;

            class_243 velocity = entity.method_18798();
            // Only a downward middle component, the one replaced by the bounce speed, triggers a
            // bounce; the other two components are kept.
            if (velocity.field_1351 < 0) {
                entity.method_18800(velocity.field_1352, bounceVelocity, velocity.field_1350);
                // Velocity packets are sent only on the server, through method_18751 and, for a
                // server player, also on its own connection.
                if (entity.method_73183() instanceof class_3218 serverWorld) {
                    serverWorld.method_14178().method_18751(entity, new class_2743(entity));
                    if (entity instanceof class_3222 serverPlayer) {
                        serverPlayer.field_13987.method_14364(new class_2743(serverPlayer));
                    }
                }
            }
            // Reset on every landing handled here, whether or not a bounce happened.
            entity.field_6017 = 0;
        }
    }

    /**
     * Both of these overrides return the same 0.9f constant.
     */
    @Override
    public float method_23349() {
        return 0.9f;
    }

    @Override
    public float method_23350() {
        return 0.9f;
    }
}
