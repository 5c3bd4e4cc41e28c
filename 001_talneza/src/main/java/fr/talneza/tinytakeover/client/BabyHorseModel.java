/*
 * Returns a mesh rather than a layer, built with the caller's dilation. BabyDonkeyModel adds
 * chests under its body part.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyHorseModel {
	public static class_5609 createBabyMesh(class_5605 dilation) {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		class_5610 body = TinyParts.part(root, "body", 0, 0, dilation, -3, -3, -6, 6, 6, 12, 0, 11, 0);
		// The head and tail are both tilted 0.5236 rad, about 30 degrees, about x.
		TinyParts.part(root, "head_parts", 0, 18, dilation, -1.5F, -8, -2, 3, 9, 4, 0, 9, -6, 0.5236F, 0, 0);
		TinyParts.part(body, "tail", 24, 18, dilation, -1, 0, 0, 2, 6, 2, 0, -2, 6, 0.5236F, 0, 0);
		// The legs are 10 tall and pivoted at (±2, 14, ±4.5).
		TinyParts.legs(root, 0, 32, dilation, 2, 14, 4.5F, -1, 0, -1, 2, 10, 2);
		return mesh;
	}
}
