/*
 * Wraps a baked block model so that, under the Fabric renderer API, quads whose sprite id is
 * block/firefly_bush_emissive get an emissive material with diffuse shading and ambient occlusion
 * disabled. All other quads pass through unchanged, because the class only installs a transform
 * around the wrapped model's own emission.
 */
package fr.talneza.sringtolife.client;

import fr.talneza.sringtolife.Spring;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.fabricmc.fabric.api.renderer.v1.model.SpriteFinder;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1059;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_5819;

public final class FireflyBushModel extends ForwardingBakedModel {

    public FireflyBushModel(final class_1087 wrapped) {
        super(wrapped);
    }

    @Override
    public boolean isVanillaAdapter() {
        return false;
    }

    @Override
    public void emitBlockQuads(final class_1920 blockView, final class_2680 state, final class_2338 pos,
                               final Supplier<class_5819> random, final RenderContext context) {
        final var finder = SpriteFinder.get(class_310.method_1551().method_1554()
                .method_24153(class_1059.field_5275));
        final var renderer = RendererAccess.INSTANCE.getRenderer();
        // With no renderer implementation no material can be built, so the wrapped model renders
        // unchanged.
        if (renderer == null) {
            super.emitBlockQuads(blockView, state, pos, random, context);
            return;
        }

        final RenderMaterial material = renderer.materialFinder().emissive(true).disableDiffuse(true)
                .disableAo(0, true).find();

        // Render only the emissive sprite's quads at full brightness
        context.pushTransform(quad -> {
            if (finder.find(quad).method_45851().method_45816().equals(
                    Spring.id("block/firefly_bush_emissive"))) {
                quad.material(material);
            }
            // Returning true keeps every quad; the transform only swaps material and never drops
            // geometry.
            return true;
        });
        super.emitBlockQuads(blockView, state, pos, random, context);
        // Popped right after emission so the transform does not leak onto later models drawn
        // through the same context.
        context.popTransform();
    }
}
