/*
 * Builds a cow mesh with a head, a body turned a quarter turn about x, and four identical legs,
 * and wraps it in a 64 by 64 texture. ColdCowModelGeometry builds on the same base mesh.
 */
package fr.talneza.sringtolife.client;

import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class CowModelGeometry {
    // Placeholder cow: head, body and four legs, one cuboid each
    public static class_5609 createBaseCowModel() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-4.0F, -4.0F, -6.0F, 8.0F, 8.0F, 6.0F),
                class_5603.method_32090(0.0F, 4.0F, -8.0F));
        root.method_32117("body", class_5606.method_32108().method_32101(18, 4).method_32097(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F),
                class_5603.method_32091(0.0F, 5.0F, 2.0F, 1.5707964F, 0.0F, 0.0F));
        String[] legs = {"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"};
        for (int i = 0; i < legs.length; i++) {
            root.method_32117(legs[i], class_5606.method_32108().method_32101(0, 16).method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                    class_5603.method_32090(i % 2 == 0 ? -4.0F : 4.0F, 12.0F, i < 2 ? 7.0F : -5.0F));
        }
        return mesh;
    }

    public static class_5607 createBodyLayer() {
        return class_5607.method_32110(createBaseCowModel(), 64, 64);
    }
}
