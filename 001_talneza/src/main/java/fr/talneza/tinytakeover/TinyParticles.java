/*
 * Holds two particle types, PAUSE and RESET, each built with FabricParticleTypes.simple() and
 * passed with a Tinytakeover.id name to class_2378.method_10230. That call runs when the class
 * initializes, on the first read of either field.
 */
package fr.talneza.tinytakeover;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

public final class TinyParticles {

    public static final class_2400 PAUSE = class_2378.method_10230(
        class_7923.field_41180,
        Tinytakeover.id("pause_mob_growth"),
        FabricParticleTypes.simple()
    );

    public static final class_2400 RESET = class_2378.method_10230(
        class_7923.field_41180,
        Tinytakeover.id("reset_mob_growth"),
        FabricParticleTypes.simple()
    );
}
