// Stand-in for Minecraft 1.21.1's AnimalModel (class_4592), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public class class_4592<E extends class_1297> extends class_583<E> {
    protected class_4592() { super(); }

    protected class_4592(Function<class_2960, class_1921> layerFactory) { super(layerFactory); }

    protected Iterable<class_630> method_22946() { return List.of(); }

    protected Iterable<class_630> method_22948() { return List.of(); }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // Parts draw unscaled; vanilla shrinks and offsets them for child models.
        method_22946().forEach(p -> p.method_22699(matrices, vertices, light, overlay, color));
        method_22948().forEach(p -> p.method_22699(matrices, vertices, light, overlay, color));
    }
}
