// Stand-in for Minecraft 1.21.1's AllOfBlockPredicate (class_6644), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.List;

/** all_of: every one of predicates holds. */
public class class_6644 implements class_6646 {
    public static final MapCodec<class_6644> field_35052 = class_6646.field_35054.listOf().fieldOf("predicates").xmap(class_6644::new, p -> p.field_35061);
    private final List<class_6646> field_35061;

    class_6644(List<class_6646> predicates) { this.field_35061 = predicates; }

    @Override public boolean test(class_5281 world, class_2338 pos) { return field_35061.stream().allMatch(p -> p.test(world, pos)); }

    @Override public class_6647<?> method_38873() { return class_6647.ALL_OF; }
}
