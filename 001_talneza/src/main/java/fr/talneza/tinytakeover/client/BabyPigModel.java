/*
 * Builds a layer from body, head and four legs with the caller's dilation on a 64 by 64 texture.
 * The legs are 2 by 4 by 2 boxes pivoted at (±1.5, 20, ±2.5).
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyPigModel {
	public static class_5607 createBodyLayer(class_5605 dilation) {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "body", 0, 0, dilation, -3, -2.5F, -4, 6, 5, 8, 0, 17.5F, 0);
		TinyParts.part(root, "head", 0, 16, dilation, -3, -3, -5, 6, 6, 5, 0, 16, -4);
		TinyParts.legs(root, 0, 28, dilation, 1.5F, 20, 2.5F, -1, 0, -1, 2, 4, 2);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
