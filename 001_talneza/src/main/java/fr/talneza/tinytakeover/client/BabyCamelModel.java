/*
 * Builds the layer definition for a baby camel. The body carries the tail and the head, and the
 * head carries both ears. The four legs hang directly from the root, so transforms on the body do
 * not carry them. The texture is 64×64.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyCamelModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();

		class_5610 body = root.method_32117("body",
				class_5606.method_32108()
						.method_32101(0, 14).method_32097(-4.5F, -4.0F, -8.0F, 9.0F, 8.0F, 16.0F),
				class_5603.method_32090(0.0F, 7.0F, 0.0F));

		// The body cube spans z −8 to −8+16 = 8, so pivot z 8.05 sets the flat tail just behind
		// its rear face.
		body.method_32117("tail",
				class_5606.method_32108()
						.method_32101(50, 38).method_32097(-1.5F, -0.5F, 0.0F, 3.0F, 9.0F, 0.0F),
				class_5603.method_32090(0.0F, -1.5F, 8.05F));

		// Three cubes share the head pivot at z −7.5, near the body's front face at −8, so turning
		// the head moves all three.
		class_5610 head = body.method_32117("head",
				class_5606.method_32108()
						.method_32101(20, 0).method_32097(-2.5F, -3.0F, -7.5F, 5.0F, 5.0F, 7.0F)
						.method_32101(0, 0).method_32097(-2.5F, -12.0F, -7.5F, 5.0F, 9.0F, 5.0F)
						.method_32101(0, 14).method_32097(-2.5F, -12.0F, -10.5F, 5.0F, 4.0F, 3.0F),
				class_5603.method_32090(0.0F, 1.0F, -7.5F));

		// The ears mirror on x ±2.5; the right cube extends toward negative x and the left toward
		// positive x.
		head.method_32117("right_ear",
				class_5606.method_32108()
						.method_32101(37, 0).method_32097(-3.0F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F),
				class_5603.method_32090(-2.5F, -11.0F, -4.0F));

		head.method_32117("left_ear",
				class_5606.method_32108()
						.method_32101(47, 0).method_32097(0.0F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F),
				class_5603.method_32090(2.5F, -11.0F, -4.0F));

		// Each leg is 3×13×3 with its cube starting 0.5 above a pivot at y 11.5, so it spans y 11
		// to 24. The legs differ only in UV and in pivot x ±3, z ±5.5.
		root.method_32117("right_front_leg",
				class_5606.method_32108()
						.method_32101(36, 14).method_32097(-1.5F, -0.5F, -1.5F, 3.0F, 13.0F, 3.0F),
				class_5603.method_32090(-3.0F, 11.5F, -5.5F));

		root.method_32117("left_front_leg",
				class_5606.method_32108()
						.method_32101(48, 14).method_32097(-1.5F, -0.5F, -1.5F, 3.0F, 13.0F, 3.0F),
				class_5603.method_32090(3.0F, 11.5F, -5.5F));

		root.method_32117("left_hind_leg",
				class_5606.method_32108()
						.method_32101(12, 38).method_32097(-1.5F, -0.5F, -1.5F, 3.0F, 13.0F, 3.0F),
				class_5603.method_32090(3.0F, 11.5F, 5.5F));

		root.method_32117("right_hind_leg",
				class_5606.method_32108()
						.method_32101(0, 38).method_32097(-1.5F, -0.5F, -1.5F, 3.0F, 13.0F, 3.0F),
				class_5603.method_32090(-3.0F, 11.5F, 5.5F));

		// Sized so every UV offset above fits this 64×64 texture.
		return class_5607.method_32110(mesh, 64, 64);
	}
}
