/*
 * Starts from the base cow mesh and adds children named body and head, which replace the base
 * parts of those names. The new body reads texture offset 20,32 and is grown by 0.5. The new head
 * gains a second cuboid, 16 by 2 by 2, across its top. The base legs stay as they are, and the
 * texture is 64 by 64.
 */
package fr.talneza.sringtolife.client;

import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class ColdCowModelGeometry {
    // The cow with a fur coat over its body and big horns
    public static class_5607 createBodyLayer() {
        class_5609 mesh = CowModelGeometry.createBaseCowModel();
        class_5610 root = mesh.method_32111();
        root.method_32117("body", class_5606.method_32108().method_32101(20, 32).method_32098(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F, new class_5605(0.5F)),
                class_5603.method_32091(0.0F, 5.0F, 2.0F, 1.5707964F, 0.0F, 0.0F));
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-4.0F, -4.0F, -6.0F, 8.0F, 8.0F, 6.0F)
                        .method_32101(0, 40).method_32097(-8.0F, -5.0F, -5.0F, 16.0F, 2.0F, 2.0F),
                class_5603.method_32090(0.0F, 4.0F, -8.0F));
        return class_5607.method_32110(mesh, 64, 64);
    }
}
