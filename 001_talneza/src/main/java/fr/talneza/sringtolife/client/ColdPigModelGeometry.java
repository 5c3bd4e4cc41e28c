/*
 * Builds a model definition from PigModelGeometry's base mesh with a "body" part made of a box
 * plus an inflated copy of it, laid out on a 64 by 64 texture.
 */
package fr.talneza.sringtolife.client;

import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class ColdPigModelGeometry {

    public static class_5607 createBodyLayer(final class_5605 deformation) {
        final class_5609 mesh = PigModelGeometry.createBasePigModel(deformation);
        final class_5610 root = mesh.method_32111();

        // The second cuboid repeats the first box's bounds grown by 0.5 from texture row 32, and
        // 1.5707964 radians is a quarter turn about X.
        root.method_32117("body", class_5606.method_32108()
                .method_32101(28, 8).method_32097(-5f, -10f, -7f, 10f, 16f, 8f)
                .method_32101(28, 32).method_32098(-5f, -10f, -7f, 10f, 16f, 8f, new class_5605(0.5f)),
                class_5603.method_32091(0f, 11f, 2f, 1.5707964f, 0f, 0f));

        return class_5607.method_32110(mesh, 64, 64);
    }
}
