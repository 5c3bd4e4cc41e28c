/*
 * Builds model data for a biped whose limbs are thin. It starts from the standard biped mesh and
 * swaps the four limb parts for 2x2x12 cuboids at the usual pivots, on a 64 by 32 texture.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_572;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class ParchedModel {
    // The biped mesh with the skeleton's thin arms and legs
    public static class_5607 data() {
        class_5609 mesh = class_572.method_32011(class_5605.field_27715, 0.0F);
        class_5610 root = mesh.method_32111();
        // Adding a part under an existing name replaces the stock limb; the arm pivots 5 to each
        // side at height 2.
        root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32097(-1, -2, -1, 2, 12, 2), class_5603.method_32090(-5, 2, 0));
        // Mirroring lets the left arm reuse the right arm's texture at the same coordinates; the
        // left leg below does the same.
        root.method_32117("left_arm", class_5606.method_32108().method_32101(40, 16).method_32096().method_32097(-1, -2, -1, 2, 12, 2), class_5603.method_32090(5, 2, 0));
        root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32097(-1, 0, -1, 2, 12, 2), class_5603.method_32090(-2, 12, 0));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(0, 16).method_32096().method_32097(-1, 0, -1, 2, 12, 2), class_5603.method_32090(2, 12, 0));
        return class_5607.method_32110(mesh, 64, 32);
    }
}
