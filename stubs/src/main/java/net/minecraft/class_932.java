// Stand-in for Minecraft 1.21.1's PigEntityRenderer (class_932), for the mods in this repository.
package net.minecraft;

public class class_932 extends class_927<class_1452, class_587<class_1452>> {
    public class_932(class_5617.class_5618 ctx) { super(ctx, new class_587<>(ctx.method_32167(class_5602.PIG)), 0.7F); }

    public class_2960 method_4087(class_1452 entity) { return class_2960.method_60656("textures/entity/pig/pig.png"); }

    @Override
    public class_2960 method_3931(class_1452 entity) { return method_4087(entity); }
}
