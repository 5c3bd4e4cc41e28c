/*
 * After a nether fossil piece generates, this places one dried ghast block on the lowest layer of
 * the piece's box, with even odds. The random source is seeded from the world seed and the box
 * centre, not from the random passed in. So the same fossil always gives the same result,
 * whichever chunk triggers it.
 */
package fr.talneza.chasetheskies.mixin;

import fr.talneza.chasetheskies.Chase;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2794;
import net.minecraft.class_3341;
import net.minecraft.class_3470;
import net.minecraft.class_4787;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4787.class_4788.class)
public abstract class FossilMixin extends class_3470 {
	protected FossilMixin() {
		// Exists only because the superclass has no no-argument constructor. Mixin classes are
		// never instantiated, so the null arguments are never used.
		super(null, 0, null, null, null, null, null);
	}

	@Inject(method = "generate", at = @At("TAIL"))
	private void chase$dried(class_5281 world, class_5138 options, class_2794 generator, class_5819 random, class_3341 blockBox, class_1923 chunkPos, class_2338 origin, CallbackInfo ci) {
		// The box is rebuilt from the template, placement data and position fields, so it spans
		// the whole fossil rather than only the chunk being generated.
		var box = field_15433.method_16187(field_15434, field_15432);
		var rng = class_5819.method_43049(world.method_8412()).method_38421().method_38419(box.method_22874());
		if (rng.method_43057() < 0.5f) {
			// x and z are picked uniformly across the box's width and depth, at its minimum y. For
			// example, a box starting at x 10 and 5 blocks wide gives x from 10 to 14.
			var p = new class_2338(box.method_35415() + rng.method_43048(box.method_35414()), box.method_35416(), box.method_35417() + rng.method_43048(box.method_14663()));
			// A block is placed only inside this chunk's blockBox and only into air, with a random
			// rotation. Flag 2 updates clients without neighbour updates.
			if (blockBox.method_14662(p) && world.method_8320(p).method_26215()) world.method_8652(p, Chase.DRIED_GHAST.method_9564().method_26186(class_2470.method_16548(rng)), 2);
		}
	}
}
