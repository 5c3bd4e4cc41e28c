// Stand-in for Minecraft 1.21.1's EntityModel (class_583), for the mods in this repository.
package net.minecraft;

import java.util.function.Function;

public class class_583<T extends class_1297> extends class_3879 {
    public float field_3447;
    public boolean field_3449;
    public boolean field_3448 = true;

    protected class_583() { super(); }

    protected class_583(Function<class_2960, class_1921> layerFactory) { super(layerFactory); }

    /**
     * Empty here; in Minecraft this method is abstract, so each model must define it.
     */
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {}

    public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {}

    public void method_17081(class_583<T> copy) {
        copy.field_3447 = field_3447;
        copy.field_3449 = field_3449;
        copy.field_3448 = field_3448;
    }
}
