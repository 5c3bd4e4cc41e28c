// Stand-in for Minecraft 1.21.1's ZombieHorseEntityRenderer (class_961), for the mods in this repository.
package net.minecraft;

public class class_961 extends class_927<class_1496, class_549<class_1496>> {
    public class_961(class_5617.class_5618 ctx, class_5601 layer) { super(ctx, new class_549<>(ctx.method_32167(layer)), 0.75F); }

    public class_2960 method_3931(class_1496 entity) { return class_2960.method_60656("textures/entity/horse/horse_zombie.png"); }
}
