/*
 * Builds a layer from body, head and four legs on a 64 by 64 texture.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyPolarBearModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "body", 0, 0, -4, -3, -6, 8, 6, 12, 0, 15, 0);
		TinyParts.part(root, "head", 0, 16, -3, -3, -4, 6, 6, 4, 0, 13, -6);
		// The legs are 3 by 6 by 3 boxes starting at -1.5, which centres each one on its pivot at
		// (±2.5, 18, ±4).
		TinyParts.legs(root, 0, 30, class_5605.field_27715, 2.5F, 18, 4, -1.5F, 0, -1.5F, 3, 6, 3);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
