// Stand-in for Minecraft 1.21.1's BlockItem (class_1747), for the mods in this repository.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        // The block-to-item map is filled in the constructor here; Minecraft fills it when the
        // block item is registered.
        class_1792.field_8003.putIfAbsent(block, this);
    }

    public class_2248 method_7711() { return block; }

    @Override public class_1269 method_7884(class_1838 context) { return method_7712(new class_1750(context)); }

    /** Places the block through the world: state for placement, set, block_state component, components to the block entity, onPlaced, decrement. */
    public class_1269 method_7712(class_1750 context) {
        if (!context.method_7716()) return class_1269.field_5814;
        class_2680 state = method_7707(context);
        // Only canPlaceAt is checked; Minecraft also refuses placement where an entity collides
        // with the new state's shape.
        if (state == null || !state.method_26184(context.method_8045(), context.method_8037())) return class_1269.field_5814;
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        // Unlike Minecraft, no place sound, game event or placement criterion follows a successful
        // set.
        if (!world.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_1799 stack = context.method_8041();
        class_2680 placed = world.method_8320(pos);
        if (placed.method_27852(state.method_26204())) {
            placed = method_18084(pos, world, stack, placed);
            method_57339(world, pos, stack);
            placed.method_26204().method_9567(world, pos, placed, context.method_8036(), stack);
        }
        stack.method_57008(1, context.method_8036());
        return class_1269.method_29236(world.field_9236);
    }

    /** Applies the stack's block_state component to the placed state. */
    private class_2680 method_18084(class_2338 pos, class_1937 world, class_1799 stack, class_2680 state) {
        class_9275 component = stack.method_57824(class_9334.field_49623);
        if (component == null || component.comp_2381().isEmpty()) return state;
        class_2680 applied = component.method_57415(state);
        if (applied != state) world.method_8652(pos, applied, 2);
        return applied;
    }

    public static void method_57339(class_1937 world, class_2338 pos, class_1799 stack) {
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity != null) {
            blockEntity.method_58683(stack);
            blockEntity.method_5431();
        }
    }

    protected class_2680 method_7707(class_1750 context) { return block.method_9605(context); }
}
