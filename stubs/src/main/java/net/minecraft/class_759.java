// Stand-in for Minecraft 1.21.1's HeldItemRenderer (class_759), for the mods in this repository.
package net.minecraft;

public class class_759 {
    private final class_310 client;
    private final class_898 dispatcher;
    private final class_918 itemRenderer;

    public class_759(class_310 client, class_898 dispatcher, class_918 itemRenderer) {
        this.client = client;
        this.dispatcher = dispatcher;
        this.itemRenderer = itemRenderer;
    }

    public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) return;
        itemRenderer.method_23179(stack, mode, leftHanded, matrices, vertexConsumers, light, class_4608.field_21444,
                itemRenderer.method_4019(stack, entity.method_37908(), entity, entity.method_5628()));
    }

    private void method_3224(class_4587 matrices, class_1306 arm, float equipProgress) {
        int side = arm == class_1306.field_6183 ? 1 : -1;
        matrices.method_46416(side * 0.56F, -0.52F + equipProgress * -0.6F, -0.72F);
    }

    /** One hand's first-person item: equip offset, then the item in that hand's mode. */
    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item,
            float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        boolean main = hand == class_1268.field_5808;
        class_1306 arm = main ? player.method_6068() : player.method_6068().method_5928();
        matrices.method_22903();
        if (!item.method_7960()) {
            boolean right = arm == class_1306.field_6183;
            // Minecraft also applies swing motion and poses for maps, bows, crossbows and food;
            // here only the equip offset is applied.
            method_3224(matrices, arm, equipProgress);
            method_3233(player, item, right ? class_811.field_4322 : class_811.field_4321, !right, matrices, vertexConsumers, light);
        }
        matrices.method_22909();
    }

    /** Draws both hands' items for the player (stand-in entry point for the frame's first-person pass). */
    public void standInRenderHands(class_742 player, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Only the main hand is drawn here, with fixed arguments; Minecraft's first-person pass
        // also draws the off hand.
        method_3228(player, 1.0F, 0.0F, class_1268.field_5808, 0.0F, player.method_6047(), 0.0F, matrices, vertexConsumers, light);
    }
}
