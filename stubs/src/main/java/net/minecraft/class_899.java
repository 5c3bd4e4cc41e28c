// Stand-in for Minecraft 1.21.1's EvokerEntityRenderer (class_899), for the mods in this repository.
package net.minecraft;

public class class_899<T extends class_1617> extends class_927<T, class_575<T>> {
    public class_899(class_5617.class_5618 ctx) { super(ctx, new class_575<>(ctx.method_32167(class_5602.EVOKER)), 0.5F); }

    public class_2960 method_3961(T entity) { return class_2960.method_60656("textures/entity/illager/evoker.png"); }

    @Override
    public class_2960 method_3931(T entity) { return method_3961(entity); }
}
