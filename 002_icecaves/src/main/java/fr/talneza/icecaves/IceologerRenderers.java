/*
 * Holds the renderers for the Iceologer and its ice chunk, plus the model definition the chunk
 * renderer draws. IceChunkRenderer bakes the layer named by ICE_CHUNK_LAYER, and its constructor
 * looks up one part by name, so that baked model must contain the parts created in iceChunkModel.
 * On every frame the chunk is scaled by its interpolated summon progress, so it grows into view.
 */
package fr.talneza.icecaves;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.minecraft.class_899;

public final class IceologerRenderers {
	public static final class_5601 ICE_CHUNK_LAYER = new class_5601(IceCaves.id("iceologer_ice_chunk"), "main");

	public static final class IceologerRenderer extends class_899<IceologerEntity> {
		public IceologerRenderer(class_5617.class_5618 context) {
			super(context);
			// Sets field_3665 to true on the part that method_2812 returns, once per renderer
			// instance.
			this.method_4038().method_2812().field_3665 = true;
		}

		@Override
		public class_2960 method_3961(IceologerEntity entity) {
			return IceCaves.id("textures/entity/illager/iceologer.png");
		}
	}

	public static final class IceChunkRenderer extends class_897<IceologerIceChunkEntity> {
		private static final class_2960 TEXTURE = IceCaves.id("textures/entity/illager/ice_chunk.png");

		private final class_630 root;

		public IceChunkRenderer(class_5617.class_5618 context) {
			super(context);
			this.root = context.method_32167(ICE_CHUNK_LAYER);
			// -1.5708F is about -π/2 radians, a quarter turn, applied to the slab found by name.
			// This lookup depends on that part keeping the same name in iceChunkModel.
			this.root.method_32086("secondVerticalSlab").field_3675 = -1.5708F;
		}

		@Override
		public class_2960 method_3931(IceologerIceChunkEntity entity) {
			return TEXTURE;
		}

		@Override
		public void method_3936(IceologerIceChunkEntity entity, float yaw, float delta, class_4587 matrices, class_4597 vertices, int light) {
			// At progress 0 nothing is drawn, and super.method_3936 is skipped as well.
			if (entity.getSummonAnimationProgress() == 0F) {
				return;
			}

			// Blends the last and current progress by the partial-tick delta. For example, delta
			// 0.5 between 0.2 and 0.6 gives 0.4, so the growth looks smooth between ticks.
			final float progress = class_3532.method_16439(delta, entity.getLastSummonAnimationProgress(), entity.getSummonAnimationProgress());
			// This push and the pop below keep the rotation and scale from reaching
			// super.method_3936.
			matrices.method_22903();
			// A yaw of 0 gives a -90 degree turn, and every degree of yaw adds to that turn in the
			// opposite direction.
			matrices.method_22907(class_7833.field_40716.rotationDegrees(-90F - yaw));
			matrices.method_22905(progress, progress, progress);

			this.root.method_22698(
					matrices, vertices.getBuffer(class_1921.method_23578(TEXTURE)), light, class_4608.field_21444
			);

			matrices.method_22909();
			super.method_3936(entity, yaw, delta, matrices, vertices, light);
		}
	}

	/**
	 * Builds five cuboids on a 64 by 64 texture. The three 16-unit cubes share the texture region
	 * at 0,0, and the two 8-deep slabs share the region at 0,32.
	 */
	public static class_5607 iceChunkModel() {
		final class_5609 data = new class_5609();
		final class_5610 root = data.method_32111();

		// firstFullBlock spans x -16 to 0 and z -4 to 12. secondFullBlock sits beside it at x 0 to
		// 16, and thirdFullBlock sits behind it at z -20 to -4.
		root.method_32117("firstFullBlock",
				class_5606.method_32108().method_32101(0, 0)
						.method_32097(-16F, 0F, -4F, 16F, 16F, 16F),
				class_5603.field_27701
		);

		root.method_32117("secondFullBlock",
				class_5606.method_32108().method_32101(0, 0)
						.method_32097(0F, 0F, -4F, 16F, 16F, 16F),
				class_5603.field_27701
		);

		root.method_32117("thirdFullBlock",
				class_5606.method_32108().method_32101(0, 0)
						.method_32097(-16F, 0F, -20F, 16F, 16F, 16F),
				class_5603.field_27701
		);

		root.method_32117("firstVerticalSlab",
				class_5606.method_32108().method_32101(0, 32)
						.method_32097(-16F, 0F, 12F, 16F, 16F, 8F),
				class_5603.field_27701
		);

		root.method_32117("secondVerticalSlab",
				class_5606.method_32108().method_32101(0, 32)
						.method_32097(-20F, 0F, -8F, 16F, 16F, 8F),
				class_5603.field_27701
		);

		return class_5607.method_32110(data, 64, 64);
	}
}
