/*
 * Sets up the mod's client-side visuals at startup: entity model layers and renderers, a screen
 * for the jukebox playlist handler, a particle factory and block render layers. The frostbite gets
 * a zombie-style renderer plus an added feature that draws a second, inflated model with its own
 * texture over the base body. That feature uses a model layer registered here before any renderer
 * bakes it.
 */
package fr.talneza.icecaves;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1642;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3887;
import net.minecraft.class_3929;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_5685;
import net.minecraft.class_572;
import net.minecraft.class_623;
import net.minecraft.class_953;
import net.minecraft.class_968;

public final class IceCavesClient implements ClientModInitializer {
	/**
	 * The registration in onInitializeClient and the bake in FrostbiteRenderer's constructor both
	 * use this key, so they must stay in step.
	 */
	private static final class_5601 FROSTBITE_OUTER = new class_5601(IceCaves.id("frostbite"), "outer");

	@Override
	public void onInitializeClient() {
		EntityModelLayerRegistry.registerModelLayer(IceologerRenderers.ICE_CHUNK_LAYER, IceologerRenderers::iceChunkModel);
		EntityRendererRegistry.register(IceCaves.ICEOLOGER, IceologerRenderers.IceologerRenderer::new);
		EntityRendererRegistry.register(IceCaves.ICEOLOGER_ICE_CHUNK, IceologerRenderers.IceChunkRenderer::new);
		class_3929.method_17542(JukeboxPlaylist.SCREEN_HANDLER, JukeboxPlaylistScreen::new);
		ParticleFactoryRegistry.getInstance().register(IceCaves.FREEZING_PARTICLE, class_5685.class_5686::new);
		// The 0.25 dilation grows each cuboid of the biped mesh so the outer layer sits just
		// outside the base model; 64 by 64 is the texture size its UVs assume.
		EntityModelLayerRegistry.registerModelLayer(FROSTBITE_OUTER, () -> class_5607.method_32110(class_572.method_32011(new class_5605(0.25F), 0.0F), 64, 64));
		// The icicle and ice crystal share one render layer, while brittle ice gets a different
		// one.
		BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(), IceCaves.ICICLE, IceCaves.ICE_CRYSTAL);
		BlockRenderLayerMap.INSTANCE.putBlock(IceCaves.BRITTLE_ICE, class_1921.method_23583());
		EntityRendererRegistry.register(IceCaves.ICE_BALL_ENTITY, class_953::new);
		EntityRendererRegistry.register(IceCaves.FROSTBITE, FrostbiteRenderer::new);
	}

	private static final class FrostbiteRenderer extends class_968<FrostbiteEntity, class_623<FrostbiteEntity>> {
		FrostbiteRenderer(class_5617.class_5618 ctx) {
			super(
				ctx,
				new class_623<>(ctx.method_32167(class_5602.field_27638)),
				new class_623<>(ctx.method_32167(class_5602.field_27642)),
				new class_623<>(ctx.method_32167(class_5602.field_27643))
			);
			// Baked once per renderer instance and captured by the anonymous feature below.
			class_623<FrostbiteEntity> outer = new class_623<>(ctx.method_32167(FROSTBITE_OUTER));
			method_4046(new class_3887<>(this) {
				@Override
				public void method_4199(
					class_4587 matrices,
					class_4597 vertices,
					int light,
					FrostbiteEntity entity,
					float limbAngle,
					float limbDistance,
					float tickDelta,
					float animationProgress,
					float headYaw,
					float headPitch
				) {
					// The context model is passed first so the outer model takes the same pose as
					// the main body before it is drawn.
					method_23196(
						method_17165(),
						outer,
						IceCaves.id("textures/entity/zombie/frostbite_outer_layer.png"),
						matrices,
						vertices,
						light,
						entity,
						limbAngle,
						limbDistance,
						animationProgress,
						headYaw,
						headPitch,
						tickDelta,
						-1
					);
				}
			});
		}

		@Override
		public class_2960 method_4163(class_1642 zombie) {
			// Every frostbite gets this same base texture, whatever its state.
			return IceCaves.id("textures/entity/zombie/frostbite.png");
		}

	}
}
