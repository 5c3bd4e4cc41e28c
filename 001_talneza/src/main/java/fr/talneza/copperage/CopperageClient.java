/*
 * Sets up the client side of the copper content: model layers, the golem renderer with its
 * held-item and antenna layer, the shelf, chest and statue block-entity renderers, a flame
 * particle factory and cutout render layers. Statue models and golem textures come from LAYERS and
 * texture(), indexed by pose ordinal and by oxidation level. Both therefore have to stay within
 * their four entries.
 */
package fr.talneza.copperage;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1306;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3887;
import net.minecraft.class_3999;
import net.minecraft.class_4003;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_5616;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_826;
import net.minecraft.class_918;
import net.minecraft.class_927;

public final class CopperageClient implements ClientModInitializer {
	// One layer per statue pose, in StatueBlock.Pose order; the golem itself uses the standing one.
	public static final class_5601[] LAYERS = {new class_5601(Copperage.id("copper_golem"), "main"), new class_5601(Copperage.id("copper_golem"), "sitting"),
			new class_5601(Copperage.id("copper_golem"), "running"), new class_5601(Copperage.id("copper_golem"), "star")};

	/**
	 * Oxidation 0 to 3 picks the prefix; 2, for example, gives
	 * textures/entity/copper_golem/weathered_copper_golem.png. Any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static class_2960 texture(int oxidation) {
		return Copperage.id("textures/entity/copper_golem/" + new String[]{"", "exposed_", "weathered_", "oxidized_"}[oxidation] + "copper_golem.png");
	}

	@Override
	public void onInitializeClient() {
		// Each layer is registered here before the renderers below bake it.
		EntityModelLayerRegistry.registerModelLayer(LAYERS[0], CopperGolemModel::standing);
		EntityModelLayerRegistry.registerModelLayer(LAYERS[1], CopperGolemModel::sitting);
		EntityModelLayerRegistry.registerModelLayer(LAYERS[2], CopperGolemModel::running);
		EntityModelLayerRegistry.registerModelLayer(LAYERS[3], CopperGolemModel::star);
		// The golem renderer uses the standing model and a shadow radius of 0.5.
		EntityRendererRegistry.register(Copperage.GOLEM, ctx -> new class_927<CopperGolemEntity, CopperGolemModel>(ctx, new CopperGolemModel(ctx.method_32167(LAYERS[0])), 0.5F) {
			{
				// The held item in the right hand and the antenna flower, where the model puts them.
				method_4046(new class_3887<>(this) {
					@Override public void method_4199(class_4587 pose, class_4597 buffers, int light, CopperGolemEntity golem, float limbAngle, float limbDistance, float tickDelta, float age, float headYaw, float headPitch) {
						class_918 items = class_310.method_1551().method_1480();
						// Push and pop around each item, so the arm and antenna transforms neither
						// stack onto each other nor leak into later layers.
						pose.method_22903();
						// Moves the pose onto the model's right arm before drawing the main-hand
						// stack.
						method_17165().method_2803(class_1306.field_6183, pose);
						items.method_23179(golem.method_6047(), class_811.field_4320, false, pose, buffers, light, class_4608.field_21444, items.method_4019(golem.method_6047(), golem.method_37908(), golem, golem.method_5628()));
						pose.method_22909();
						pose.method_22903();
						// antennaTransform positions the second item, which is the golem's antenna
						// stack.
						method_17165().antennaTransform(pose);
						items.method_23179(golem.antenna(), class_811.field_4319, false, pose, buffers, light, class_4608.field_21444, items.method_4019(golem.antenna(), golem.method_37908(), golem, golem.method_5628()));
						pose.method_22909();
					}
				});
			}
			// The texture follows the golem's current oxidation.
			@Override public class_2960 method_3931(CopperGolemEntity golem) { return texture(golem.oxidation()); }
		});
		class_5616.method_32144(Copperage.SHELF_ENTITY, ShelfRenderer::new);
		class_5616.method_32144(Copperage.CHEST_ENTITY, class_826::new);
		class_5616.method_32144(Copperage.STATUE_ENTITY, ctx -> {
			CopperGolemModel[] models = new CopperGolemModel[4];
			// Bakes one model per layer, so each statue pose draws its own geometry.
			for (int i = 0; i < 4; i++) models[i] = new CopperGolemModel(ctx.method_32140(LAYERS[i]));
			return (statue, delta, pose, buffers, light, overlay) -> {
				StatueBlock block = (StatueBlock) statue.method_11010().method_26204();
				pose.method_22903();
				// Moves to the block centre and 1.5 up, rotates by the negated facing yaw, then
				// flips X and Y so the entity model, which is built with Y pointing down, stands
				// upright.
				pose.method_22904(0.5, 1.5, 0.5);
				pose.method_22907(class_7833.field_40716.rotationDegrees(-statue.method_11010().method_11654(StatueBlock.FACING).method_10144()));
				pose.method_22905(-1, -1, 1);
				// The POSE ordinal selects the model, so that enum must stay in LAYERS order. The
				// texture comes from the statue block's level, not from the block entity.
				models[statue.method_11010().method_11654(StatueBlock.POSE).ordinal()].method_2828(pose, buffers.getBuffer(class_1921.method_23578(texture(block.level()))), light, overlay, -1);
				pose.method_22909();
			};
		});
		ParticleFactoryRegistry.getInstance().register(Copperage.FLAME, sprites -> (type, world, x, y, z, dx, dy, dz) -> {
			class_4003 flame = new class_4003(world, x, y, z, dx, dy, dz) {
				// Overrides the particle's render type; the flame otherwise behaves like the base
				// flame particle and takes its sprite from the registered set.
				@Override public class_3999 method_18122() { return class_3999.field_17829; }
			};
			flame.method_18140(sprites);
			return flame;
		});
		Copperage.BLOCKS.forEach((name, block) -> {
			// Uses the cutout layer for blocks whose registered name ends in bars, chain, lantern
			// or torch. The match is on the suffix alone, so a name like copper_torch qualifies.
			if (name.endsWith("bars") || name.endsWith("chain") || name.endsWith("lantern") || name.endsWith("torch")) BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
		});
	}
}
