/*
 * Wires up client-side rendering: render layers chosen by block name, particle factories, model
 * layers, and entity renderers for the creaking and both boat kinds. The creaking renderer adds a
 * glowing-eyes layer and hides death and hurt effects while the entity tears down. The firefly
 * particle fades its light and alpha over a random lifetime, drifts at random, and dies when it
 * enters a non-empty block.
 */
package fr.talneza.palegarden;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4606;
import net.minecraft.class_4608;
import net.minecraft.class_554;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7752;
import net.minecraft.class_7923;
import net.minecraft.class_927;

public final class PalegardenClient implements ClientModInitializer {
	/**
	 * Shared by the registration in onInitializeClient and by the renderer, which bakes its body
	 * model from this same layer.
	 */
	public static final class_5601 LAYER = new class_5601(Palegarden.id("creaking"), "main");

	@Override
	public void onInitializeClient() {
		// --- Render Layers ---
		ColorProviderRegistry.ITEM.register((stack, tint) -> -1, class_7923.field_41178.method_10223(Palegarden.id("creaking_spawn_egg")));
		// Matching is by substring, so a key like "x_trapdoor" matches "door", while resin_clump
		// must match exactly. Sign keys such as "pale_oak_wall_hanging_sign" match none of these,
		// which is why the signs are added separately below. This relies on BLOCKS already being
		// filled when this runs.
		for (var e : Palegarden.BLOCKS.entrySet()) {
			if (e.getKey().contains("leaves") || e.getKey().contains("sapling")
					|| e.getKey().contains("moss_carpet") || e.getKey().contains("hanging_moss")
					|| e.getKey().contains("eyeblossom") || e.getKey().contains("door")
					|| e.getKey().contains("firefly") || e.getKey().equals("resin_clump")) {
				BlockRenderLayerMap.INSTANCE.putBlock(e.getValue(), class_1921.method_23581());
			}
		}

		// --- Particles ---

		ParticleFactoryRegistry.getInstance().register(GardenParticles.LEAF, PaleLeafParticle.Factory::new);
		ParticleFactoryRegistry.getInstance().register(GardenParticles.FIREFLY, Firefly.Factory::new);
		ParticleFactoryRegistry.getInstance().register(GardenParticles.TRAIL, TrailParticle.Factory::new);
		ParticleFactoryRegistry.getInstance().register(GardenParticles.BLOCK_CRUMBLE, new CrumblingParticle.Factory());

		// --- Renderering ---
		BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(), PaleSigns.SIGN,
				PaleSigns.WALL_SIGN, PaleSigns.HANGING_SIGN, PaleSigns.WALL_HANGING_SIGN);

		EntityModelLayerRegistry.registerModelLayer(LAYER, CreakingModel::layer);
		EntityRendererRegistry.register(CreakingEntity.TYPE, CreakingRenderer::new);

		// The boolean passed to PaleBoatRenderer is true only for CHEST_BOAT, which pairs with
		// CHEST_LAYER.
		EntityModelLayerRegistry.registerModelLayer(PaleBoatRenderer.BOAT_LAYER, class_554::method_31985);
		EntityModelLayerRegistry.registerModelLayer(PaleBoatRenderer.CHEST_LAYER, class_7752::method_45708);
		EntityRendererRegistry.register(PaleBoats.BOAT, c -> new PaleBoatRenderer(c, false));
		EntityRendererRegistry.register(PaleBoats.CHEST_BOAT, c -> new PaleBoatRenderer(c, true));
	}

	public static final class CreakingRenderer extends class_927<CreakingEntity, CreakingModel> {
		public CreakingRenderer(class_5617.class_5618 ctx) {
			super(ctx, new CreakingModel(ctx.method_32167(LAYER)), 0.6F);
			this.method_4046(new class_4606<CreakingEntity, CreakingModel>(this) {
				// The eyes model comes from a freshly built CreakingModel.layer() rather than the
				// context's baked layer, then eyesOnly() is applied.
				private final CreakingModel eyes = new CreakingModel(CreakingModel.layer()
						.method_32109()
				).eyesOnly();

				@Override
				public class_1921 method_23193() {
					return class_1921.method_23026(Palegarden.id("textures/entity/creaking/creaking_eyes.png"));
				}

				@Override
				public void method_4199(class_4587 matrices, class_4597 vertices, int light, CreakingEntity entity, float limbAngle, float limbDistance, float tickDelta, float age, float yaw, float pitch) {
					// While tearing down, hasGlowingEyes decides; otherwise isActive does. An
					// active creaking that is tearing down shows eyes only if hasGlowingEyes is
					// true.
					if (entity.isTearingDown() ? entity.hasGlowingEyes() : entity.isActive()) {
						this.eyes.method_2819(entity, limbAngle, limbDistance, age, yaw, pitch);
						// The incoming light is ignored; 0xf00000 is 240 shifted left 16, the same
						// packing Firefly's method_3068 uses for its upper half.
						this.eyes.method_2828(matrices, vertices.getBuffer(this.method_23193()), 0xf00000, class_4608.field_21444, 0xffffffff);
					}
				}
			});
		}

		@Override
		public class_2960 method_3931(CreakingEntity entity) {
			return Palegarden.id("textures/entity/creaking/creaking.png");
		}

		@Override
		public void method_4054(CreakingEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertices, int light) {
			if (!entity.isTearingDown()) {
				super.method_4054(entity, yaw, tickDelta, matrices, vertices, light);
				return;
			}
			// Render the tearing-down creaking without the death and hurt effects
			int death = entity.field_6213;
			int hurt = entity.field_6235;
			entity.field_6213 = 0;
			entity.field_6235 = 0;
			try {
				super.method_4054(entity, yaw, tickDelta, matrices, vertices, light);
			} finally {
				entity.field_6213 = death;
				entity.field_6235 = hurt;
			}
		}
	}

	public static final class Firefly extends class_4003 {
		public Firefly(class_638 world, double x, double y, double z, class_4002 sprites) {
			super(world, x, y, z);
			this.method_18141(sprites.method_18139(world.field_9229));
			this.field_28787 = true;
			this.field_28786 = 0.96F;
			this.field_17867 *= 0.75F;
			// Starting velocity is scaled to 80 percent, and field_3847 gets 200 plus
			// method_43048(101), which the fades below use as the lifetime.
			this.field_3852 *= 0.800000011920929;
			this.field_3869 *= 0.800000011920929;
			this.field_3850 *= 0.800000011920929;
			this.field_3847 = 200 + world.field_9229.method_43048(101);
		}

		@Override
		public class_3999 method_18122() {
			return class_3999.field_17829;
		}

		private float progress(float age) {
			// Age as a fraction of field_3847, clamped to 0..1; age 150 of a 300 lifetime gives
			// 0.5.
			return class_3532.method_15363(age / this.field_3847, 0.0F, 1.0F);
		}

		/**
		 * The fade-out window is checked first, so it wins if the two overlap. With fadeOut 0.1
		 * and fadeIn 0.3, progress 0.95 gives 0.05/0.1 = 0.5, progress 0.15 gives 0.5, and 0.6
		 * gives 1. Callers pass positive windows.
		 */
		private static float fade(float progress, float fadeOut, float fadeIn) {
			if (progress >= 1.0F - fadeOut) {
				return (1.0F - progress) / fadeOut;
			}
			if (progress <= fadeIn) {
				return progress / fadeIn;
			}
			return 1.0F;
		}

		@Override
		public int method_3068(float tickDelta) {
			// A fade of 0.5 gives 120, which is packed into both the low and high halves.
			int light = (int)(240.0F * fade(this.progress(this.field_3866 + tickDelta), 0.1F, 0.3F));
			return light | light << 16;
		}

		@Override
		public void method_3070() {
			super.method_3070();

			// Removes the particle and returns at once, skipping the alpha and drift updates, as
			// soon as its block is not empty per method_26215.
			if (!this.field_3851.method_8320(class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871)).method_26215()) {
				method_3085();
				return;
			}

			// Alpha uses wider windows than the light and whole-tick age without tickDelta.
			this.method_3083(fade(this.progress(this.field_3866), 0.3F, 0.5F));

			// On age 1, and on ticks where a random float exceeds 0.95, each velocity component is
			// reset to -0.05 plus up to 0.1.
			if (field_3840.method_43057() > 0.95F || this.field_3866 == 1) {
				this.field_3852 = -0.05F + 0.1F * field_3840.method_43057();
				this.field_3869 = -0.05F + 0.1F * field_3840.method_43057();
				this.field_3850 = -0.05F + 0.1F * field_3840.method_43057();
			}
		}

		/**
		 * Ignores the particle type and velocity arguments and hands every firefly the sprite set
		 * given at registration.
		 */
		public static final class Factory implements class_707<class_2400> {
			private final class_4002 sprites;

			public Factory(class_4002 sprites) {
				this.sprites = sprites;
			}

			@Override
			public class_703 method_3090(class_2400 type, class_638 world,
								   double x, double y, double z,
								   double velX, double velY, double velZ) {
				return new Firefly(world, x, y, z, this.sprites);
			}
		}
	}
}
