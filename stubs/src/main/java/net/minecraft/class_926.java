// Stand-in for Minecraft 1.21.1's MooshroomEntityRenderer (class_926), for the mods in this repository.
package net.minecraft;

public class class_926 extends class_927<class_1438, class_560<class_1438>> {
    public class_926(class_5617.class_5618 ctx) { super(ctx, new class_560<>(ctx.method_32167(class_5602.MOOSHROOM)), 0.7F); }

    public class_2960 method_4066(class_1438 entity) { return class_2960.method_60656("textures/entity/cow/red_mooshroom.png"); }

    @Override
    public class_2960 method_3931(class_1438 entity) { return method_4066(entity); }
}
