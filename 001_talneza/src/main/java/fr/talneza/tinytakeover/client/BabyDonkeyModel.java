/*
 * Reuses the baby horse mesh without dilation. It then adds two side boxes under its body part,
 * pivoted at x ±4.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyDonkeyModel {
	public static class_5607 createBabyLayer() {
		class_5609 mesh = BabyHorseModel.createBabyMesh(class_5605.field_27715);
		// The lookup depends on the horse mesh naming its part body.
		class_5610 body = mesh.method_32111().method_32116("body");
		TinyParts.part(body, "right_chest", 32, 18, -1, 0, -3, 2, 4, 6, -4, -1, 2);
		TinyParts.part(body, "left_chest", 32, 28, -1, 0, -3, 2, 4, 6, 4, -1, 2);
		return class_5607.method_32110(mesh, 64, 64);
	}
}
