// Stand-in for Minecraft 1.21.1's CowEntityRenderer (class_884), for the mods in this repository.
package net.minecraft;

public class class_884 extends class_927<class_1430, class_560<class_1430>> {
    public class_884(class_5617.class_5618 ctx) { super(ctx, new class_560<>(ctx.method_32167(class_5602.COW)), 0.7F); }

    public class_2960 method_3895(class_1430 entity) { return class_2960.method_60656("textures/entity/cow/cow.png"); }

    @Override
    public class_2960 method_3931(class_1430 entity) { return method_3895(entity); }
}
