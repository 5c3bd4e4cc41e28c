/*
 * Builds a layer from six unrotated root parts on a 64 by 64 texture: head, body, two arms and two
 * legs.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyPiglinModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "head", 0, 0, -3.5F, -6, -3, 7, 6, 6, 0, 14, 0);
		TinyParts.part(root, "body", 16, 16, -2.5F, 0, -1.5F, 5, 5, 3, 0, 14, 0);
		// Both arms read texture offset 40,16 and both legs read 0,16. Each pair therefore draws
		// the same texels.
		TinyParts.part(root, "right_arm", 40, 16, -1, -0.5F, -1, 2, 5, 2, -3.5F, 14.5F, 0);
		TinyParts.part(root, "left_arm", 40, 16, -1, -0.5F, -1, 2, 5, 2, 3.5F, 14.5F, 0);
		TinyParts.part(root, "right_leg", 0, 16, -1, 0, -1, 2, 5, 2, -1.25F, 19, 0);
		TinyParts.part(root, "left_leg", 0, 16, -1, 0, -1, 2, 5, 2, 1.25F, 19, 0);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
