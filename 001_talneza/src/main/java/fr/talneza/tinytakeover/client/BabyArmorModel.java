/*
 * Returns a mesh rather than a layer, so the caller picks the texture size. The parameters widen
 * the helmet and move it and the chest. The dilation is applied to every box.
 */
package fr.talneza.tinytakeover.client;

import net.minecraft.class_5605;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public final class BabyArmorModel {
	// Armour over the baby humanoids' parts: headWidth widens the helmet on each side, headY and bodyY shift helmet and chest (down is positive)
	public static class_5609 create(class_5605 dilation, float headWidth, float headY, float bodyY) {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();
		// The helmet widens by headWidth on each side. Example: headWidth 0.5 gives a box from x
		// -3.5 that is 7 wide.
		class_5610 head = TinyParts.part(root, "head", 0, 0, dilation, -3 - headWidth, -6, -3, 6 + headWidth * 2, 6, 6, 0, 14 + headY, 0);
		// The hat repeats the head box as a child with a zero pivot, so it follows the helmet.
		TinyParts.part(head, "hat", 32, 0, dilation, -3 - headWidth, -6, -3, 6 + headWidth * 2, 6, 6, 0, 0, 0);
		class_5610 body = TinyParts.part(root, "body", 16, 16, dilation, -2.5F, 0, -1.5F, 5, 5, 3, 0, 14 + bodyY, 0);
		TinyParts.part(body, "waist", 16, 32, dilation, -2.5F, 3, -1.5F, 5, 2, 3, 0, 0, 0);
		// side -1 builds the right limbs and side +1 the left limbs. This places arms at x ±3.5
		// and legs at x ±1.25.
		for (int side = -1; side <= 1; side += 2) {
			String name = side < 0 ? "right" : "left";
			// The arm pivot shifts with bodyY, while the leg pivots stay at y 19.
			TinyParts.part(root, name + "_arm", 40, 16, dilation, -1, -0.5F, -1, 2, 5, 2, side * 3.5F, 14.5F + bodyY, 0);
			class_5610 leg = TinyParts.part(root, name + "_leg", 0, 16, dilation, -1, 0, -1, 2, 5, 2, side * 1.25F, 19, 0);
			TinyParts.part(leg, name + "_foot", 0, 32, dilation, -1, 3, -1, 2, 2, 2, 0, 0, 0);
		}
		return mesh;
	}
}
