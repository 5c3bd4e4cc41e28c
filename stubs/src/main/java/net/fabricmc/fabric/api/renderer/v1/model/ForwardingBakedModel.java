// Stand-in for Fabric API's ForwardingBakedModel, for the mods in this repository.
package net.fabricmc.fabric.api.renderer.v1.model;

import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_806;
import net.minecraft.class_809;

/** A baked model that hands every call to the model it wraps. */
public abstract class ForwardingBakedModel implements class_1087 {
    protected class_1087 wrapped;

    protected ForwardingBakedModel(class_1087 wrapped) { this.wrapped = wrapped; }
    protected ForwardingBakedModel() {}

    public class_1087 getWrappedModel() { return wrapped; }

    public boolean isVanillaAdapter() { return !(wrapped instanceof ForwardingBakedModel f) || f.isVanillaAdapter(); }

    /** Nothing is drawn: a wrapped Fabric model emits through the same context, a vanilla one has no emitter here. */
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        // A wrapped vanilla model draws nothing here, whereas Fabric API has it emit its quads
        // into the context.
        if (wrapped instanceof ForwardingBakedModel f) f.emitBlockQuads(blockView, state, pos, randomSupplier, context);
    }

    @Override public List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random) { return wrapped.method_4707(state, face, random); }
    @Override public boolean method_4708() { return wrapped.method_4708(); }
    @Override public boolean method_4712() { return wrapped.method_4712(); }
    @Override public boolean method_24304() { return wrapped.method_24304(); }
    @Override public boolean method_4713() { return wrapped.method_4713(); }
    @Override public class_1058 method_4711() { return wrapped.method_4711(); }
    @Override public class_809 method_4709() { return wrapped.method_4709(); }
    @Override public class_806 method_4710() { return wrapped.method_4710(); }
}
