/*
 * Carves three overlapping chambers along a random horizontal direction, and only lets blocks be
 * carved where the biome matches IceCaves.BIOME. method_35357 picks one shared centre, size and
 * angle, then calls method_33978 once per chamber. The method_16581 override checks the biome
 * before handing each position to the superclass.
 */
package fr.talneza.icecaves;

import java.util.function.Function;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_2925;
import net.minecraft.class_5819;
import net.minecraft.class_5873;
import net.minecraft.class_6108;
import net.minecraft.class_6350;
import net.minecraft.class_6643;
import net.minecraft.class_6880;

import org.apache.commons.lang3.mutable.MutableBoolean;

public final class LargeIceCavesCarver extends class_2925 {
	public LargeIceCavesCarver() {
		super(class_6108.field_31491);
	}

	public boolean method_35357(class_5873 context, class_6108 config, class_2791 chunk,
			Function<class_2338, class_6880<class_1959>> biomes, class_5819 random, class_6350 aquifer,
			class_1923 origin, class_6643 mask) {
		double x = origin.method_8326() + random.method_43048(16);
		double y = config.field_31488.method_35391(random, context);
		double z = origin.method_8328() + random.method_43048(16);
		// Radius and height scale the same kind of random value; a value of 0.5 gives radius 19
		// and height 11.
		double radius = 14.0 + random.method_43058() * 10.0;
		double height = 8.0 + random.method_43058() * 6.0;
		double angle = random.method_43058() * Math.PI * 2.0;
		boolean carved = false;
		for (int room = -1; room <= 1; room++) {
			// Room indices -1, 0 and 1 place centres at -0.7, 0 and 0.7 radii along the angle, so
			// with radius 19 neighbouring centres sit 13.3 blocks apart and their spheres overlap.
			double offset = room * radius * 0.7;
			// The predicate is true for normalized dy at or below -0.8 or outside the unit sphere;
			// OR-ing results reports true if any chamber carved.
			carved |= method_33978(context, config, chunk, biomes, aquifer, x + Math.cos(angle) * offset, y,
					z + Math.sin(angle) * offset, radius, height, mask,
					(ctx, dx, dy, dz, blockY) -> dy <= -0.8 || dx * dx + dy * dy + dz * dz >= 1.0);
		}
		return carved;
	}

	@Override
	protected boolean method_16581(class_5873 context, class_6108 config, class_2791 chunk,
			Function<class_2338, class_6880<class_1959>> biomes, class_6643 mask, class_2338.class_2339 pos,
			class_2338.class_2339 down, class_6350 aquifer, MutableBoolean surface) {
		// Positions in other biomes return false without reaching the superclass.
		if (!biomes.apply(pos).method_40225(IceCaves.BIOME)) {
			return false;
		}
		return super.method_16581(context, config, chunk, biomes, mask, pos, down, aquifer, surface);
	}
}
