// Stand-in for Minecraft 1.21.1's ArrowEntity (class_1667), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1667 extends class_1665 {
    private final List<class_1293> effects = new ArrayList<>();

    public class_1667(class_1299<? extends class_1667> type, class_1937 world) { super(type, world); }
    @SuppressWarnings("unchecked")
    public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
        super((class_1299<? extends class_1665>) (class_1299<?>) class_7923.field_41177.method_10223(class_2960.method_60656("arrow")), owner, world, stack, shotFrom);
    }
    @SuppressWarnings("unchecked")
    public class_1667(class_1937 world, double x, double y, double z, class_1799 stack, class_1799 shotFrom) {
        super((class_1299<? extends class_1665>) (class_1299<?>) class_7923.field_41177.method_10223(class_2960.method_60656("arrow")), x, y, z, world, stack, shotFrom);
    }

    public void method_7463(class_1293 effect) { effects.add(effect); }
    public List<class_1293> stand$effects() { return effects; }

    @Override protected void method_7450(class_1309 target) {
        super.method_7450(target);
        class_1297 source = this.method_24921() == null ? this : this.method_24921();
        // Only effects added through the method above are applied; Minecraft's arrow also applies
        // the potion effects of its stack.
        for (class_1293 effect : effects) target.method_37222(effect, source);
    }
}
