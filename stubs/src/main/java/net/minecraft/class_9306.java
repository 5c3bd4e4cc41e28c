// Stand-in for Minecraft 1.21.1's TradedItem (class_9306), for the mods in this repository.
package net.minecraft;

import java.util.function.UnaryOperator;

/** What a merchant wants: an item, a count, and the components the offered stack must have. */
public final class class_9306 {
    private final class_1792 item;
    private final int count;
    private final class_9329 components;
    private final class_1799 itemStack;

    public class_9306(class_1935 item) { this(item, 1); }
    public class_9306(class_1935 item, int count) { this(item.method_8389(), count, class_9329.field_49657); }
    public class_9306(class_1792 item, int count, class_9329 components) {
        this.item = item;
        this.count = count;
        this.components = components;
        class_1799 stack = new class_1799(item, count);
        components.stand$applyTo(stack);
        this.itemStack = stack;
    }

    public class_1792 item() { return item; }
    public int comp_2491() { return count; }
    public class_9329 comp_2492() { return components; }
    public class_1799 comp_2493() { return itemStack; }
    /** withComponents: the same item and count with the components the builder adds. */
    public class_9306 method_57554(UnaryOperator<class_9329.class_9330> builder) {
        return new class_9306(item, count, builder.apply(class_9329.method_57867()).method_57873());
    }
    /** matches: the stack has this item, at least this count, and these components. */
    public boolean method_57552(class_1799 stack) {
        return stack.method_31574(item) && components.method_57864(stack);
    }
}
