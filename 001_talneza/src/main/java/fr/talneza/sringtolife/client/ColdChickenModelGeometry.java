/*
 * Reuses the chicken mesh from AdultChickenModelGeometry with its body cuboid grown by 0.5, on a
 * 64 by 32 texture.
 */
package fr.talneza.sringtolife.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;

public final class ColdChickenModelGeometry {

    // The chicken with a fluffier body
    public static class_5607 createBodyLayer() {
        return class_5607.method_32110(AdultChickenModelGeometry.create(new class_5605(0.5f)), 64, 32);
    }
}
