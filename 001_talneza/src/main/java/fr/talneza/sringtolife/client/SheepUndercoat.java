/*
 * Feature layer that draws the sheep_wool_undercoat texture over a class_1472 entity through its
 * own class_598 model. The tint is the entity's class_1767 color or, when the custom name is
 * exactly "jeb_", a color stepping through all 16 class_1767 values over time.
 */
package fr.talneza.sringtolife.client;

import fr.talneza.sringtolife.Spring;

import net.minecraft.class_1472;
import net.minecraft.class_1767;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5253;
import net.minecraft.class_598;
import net.minecraft.class_601;

public final class SheepUndercoat extends class_3887<class_1472, class_601<class_1472>> {

    final class_598<class_1472> coat = new class_598<>(class_601.method_32038().method_32109());

    public SheepUndercoat(final class_3883<class_1472, class_601<class_1472>> context) {
        super(context);
    }

    @Override
    public void method_4199(final class_4587 matrices, final class_4597 vertexConsumers, final int light,
                            final class_1472 sheep, final float limb, final float distance, final float tick,
                            final float animation, final float yaw, final float pitch) {
        // Nothing is drawn when method_5767 or method_6109 is true.
        if (sheep.method_5767() || sheep.method_6109()) {
            return;
        }
        // && binds tighter than ||, so this draws for any color other than class_1767.field_7952,
        // or when method_16914 is true and the name is "jeb_".
        if (sheep.method_6633() != class_1767.field_7952 || sheep.method_16914()
                && sheep.method_5477().getString().equals("jeb_")) {
            int color = class_1472.method_6634(sheep.method_6633());
            if (sheep.method_16914() && sheep.method_5477().getString().equals("jeb_")) {
                // The index advances every 25 ticks, offset by method_5628; with field_6012 = 60
                // and tick 0.5 the fraction passed on is (10 + 0.5) / 25 = 0.42 between index and
                // index + 1, both wrapped modulo 16.
                final int index = sheep.field_6012 / 25 + sheep.method_5628();
                color = class_5253.class_5254.method_48780((sheep.field_6012 % 25 + tick) / 25f,
                        class_1472.method_6634(class_1767.method_7791(index % 16)),
                        class_1472.method_6634(class_1767.method_7791((index + 1) % 16)));
            }
            method_23196(method_17165(), coat,
                    Spring.id("textures/entity/sheep/sheep_wool_undercoat.png"), matrices, vertexConsumers,
                    light, sheep, limb, distance, animation, yaw, pitch, tick, color);
        }
    }
}
