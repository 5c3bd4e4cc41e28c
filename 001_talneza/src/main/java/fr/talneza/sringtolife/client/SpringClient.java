/*
 * Sets up the client side of the mod. It wraps the baked firefly bush model and registers a render
 * layer, block and item tints, and two particle factories. It also clears the tint on spawn eggs
 * in the "minecraft" namespace and swaps in custom renderers for five entity types. Most of the
 * renderers pick a model for each entity from its Variant.name just before the inherited draw
 * runs, and the cow, pig and chicken renderers build texture paths from that same name through
 * texture().
 */
package fr.talneza.sringtolife.client;

import fr.talneza.sringtolife.Spring;
import fr.talneza.sringtolife.Variant;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1163;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1438;
import net.minecraft.class_1452;
import net.minecraft.class_1826;
import net.minecraft.class_1921;
import net.minecraft.class_1933;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5253;
import net.minecraft.class_560;
import net.minecraft.class_5605;
import net.minecraft.class_5617;
import net.minecraft.class_587;
import net.minecraft.class_7923;
import net.minecraft.class_884;
import net.minecraft.class_926;
import net.minecraft.class_927;
import net.minecraft.class_932;
import net.minecraft.class_941;

public final class SpringClient implements ClientModInitializer {
    public void onInitializeClient() {
        // Wrap the baked firefly bush model so it can add its own rendering on top
        ModelLoadingPlugin.register(ctx -> ctx.modifyModelAfterBake().register(((model, context) -> {
            // The resource id may be null, so it is checked first. Only the model whose id equals
            // Spring.id("block/firefly_bush") is wrapped, and every other baked model is passed
            // through unchanged.
            if (context.resourceId() != null && context.resourceId().equals(Spring.id("block/firefly_bush"))) {
                return new FireflyBushModel(model);
            }
            return model;
        })));
        LeafLitterColors.initialize();

        // Every block held in Spring.BLOCKS gets the same render layer, and the constructor
        // reference sizes the array to fit the map's values.
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                Spring.BLOCKS.values().toArray(class_2248[]::new));
        // Without a world or position there is nothing to sample from, so the constant 0x91BD59 is
        // used. The three blocks share this one provider.
        ColorProviderRegistry.BLOCK.register(
                (state, world, pos, tintIndex) -> world != null && pos != null ? class_1163.method_4962(world, pos) : 0x91BD59,
                Spring.BUSH, Spring.FIREFLY_BUSH, Spring.WILDFLOWERS);
        // The stack and tintIndex are ignored and the arguments 0.5 and 1.0 are fixed, so every
        // bush item stack gets the same colour.
        ColorProviderRegistry.ITEM.register(
                (stack, tintIndex) -> class_5253.class_5254.method_57174(class_1933.method_8377(0.5, 1.0)),
                Spring.BUSH);
        // Vanilla spawn eggs use their own textures, so no tint is applied
        for (class_1826 egg : class_1826.method_8017()) {
            // Only eggs whose registry id has the namespace "minecraft" are matched. The provider
            // returns -1, which is 0xFFFFFFFF with every channel at its maximum, for any tint
            // index.
            if (class_7923.field_41178.method_10221(egg).method_12836().equals("minecraft")) {
                ColorProviderRegistry.ITEM.register((stack, tintIndex) -> -1, egg);
            }
        }

        // Factories are keyed by the mod's own particle types, so each particle spawned with
        // Spring.FIREFLY or Spring.LEAF is built by the matching factory.
        ParticleFactoryRegistry.getInstance()
                .register(Spring.FIREFLY, FireflyParticle.Factory::new);
        ParticleFactoryRegistry.getInstance()
                .register(Spring.LEAF, SpringLeafParticle.Factory::new);

        // Each call maps an entity type to a renderer constructor that takes the renderer context.
        EntityRendererRegistry.register(class_1299.field_6085, CowRenderer::new);
        EntityRendererRegistry.register(class_1299.field_6093, PigRenderer::new);
        EntityRendererRegistry.register(class_1299.field_6132, ChickenRenderer::new);
        EntityRendererRegistry.register(class_1299.field_6143, MushroomRenderer::new);
        EntityRendererRegistry.register(class_1299.field_6115, SheepRenderer::new);
    }

    /**
     * Builds the path in Spring's namespace. For example, "cow" with the variant "warm" gives
     * textures/entity/cow/cow_warm.png, so each variant needs its own file.
     */
    static class_2960 texture(String animal, Object entity) {
        return Spring.id("textures/entity/" + animal + "/" + animal + "_" + Variant.name(entity) + ".png");
    }

    public static final class CowRenderer extends class_884 {
        /**
         * The three models are baked once per renderer instance and then reused for every cow it
         * draws.
         */
        final class_560<class_1430> temperate = new class_560<>(CowModelGeometry.createBodyLayer().method_32109());
        final class_560<class_1430> warm = new class_560<>(WarmCowModelGeometry.createBodyLayer().method_32109());
        final class_560<class_1430> cold = new class_560<>(ColdCowModelGeometry.createBodyLayer().method_32109());

        public CowRenderer(class_5617.class_5618 context) {
            super(context);
        }

        /**
         * Any variant name other than "warm" or "cold" falls back to temperate. The parent is
         * called through super, because this.method_4054 is overridden to call render, and calling
         * it here would loop forever.
         */
        public void render(class_1430 cow, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
            field_4737 = switch (Variant.name(cow)) {
                case "warm" -> warm;
                case "cold" -> cold;
                default -> temperate;
            };
            super.method_4054(cow, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
        }

        @Override
        public void method_4054(class_1430 cow, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
            // Sends each draw call through render, so the model swap happens before every frame.
            render(cow, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
        }

        @Override
        public class_2960 method_3895(class_1430 cow) {
            return texture("cow", cow);
        }
    }

    public static final class PigRenderer extends class_932 {
        /**
         * Both models are built with the same class_5605.field_27715 argument and differ only in
         * their geometry.
         */
        final class_587<class_1452> normal = new class_587<>(PigModelGeometry.createBodyLayer(class_5605.field_27715).method_32109());
        final class_587<class_1452> cold = new class_587<>(ColdPigModelGeometry.createBodyLayer(class_5605.field_27715).method_32109());

        public PigRenderer(class_5617.class_5618 context) {
            super(context);
        }

        public void render(class_1452 pig, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
            // Only the exact name "cold" picks the cold model, and every other name uses normal.
            field_4737 = Variant.name(pig).equals("cold") ? cold : normal;
            super.method_4054(pig, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
        }

        @Override
        public void method_4054(class_1452 pig, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
            render(pig, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
        }

        @Override
        public class_2960 method_4087(class_1452 pig) {
            return texture("pig", pig);
        }
    }

    public static final class ChickenRenderer extends class_927<class_1428, SpringChickenModel> {
        final SpringChickenModel normal = new SpringChickenModel(AdultChickenModelGeometry.createBodyLayer().method_32109());
        final SpringChickenModel cold = new SpringChickenModel(ColdChickenModelGeometry.createBodyLayer().method_32109());

        public ChickenRenderer(class_5617.class_5618 context) {
            // This model is a separate instance from normal and cold. It is replaced on the first
            // draw, because method_4054 always assigns field_4737.
            super(context, new SpringChickenModel(AdultChickenModelGeometry.createBodyLayer().method_32109()), 0.3F);
        }

        @Override
        public class_2960 method_3931(class_1428 chicken) {
            return texture("chicken", chicken);
        }

        @Override
        protected float method_4045(class_1428 chicken, float tickDelta) {
            // Each pair of chicken fields is blended at tickDelta. The result is
            // (method_15374(wing) + 1) times the amplitude, so if method_15374 returns 0 and the
            // amplitude is 0.5, the result is 0.5.
            float wing = class_3532.method_16439(tickDelta, chicken.field_6736, chicken.field_6741);
            float amplitude = class_3532.method_16439(tickDelta, chicken.field_6738, chicken.field_6743);
            return (class_3532.method_15374(wing) + 1.0F) * amplitude;
        }

        @Override
        public void method_4054(class_1428 chicken, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
            // The model has to be swapped before super runs so that the parent draws with the
            // variant's model.
            field_4737 = Variant.name(chicken).equals("cold") ? cold : normal;
            super.method_4054(chicken, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
        }
    }

    public static final class MushroomRenderer extends class_926 {

        public MushroomRenderer(class_5617.class_5618 context) {
            super(context);
            // Replaces the model the parent constructor set with one built from CowModelGeometry,
            // and both mooshroom types share it.
            field_4737 = new class_560<>(CowModelGeometry.createBodyLayer().method_32109());
        }

        @Override
        public class_2960 method_4066(class_1438 mooshroom) {
            // Any type other than field_18109 maps to "brown". A field_18109 mooshroom gives
            // textures/entity/cow/mooshroom_red.png in Spring's namespace.
            String type = mooshroom.method_47847() == class_1438.class_4053.field_18109 ? "red" : "brown";
            return Spring.id("textures/entity/cow/mooshroom_" + type + ".png");
        }
    }

    public static final class SheepRenderer extends class_941 {

        public SheepRenderer(class_5617.class_5618 context) {
            super(context);
            // The undercoat is built with a reference to this renderer and added once, when the
            // renderer is constructed.
            method_4046(new SheepUndercoat(this));
        }
    }
}
