/*
 * Draws the happy ghast entity. The renderer picks an adult or baby texture from method_6109 and
 * enlarges the model by four times the entity's method_17825 value. It also attaches two feature
 * layers. The harness layer draws its own harness-and-goggles model with a dye texture whenever
 * harness() is zero or more. The ropes layer redraws the ghast with a second model and a rope
 * texture, but only while some nearby entity accepted by ChasePhysics.quad is leashed to this
 * ghast. Both layers skip invisible entities.
 */
package fr.talneza.chasetheskies.client;

import fr.talneza.chasetheskies.Chase;
import fr.talneza.chasetheskies.ChasePhysics;
import fr.talneza.chasetheskies.HappyGhastEntity;

import net.minecraft.class_1767;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_927;
import net.minecraft.class_9817;

public final class HappyGhastRenderer extends class_927<HappyGhastEntity, HappyGhastModel> {
	public HappyGhastRenderer(class_5617.class_5618 context) {
		// The last constructor argument, 2, is the shadow radius given to the base mob renderer.
		super(context, new HappyGhastModel(HappyGhastModel.data().method_32109()), 2);
		method_4046(new HarnessFeature(this));
		method_4046(new RopesFeature(this));
	}

	public class_2960 method_3931(HappyGhastEntity entity) {
		return Chase.id("textures/entity/ghast/" + (entity.method_6109() ? "happy_ghast_baby" : "happy_ghast") + ".png");
	}

	protected void method_4042(HappyGhastEntity entity, class_4587 matrices, float tickDelta) {
		// The scale is the same on all three axes; for example, a method_17825 value of 1 draws
		// the model four times its built size.
		float scale = 4 * entity.method_17825();
		matrices.method_22905(scale, scale, scale);
	}

	private static final class HarnessFeature extends class_3887<HappyGhastEntity, HappyGhastModel> {
		private final class_630 root;
		private final class_630 goggles;

		HarnessFeature(HappyGhastRenderer renderer) {
			super(renderer);
			var modelData = new class_5609();
			var partData = modelData.method_32111();
			partData.method_32117("harness", class_5606.method_32108()
					.method_32101(0, 0)
					.method_32097(-8f, -16f, -8f, 16f, 16f, 16f),
					class_5603.method_32090(0f, 24f, 0f));
			partData.method_32117("goggles", class_5606.method_32108()
					.method_32101(0, 32)
					.method_32098(-8f, -2.5f, -2.5f, 16f, 5f, 5f, new class_5605(0.15f)),
					class_5603.method_32090(0f, 14f, -5.5f));
			// The part tree is baked against a 64 by 64 texture. The harness cube takes its UVs
			// from the top-left corner and the goggles from row 32.
			root = class_5607.method_32110(modelData, 64, 64).method_32109();
			goggles = root.method_32086("goggles");
		}

		@Override
		public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, HappyGhastEntity entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float yaw, float pitch) {
			if (entity.harness() < 0 || entity.method_5767()) return;
			// With passengers the goggles sit level at pivot y 14. Without them they tilt by
			// -0.7854 radians (about 45 degrees) and move to pivot y 9.
			goggles.field_3654 = entity.method_5782() ? 0f : -0.7854f;
			goggles.field_3656 = entity.method_5782() ? 14f : 9f;
			// harness() is used as a dye id, so each value from zero up picks the texture named
			// after that dye. Negative values, which mean no harness, are turned away by the check
			// above.
			var id = Chase.id("textures/entity/equipment/happy_ghast_body/" + class_1767.method_7791(entity.harness()).method_7792() + "_harness.png");
			root.method_22698(matrices, vertexConsumers.getBuffer(class_1921.method_23578(id)), light, class_4608.field_21444);
		}
	}

	private static final class RopesFeature extends class_3887<HappyGhastEntity, HappyGhastModel> {
		/**
		 * This model comes from data(0.2f) and is kept apart from the renderer's own model, so its
		 * angles must be set here on every frame.
		 */
		private final HappyGhastModel ropes = new HappyGhastModel(HappyGhastModel.data(0.2f).method_32109());

		RopesFeature(HappyGhastRenderer renderer) {
			super(renderer);
		}

		@Override
		public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, HappyGhastEntity entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float yaw, float pitch) {
			// Leashed entities are searched for inside the bounding box grown by 20 blocks on each
			// side. If none is found, if there is no harness, or if the ghast is invisible, no
			// ropes are drawn.
			if (entity.harness() < 0 || entity.method_5767() || entity.method_37908().method_8333(entity, entity.method_5829().method_1014(20d), other -> ChasePhysics.quad(other) && other instanceof class_9817 leashed && leashed.method_60952() == entity).isEmpty()) return;
			// The angles are copied each frame because the renderer does not animate this model
			// instance.
			ropes.method_2819(entity, limbAngle, limbDistance, animationProgress, yaw, pitch);
			ropes.method_32008().method_22698(matrices, vertexConsumers.getBuffer(class_1921.method_23578(Chase.id("textures/entity/ghast/happy_ghast_ropes.png"))), light, class_4608.field_21444);
		}
	}
}
