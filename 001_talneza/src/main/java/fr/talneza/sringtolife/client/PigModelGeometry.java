/*
 * Builds a pig mesh with a head, a body and four legs, and grows every cuboid by the same
 * deformation passed in, so callers can enlarge the whole model at once. The mesh is wrapped in a
 * 64 by 64 texture.
 */
package fr.talneza.sringtolife.client;

import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class PigModelGeometry {

    // Placeholder pig: head, body and four legs, one cuboid each
    public static class_5609 createBasePigModel(final class_5605 deformation) {
        final class_5609 mesh = new class_5609();
        final class_5610 root = mesh.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4f, -4f, -8f, 8f, 8f, 8f, deformation),
                class_5603.method_32090(0f, 12f, -6f));
        root.method_32117("body", class_5606.method_32108().method_32101(28, 8).method_32098(-5f, -10f, -7f, 10f, 16f, 8f, deformation),
                class_5603.method_32091(0f, 11f, 2f, 1.5707964f, 0f, 0f));
        final String[] legs = {"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"};
        for (int i = 0; i < legs.length; i++) {
            root.method_32117(legs[i], class_5606.method_32108().method_32101(0, 16).method_32098(-2f, 0f, -2f, 4f, 6f, 4f, deformation),
                    class_5603.method_32090(i % 2 == 0 ? -3f : 3f, 18f, i < 2 ? 7f : -5f));
        }
        return mesh;
    }

    public static class_5607 createBodyLayer(final class_5605 deformation) {
        return class_5607.method_32110(createBasePigModel(deformation), 64, 64);
    }
}
