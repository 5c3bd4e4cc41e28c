// Stand-in for Minecraft 1.21.1's CompositeEntityModel (class_4595), for the mods in this repository.
package net.minecraft;

/** A model drawn as a list of root parts. */
public abstract class class_4595<E extends class_1297> extends class_583<E> {
    public abstract Iterable<class_630> method_22960();

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        for (class_630 part : method_22960()) part.method_22699(matrices, vertices, light, overlay, color);
    }
}
