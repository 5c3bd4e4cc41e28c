/*
 * Replaces leash drawing when ChasePhysics.quad accepts the entity and the holder is a
 * HappyGhastEntity. In that case it cancels the normal path and draws four strands instead. It
 * also widens a constant of the normal leash code, which affects every leash. Each strand runs
 * from a rotated corner of the entity's box to a rotated point on the holder. It is drawn as two
 * 25-point passes through the target class's own segment helper.
 */
package fr.talneza.chasetheskies.mixin;

import fr.talneza.chasetheskies.ChasePhysics;
import fr.talneza.chasetheskies.HappyGhastEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_1944;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_897;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Quad leashes draw one strand per corner between the entity and its holder. */
@Mixin(class_897.class)
public abstract class QuadLeashRendererMixin<T extends class_1297> {
	/**
	 * Mixin binds this stub to the target class's private static segment writer, and calls here
	 * run that method, so this body is not reached.
	 */
	@Shadow private static void method_61050(
		class_4588 consumer, Matrix4f model, float dx, float dy, float dz,
		int startBlockLight, int endBlockLight, int startSkyLight, int endSkyLight,
		float startBand, float endBand, float horizontalBandX, float horizontalBandZ,
		int segment, boolean reversed
	) { throw new AssertionError(); }

	@Inject(method = "renderLeash", at = @At("HEAD"), cancellable = true)
	private <E extends class_1297> void chase$quad(
		T entity, float tickProgress, class_4587 matrices, class_4597 provider,
		E holder, CallbackInfo ci
	) {
		// Any other pair returns here without cancelling, so the target method goes on and draws
		// its own leash.
		if (!ChasePhysics.quad(entity) || !(holder instanceof HappyGhastEntity)) return;
		ci.cancel();
		class_4588 consumer = provider.getBuffer(class_1921.method_23587());
		class_243 base = entity.method_30950(tickProgress);
		class_243 endBase = holder.method_30950(tickProgress);
		// Light is sampled once per call, at the entity's and the holder's block positions, and
		// all four strands share it.
		int blockLight = entity.method_37908().method_8314(class_1944.field_9282, entity.method_24515());
		int holderBlockLight = holder.method_37908().method_8314(class_1944.field_9282, holder.method_24515());
		int skyLight = entity.method_37908().method_8314(class_1944.field_9284, entity.method_24515());
		int holderSkyLight = holder.method_37908().method_8314(class_1944.field_9284, holder.method_24515());

		for (int strand = 0; strand < 4; strand++) {
			// One strand per corner of the entity.
			double z = strand == 0 || strand == 3 ? 1.0 : -1.0;
			double x = strand < 2 ? -1.0 : 1.0;
			// The start point sits half the width out on each axis and half the height up. It is
			// turned by the negated interpolated yaw, converted to radians, so the corners follow
			// the entity's facing.
			class_243 offset = new class_243(x * entity.method_17681() * 0.5, entity.method_17682() * 0.5, z * entity.method_17681() * 0.5)
				.method_1024(-entity.method_60951(tickProgress) * (float) (Math.PI / 180.0));
			// The holder anchor sits slightly inward and pulled back. For a width of 4, x is
			// ±1.875 and z is 1.625 or -1.875, at 1/32 of the holder's height.
			class_243 endOffset = new class_243(
				x * holder.method_17681() * 0.46875,
				holder.method_17682() * 0.03125,
				z * holder.method_17681() * 0.4375 - holder.method_17681() * 0.03125
			).method_1024(-holder.method_60951(tickProgress) * (float) (Math.PI / 180.0));
			class_243 delta = endBase.method_1019(endOffset).method_1020(base.method_1019(offset));
			float dx = (float) delta.field_1352;
			float dy = (float) delta.field_1351;
			float dz = (float) delta.field_1350;
			// Scales the horizontal direction to half the 0.05 width. With dx 3 and dz 4, the
			// length is 5, the factor is 0.005 and the band is (0.02, 0.015), of length 0.025. The
			// 0.0001 floor avoids dividing by zero when the holder is straight above.
			float invSqrt = (float) (0.05 / Math.max(0.0001, Math.sqrt(dx * dx + dz * dz)) / 2.0);
			float horizontalBandX = dz * invSqrt;
			float horizontalBandZ = dx * invSqrt;

			matrices.method_22903();
			// Segments are placed relative to the strand's start corner, and the restore after
			// both passes undoes this before the next strand.
			matrices.method_22904(offset.field_1352, offset.field_1351, offset.field_1350);
			matrices.method_23760().method_23761();
			for (int i = 0; i <= 24; i++) {
				float t = i / 24.0F;
				// Both branches equal |dy|·t·(1−t), so the lift is never negative and peaks at t
				// 0.5. For example, dy -4 gives 1.0 at the midpoint and 0 at both ends.
				float droop = dy >= 0.0F ? dy * (t - t * t) : dy * (t * t - t);
				matrices.method_22903();
				matrices.method_46416(0.0F, droop, 0.0F);
				method_61050(consumer, matrices.method_23760().method_23761(), dx, dy, dz, blockLight, holderBlockLight,
					skyLight, holderSkyLight, 0.05F, 0.05F, horizontalBandX, horizontalBandZ, i, false);
				matrices.method_22909();
			}
			// The second pass walks the same 25 points back, with reversed set and an end band of
			// 0.0.
			for (int i = 24; i >= 0; i--) {
				float t = i / 24.0F;
				float droop = dy >= 0.0F ? dy * (t - t * t) : dy * (t * t - t);
				matrices.method_22903();
				matrices.method_46416(0.0F, droop, 0.0F);
				method_61050(consumer, matrices.method_23760().method_23761(), dx, dy, dz, blockLight, holderBlockLight,
					skyLight, holderSkyLight, 0.05F, 0.0F, horizontalBandX, horizontalBandZ, i, true);
				matrices.method_22909();
			}
			matrices.method_22909();
		}
	}

	// Doubles the width of every leash, not only quad ones.
	@ModifyConstant(method = "renderLeash", constant = @Constant(floatValue = 0.025F))
	private float chase$thickness(float value) {
		// Matches the 0.05F band passed for quad strands above.
		return 0.05F;
	}
}
