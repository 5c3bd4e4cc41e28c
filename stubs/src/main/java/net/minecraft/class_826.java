// Stand-in for Minecraft 1.21.1's ChestBlockEntityRenderer (class_826), for the mods in this repository.
package net.minecraft;

public class class_826<T extends class_2586> implements class_827<T> {
    public class_826(class_5614.class_5615 ctx) { }

    @Override public void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) { }
}
