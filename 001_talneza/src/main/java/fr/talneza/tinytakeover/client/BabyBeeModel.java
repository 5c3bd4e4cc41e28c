/*
 * Builds the layer definition for a baby bee as a tree of named parts. A root "bone" holds two
 * small cubes and carries the body, with a stinger under it, plus two wings and three leg strips.
 * Each child's offset is relative to its parent, and the result uses a 32×32 texture.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyBeeModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();

		// Every other part is a descendant of this pivot, so moving it moves the whole bee.
		class_5610 baby_bee = root.method_32117("bone",
			class_5606.method_32108()
				.method_32101(6, 12).method_32097(1.0F, -1.6667F, -2.1633F, 1.0F, 2.0F, 2.0F)
				.method_32101(0, 12).method_32097(-2.0F, -1.6667F, -2.1933F, 1.0F, 2.0F, 2.0F),
			class_5603.method_32090(0.0F, 19.6667F, -1.8567F));

		class_5610 body = baby_bee.method_32117("body",
			class_5606.method_32108()
				.method_32101(0, 0).method_32097(-2.0F, -2.0F, -2.5F, 4.0F, 4.0F, 5.0F),
			class_5603.method_32090(0.0F, 1.3333F, 2.3567F));

		// Zero width on x makes the stinger a flat plane at the body's rear face, z 2.5.
		body.method_32117("stinger",
			class_5606.method_32108()
				.method_32101(13, 2).method_32097(0.0F, -0.5F, 0.0F, 0.0F, 1.0F, 1.0F),
			class_5603.method_32090(0.0F, 0.5F, 2.5F));

		// The wings mirror each other: pivot x ±1, yaw ±0.3491, same pitch 0.2182. Zero height
		// makes both flat.
		baby_bee.method_32117("right_wing",
			class_5606.method_32108()
				.method_32101(3, 9).method_32097(-3.0F, 0.0F, 0.0F, 3.0F, 0.0F, 3.0F),
			class_5603.method_32091(-1.0F, -0.6667F, 0.8567F, 0.2182F, 0.3491F, 0.0F));

		baby_bee.method_32117("left_wing",
			class_5606.method_32108()
				.method_32101(-3, 9).method_32096()
				.method_32097(0.0F, 0.0F, 0.0F, 3.0F, 0.0F, 3.0F).method_32106(false),
			class_5603.method_32091(1.0F, -0.6667F, 0.8567F, 0.2182F, -0.3491F, 0.0F));

		// The three leg strips differ only in UV row (0, 1, 2) and in pivot z (1.8567, 2.8567,
		// 3.8567), which are one unit apart.
		baby_bee.method_32117("front_legs",
			class_5606.method_32108()
				.method_32101(13, 0).method_32097(-1.5F, 0.0F, 0.0F, 3.0F, 1.0F, 0.0F),
			class_5603.method_32090(0.0F, 3.3333F, 1.8567F));

		baby_bee.method_32117("middle_legs",
			class_5606.method_32108()
				.method_32101(13, 1).method_32097(-1.5F, 0.0F, 0.0F, 3.0F, 1.0F, 0.0F),
			class_5603.method_32090(0.0F, 3.3333F, 2.8567F));

		baby_bee.method_32117("back_legs",
			class_5606.method_32108()
				.method_32101(13, 2).method_32097(-1.5F, 0.0F, 0.0F, 3.0F, 1.0F, 0.0F),
			class_5603.method_32090(0.0F, 3.3333F, 3.8567F));

		// All UV offsets above must fall inside this 32×32 texture.
		return class_5607.method_32110(mesh, 32, 32);
	}
}
