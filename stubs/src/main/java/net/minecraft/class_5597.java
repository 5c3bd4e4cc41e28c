// Stand-in for Minecraft 1.21.1's SinglePartEntityModel (class_5597), for the mods in this repository.
package net.minecraft;

import java.util.Optional;
import java.util.function.Function;
import org.joml.Vector3f;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
    private static final Vector3f TEMP = new Vector3f();

    public class_5597() { super(); }

    public class_5597(Function<class_2960, class_1921> layerFactory) { super(layerFactory); }

    public abstract class_630 method_32008();

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        method_32008().method_22699(matrices, vertices, light, overlay, color);
    }

    /** The part of this name anywhere under the model's part; "root" falls back to that part itself. */
    public Optional<class_630> method_41925(String name) {
        Optional<class_630> found = method_32008().method_32088().filter(p -> p.method_41919(name)).findFirst().map(p -> p.method_32086(name));
        // The name "root" gives the model's part only when no descendant has that name, while
        // Minecraft returns the model's part for "root" before searching.
        return found.isEmpty() && name.equals("root") ? Optional.of(method_32008()) : found;
    }

    protected void method_43781(class_7094 state, class_7184 animation, float animationProgress) {
        method_43782(state, animation, animationProgress, 1.0F);
    }

    protected void method_43782(class_7094 state, class_7184 animation, float animationProgress, float speed) {
        state.method_43686(animationProgress, speed);
        if (state.method_41327()) class_7187.method_41827(this, animation, state.method_43687(), 1.0F, TEMP);
    }

    protected void method_48741(class_7184 animation, float limbAngle, float limbDistance, float limbAngleScale, float limbDistanceScale) {
        long time = (long) (limbAngle * 50.0F * limbAngleScale);
        float scale = Math.min(limbDistance * limbDistanceScale, 1.0F);
        class_7187.method_41827(this, animation, time, scale, TEMP);
    }

    protected void method_52185(class_7184 animation) {
        class_7187.method_41827(this, animation, 0L, 1.0F, TEMP);
    }
}
