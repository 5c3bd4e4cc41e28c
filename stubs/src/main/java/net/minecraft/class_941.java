// Stand-in for Minecraft 1.21.1's SheepEntityRenderer (class_941), for the mods in this repository.
package net.minecraft;

public class class_941 extends class_927<class_1472, class_601<class_1472>> {
    public class_941(class_5617.class_5618 ctx) { super(ctx, new class_601<>(ctx.method_32167(class_5602.SHEEP)), 0.7F); }

    public class_2960 method_3931(class_1472 entity) { return class_2960.method_60656("textures/entity/sheep/sheep.png"); }
}
