/*
 * Registers client-side visuals when the client starts: an item tint for the cube egg, geyser
 * particle factories, a render layer for the spike block, the sulfur cube renderer, and the goo
 * particle factory.
 */
package fr.talneza.sulfurcaves;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2400;

public final class SulfurCavesClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Returning -1 for every layer gives all color bits set, so the egg's texture is drawn
		// untinted.
		ColorProviderRegistry.ITEM.register((stack, layer) -> -1, SulfurCaves.CUBE_EGG);
		GeyserParticleFactories.register();
		BlockRenderLayerMap.INSTANCE.putBlock(SulfurCaves.SULFUR_SPIKE, class_1921.method_23581());
		EntityRendererRegistry.register(SulfurCaves.SULFUR_CUBE, SulfurCubeRenderer::new);
		// The cast picks the sprite-aware factory form; each goo particle gets its position,
		// velocity and that sprite set, and the effect argument is ignored.
		ParticleFactoryRegistry.getInstance().register(SulfurCaves.GOO, (ParticleFactoryRegistry.PendingParticleFactory<class_2400>) sprites -> (effect, world, x, y, z, vx, vy, vz) -> new SulfurGooParticle(world, x, y, z, vx, vy, vz, sprites));
	}
}
