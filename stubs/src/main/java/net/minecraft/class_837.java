// Stand-in for Minecraft 1.21.1's SignBlockEntityRenderer (class_837), for the mods in this repository.
package net.minecraft;

public class class_837 {
    public class_837(class_5614.class_5615 ctx) {}

    /** Draws one sign board with its wood type's model (inert); mixins hook its head. */
    void method_45800(class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_4719 woodType, class_3879 model) {
        model.method_60879(matrices, vertexConsumers.getBuffer(class_1921.method_23578(class_2960.method_60656("textures/entity/signs/oak.png"))), light, overlay);
    }

    /** Stand-in entry point: one sign board drawn through renderSign. */
    public void standInRenderSign(class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_4719 woodType, class_3879 model) {
        method_45800(matrices, vertexConsumers, light, overlay, woodType, model);
    }

    void method_49918(class_4587 matrices, float blockRotationDegrees, class_2680 state) {
        matrices.method_46416(0.5F, 0.5F, 0.5F);
    }
}
