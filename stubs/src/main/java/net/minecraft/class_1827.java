// Stand-in for Minecraft 1.21.1's VerticallyAttachableBlockItem (class_1827), for the mods in this repository.
package net.minecraft;

public class class_1827 extends class_1747 {
    protected final class_2248 field_8918;
    private final class_2350 field_40876;

    public class_1827(class_2248 standingBlock, class_2248 wallBlock, class_1792.class_1793 settings, class_2350 verticalAttachmentDirection) {
        super(standingBlock, settings);
        this.field_8918 = wallBlock;
        this.field_40876 = verticalAttachmentDirection;
        class_1792.field_8003.putIfAbsent(wallBlock, this);
    }

    /**
     * Only the clicked face picks the block here; Minecraft tries each placement direction in look
     * order.
     */
    @Override protected class_2680 method_7707(class_1750 context) {
        if (context.method_8038().method_10166() != class_2350.class_2351.field_11052) {
            class_2680 wall = field_8918.method_9605(context);
            if (wall != null && wall.method_26184(context.method_8045(), context.method_8037())) return wall;
        }
        return super.method_7707(context);
    }
}
