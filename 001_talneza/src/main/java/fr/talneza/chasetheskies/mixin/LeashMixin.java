/*
 * Replaces the vanilla leash tick with spring-like physics for entities held by an entity holder.
 * The pull is worked out from one attachment point, or from four corners when ChasePhysics.quad
 * accepts the entity and a happy ghast holds it. The turning effect is kept per leash data in
 * ChasePhysics.MOMENTUM across ticks. Each tick it is applied to yaw and then decayed by friction.
 */
package fr.talneza.chasetheskies.mixin;

import fr.talneza.chasetheskies.ChasePhysics;
import fr.talneza.chasetheskies.ChaseSounds;
import fr.talneza.chasetheskies.HappyGhastEntity;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_9817;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9817.class)
public interface LeashMixin {
	@Inject(method = "tickLeash", at = @At("HEAD"), cancellable = true)
	private static <E extends class_1297 & class_9817> void chase$elastic(E entity, CallbackInfo ci) {
		class_9817.class_9818 data = entity.method_60955();
		if (data == null || data.field_52218 != null) return;
		var holder = entity.method_60952();
		if (holder == null) return;
		// From here on, vanilla leash handling is skipped, so each exit below must detach or move
		// the entity itself.
		ci.cancel();
		if (!entity.method_5805() || !holder.method_5805() || entity.method_37908() != holder.method_37908()) {
			entity.method_5932(true, true);
			return;
		}
		double distance = entity.method_5829().method_1005().method_1022(holder.method_5829().method_1005());
		boolean ghast = entity instanceof HappyGhastEntity;
		// Ghast leashes break past 16 blocks and start pulling past 10. For other entities the
		// limits are 12 and 6.
		double snap = ghast ? 16d : 12d, slack = ghast ? 10d : 6d;
		entity.method_60956(holder, (float) distance);
		if (distance > snap) {
			entity.method_5783(ChaseSounds.get("item.lead.break"), 1f, 1f);
			entity.method_5932(true, true);
			return;
		}
		// Pulling starts early by the two widths combined. For a non-ghast with widths 0.6 and
		// 0.9, it begins beyond 6 - 1.5 = 4.5.
		if (distance > slack - holder.method_17681() - entity.method_17681()) {
			boolean quad = ChasePhysics.quad(entity) && holder instanceof HappyGhastEntity;
			class_243 force = class_243.field_1353;
			double torque = 0d;
			for (int i = 0, n = quad ? 4 : 1; i < n; i++) {
				// The quad corners, in width units, are (-0.5, 0.5), (-0.5, -0.5), (0.5, -0.5) and
				// (0.5, 0.5). The single point instead joins the entity's front centre to the
				// holder's centre.
				double x = quad ? i < 2 ? -0.5d : 0.5d : 0d, z = quad ? i == 0 || i == 3 ? 0.5d : -0.5d : 0.5d;
				var lever = new class_243(x * entity.method_17681(), 0.5f * entity.method_17682(), z * entity.method_17681()).method_1024(-entity.method_36454() * 3.1415927f / 180f);
				var pivot = new class_243(x * holder.method_17681(), 0.5f * holder.method_17682(), quad ? z * holder.method_17681() : 0d).method_1024(-holder.method_36454() * 3.1415927f / 180f).method_1019(holder.method_19538());
				var pos = entity.method_19538().method_1019(lever);
				double d = pos.method_1022(pivot);
				// Points still within slack add no force or torque, even though this branch was
				// entered.
				if (d < slack) continue;
				// The displacement points toward the pivot and its length equals the excess; for
				// example, d 7 with slack 6 gives length 1.
				var displacement = pivot.method_1020(pos).method_1029().method_1021(d - slack);
				torque += lever.method_1036(displacement).field_1351;
				// If the entity is already moving toward the pivot, only 30% of that pull is kept.
				if (entity.method_18798().method_1026(displacement) >= 0d) displacement = displacement.method_1021(0.3d);
				force = force.method_1019(displacement);
			}
			force = force.method_1021(1d / (quad ? 4d : 1d));
			// Horizontal pull is weighted 0.8 and vertical 0.2, plus 11% of the holder's velocity
			// relative to the entity.
			entity.method_60491(force.method_18805(0.8d, 0.2d, 0.8d).method_1019(holder.method_18798().method_1020(entity.method_18798()).method_1021(0.11d)));
			ChasePhysics.MOMENTUM.merge(data, 10d * torque / (quad ? 4d : 1d), Double::sum);
			entity.method_45318();
		} else entity.method_60963(holder);
		var momentum = ChasePhysics.MOMENTUM.getOrDefault(data, 0d).doubleValue();
		entity.method_36456(entity.method_36454() - (float) momentum);
		double friction = entity.method_24828() ? entity.method_37908().method_8320(entity.method_24515().method_10074()).method_26204().method_9499() * 0.91d : entity.method_5799() || entity.method_5771() ? 0.8d : 0.91d;
		// Momentum decays each tick. On the ground it is multiplied by block slipperiness times
		// 0.91 (0.6 gives 0.546), in water or lava by 0.8, and otherwise by 0.91.
		ChasePhysics.MOMENTUM.put(data, momentum * friction);
	}
}
