/*
 * Builds a layer from four single-box parts on the root: body, head, front legs and back legs.
 * None of them is rotated, and the texture is 64 by 64.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class AdultRabbitModel {
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		// The y axis points down, so the body pivot at 19 sits above the legs at 20 and 21.
		TinyParts.part(root, "body", 0, 0, -3, -3, -4, 6, 5, 8, 0, 19, 1);
		TinyParts.part(root, "head", 0, 13, -2.5F, -4, -3, 5, 4, 5, 0, 17, -3);
		TinyParts.part(root, "frontlegs", 0, 22, -2.5F, 0, -1, 5, 4, 2, 0, 20, -2);
		TinyParts.part(root, "backlegs", 14, 22, -3.5F, 0, -2, 7, 3, 4, 0, 21, 3);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
