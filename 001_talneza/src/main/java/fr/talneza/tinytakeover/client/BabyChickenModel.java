/*
 * Builds a layer from six root parts on a 32 by 32 texture: body, head, two wings and two legs.
 * None of them is rotated.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyChickenModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		TinyParts.part(root, "body", 0, 0, -2, -2, -2.5F, 4, 4, 5, 0, 19, 0);
		TinyParts.part(root, "head", 0, 9, -1.5F, -3, -1.5F, 3, 3, 3, 0, 18, -2);
		// The right wing box spans x -1 to 0 and the left one 0 to 1. Their pivots are 2 units
		// either side, so each wing extends away from the body.
		TinyParts.part(root, "right_wing", 18, 0, -1, 0, -2, 1, 2, 4, -2, 18, 0);
		TinyParts.part(root, "left_wing", 18, 6, 0, 0, -2, 1, 2, 4, 2, 18, 0);
		TinyParts.part(root, "right_leg", 0, 15, -0.5F, 0, -0.5F, 1, 3, 1, -1, 21, 0);
		TinyParts.part(root, "left_leg", 4, 15, -0.5F, 0, -0.5F, 1, 3, 1, 1, 21, 0);
		return class_5607.method_32110(mesh, 32, 32);
	}
}
