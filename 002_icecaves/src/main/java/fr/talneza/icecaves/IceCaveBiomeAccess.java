package fr.talneza.icecaves;

import net.minecraft.class_1959;
import net.minecraft.class_6544;
import net.minecraft.class_6880;

/** the biome a multi-noise source would give at a point without the ice caves biome */
public interface IceCaveBiomeAccess {
	class_6880<class_1959> mcportIcecaves$getOriginalBiome(class_6544.class_6553 point);
}
