// Stand-in for Minecraft 1.21.1's CamelEntityRenderer (class_7763), for the mods in this repository.
package net.minecraft;

public class class_7763 extends class_927<class_7689, class_7751<class_7689>> {
    public class_7763(class_5617.class_5618 ctx, class_5601 layer) { super(ctx, new class_7751<>(ctx.method_32167(layer)), 0.7F); }

    public class_2960 method_45801(class_7689 entity) { return class_2960.method_60656("textures/entity/camel/camel.png"); }

    @Override
    public class_2960 method_3931(class_7689 entity) { return method_45801(entity); }
}
