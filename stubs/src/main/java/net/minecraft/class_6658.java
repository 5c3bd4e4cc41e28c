// Stand-in for Minecraft 1.21.1's BlockFilterPlacementModifier (class_6658), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** block_predicate_filter: keeps the position where the predicate holds. */
public class class_6658 extends class_6661 {
    public static final MapCodec<class_6658> field_35075 = class_6646.field_35054.fieldOf("predicate").xmap(class_6658::new, m -> m.field_35076);
    private final class_6646 field_35076;

    private class_6658(class_6646 predicate) { this.field_35076 = predicate; }

    @Override protected boolean method_38918(class_5444 context, class_5819 random, class_2338 pos) { return field_35076.test(context.method_34383(), pos); }

    @Override public class_6798<?> method_39615() { return class_6798.BLOCK_PREDICATE_FILTER; }
}
