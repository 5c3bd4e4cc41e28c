/*
 * Builds the warm cow's layer: it takes the shared base cow geometry, adds a "head" entry of six
 * boxes under its root, and returns it with the values 64 and 64.
 */
package fr.talneza.sringtolife.client;

import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class WarmCowModelGeometry {
    public static class_5607 createBodyLayer() {
        class_5609 mesh = CowModelGeometry.createBaseCowModel();
        class_5610 root = mesh.method_32111();
        // The last four boxes are mirrored pairs. The left ones span x -8 to -4 and -8 to -6, and
        // the right ones span 4 to 8 and 6 to 8. Each pair meets the first box's edges at x -4 and
        // 4.
        root.method_32117("head",
                class_5606.method_32108().method_32101(0, 0).method_32097(-4.0F, -4.0F, -6.0F, 8.0F, 8.0F, 6.0F)
                        .method_32101(1, 33).method_32097(-3.0F, 1.0F, -7.0F, 6.0F, 3.0F, 1.0F)
                        .method_32101(27, 0).method_32097(-8.0F, -3.0F, -5.0F, 4.0F, 2.0F, 2.0F)
                        .method_32101(39, 0).method_32097(-8.0F, -5.0F, -5.0F, 2.0F, 2.0F, 2.0F)
                        .method_32101(27, 0).method_32096().method_32097(4.0F, -3.0F, -5.0F, 4.0F, 2.0F, 2.0F).method_32106(false)
                        .method_32101(39, 0).method_32096().method_32097(6.0F, -5.0F, -5.0F, 2.0F, 2.0F, 2.0F).method_32106(false),
                class_5603.method_32090(0.0F, 4.0F, -8.0F));
        return class_5607.method_32110(mesh, 64, 64);
    }
}
