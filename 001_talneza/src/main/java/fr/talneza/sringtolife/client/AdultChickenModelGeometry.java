/*
 * Builds the chicken mesh: a head carrying beak and red_thing parts, a body turned a quarter turn
 * about x, and a leg and a wing on each side. create takes a dilation that is applied to the body
 * cuboid only, so variants can puff up the body while every other cuboid stays the same.
 * createBodyLayer wraps the version with the default dilation in a 64 by 32 texture.
 */
package fr.talneza.sringtolife.client;

import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class AdultChickenModelGeometry {

    // Placeholder chicken: the parts SpringChickenModel looks up, one cuboid each
    static class_5609 create(final class_5605 fluff) {
        final class_5609 mesh = new class_5609();
        final class_5610 root = mesh.method_32111();
        final class_5610 head = root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-2f, -6f, -2f, 4f, 6f, 3f),
                class_5603.method_32090(0f, 15f, -4f));
        head.method_32117("beak", class_5606.method_32108().method_32101(14, 0).method_32097(-2f, -4f, -4f, 4f, 2f, 2f), class_5603.field_27701);
        head.method_32117("red_thing", class_5606.method_32108().method_32101(14, 4).method_32097(-1f, -2f, -3f, 2f, 2f, 2f), class_5603.field_27701);
        // 1.5707964 radians is 90 degrees, which lays the 8-unit-tall box along the chicken's
        // length.
        root.method_32117("body", class_5606.method_32108().method_32101(0, 9).method_32098(-3f, -4f, -3f, 6f, 8f, 6f, fluff),
                class_5603.method_32091(0f, 16f, 0f, 1.5707964f, 0f, 0f));
        for (final String side : new String[]{"right", "left"}) {
            // Right sits at negative x and left at positive x, so the legs land at x = -2 and 2
            // and the wings at -4 and 4.
            final float x = side.equals("right") ? -1f : 1f;
            root.method_32117(side + "_leg", class_5606.method_32108().method_32101(26, 0).method_32097(-1.5f, 0f, -3f, 3f, 5f, 3f),
                    class_5603.method_32090(x * 2f, 19f, 1f));
            root.method_32117(side + "_wing", class_5606.method_32108().method_32101(24, 13).method_32097(-0.5f, 0f, -3f, 1f, 4f, 6f),
                    class_5603.method_32090(x * 4f, 13f, 0f));
        }
        return mesh;
    }

    public static class_5607 createBodyLayer() {
        return class_5607.method_32110(create(class_5605.field_27715), 64, 32);
    }
}
