/*
 * Declares the two simple particle types and registers them by id. The client factories key on
 * these same objects.
 */
package fr.talneza.sulfurcaves;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

public final class GeyserParticles {
	public static final class_2400 GAS_CLOUD = FabricParticleTypes.simple();
	// velocity x carries the depth of the water column
	public static final class_2400 GEYSER = FabricParticleTypes.simple();

	/**
	 * Gives the ids noxious_gas_cloud and geyser under the mod namespace.
	 */
	public static void initialize() {
		class_2378.method_10230(class_7923.field_41180, SulfurCaves.id("noxious_gas_cloud"), GAS_CLOUD);
		class_2378.method_10230(class_7923.field_41180, SulfurCaves.id("geyser"), GEYSER);
	}
}
