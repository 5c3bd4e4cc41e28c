// Stand-in for Minecraft 1.21.1's ChestBoatEntityModel (class_7752), for the mods in this repository.
package net.minecraft;

import com.google.common.collect.ImmutableList;

/** A boat model with a chest (bottom, lid and lock) on it. Placeholder geometry. */
public class class_7752 extends class_554 {
    public class_7752(class_630 root) { super(root); }

    @Override
    protected ImmutableList.Builder<class_630> method_45702(class_630 root) {
        return super.method_45702(root).add(root.method_32086("chest_bottom"), root.method_32086("chest_lid"), root.method_32086("chest_lock"));
    }

    public static class_5607 method_45708() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        method_45703(root);
        for (String name : new String[] {"chest_bottom", "chest_lid", "chest_lock"}) {
            // Unlike Minecraft, all three parts share one 12x8x12 box at the origin.
            root.method_32117(name, class_5606.method_32108().method_32097(-6.0F, -8.0F, -6.0F, 12.0F, 8.0F, 12.0F), class_5603.field_27701);
        }
        return class_5607.method_32110(data, 128, 128);
    }
}
