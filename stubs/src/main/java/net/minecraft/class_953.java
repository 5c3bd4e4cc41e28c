// Stand-in for Minecraft 1.21.1's FlyingItemEntityRenderer (class_953), for the mods in this repository.
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T> {
    public class_953(class_5617.class_5618 ctx) { super(ctx); }

    @Override
    public class_2960 method_3931(T entity) { return class_1059.field_5275; }
}
