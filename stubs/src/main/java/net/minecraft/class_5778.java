// Stand-in for Minecraft 1.21.1's MultifaceGrowthBlock (class_5778), for the mods in this repository.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_5778 extends class_2248 {
    private static final Map<class_2350, class_2746> FACES = new EnumMap<>(class_2350.class);
    static { for (class_2350 d : class_2350.values()) FACES.put(d, class_2746.method_11825(d.method_15434())); }

    public class_5778(class_4970.class_2251 settings) {
        super(settings);
        class_2680 s = method_9564();
        for (class_2746 p : FACES.values()) s = s.method_11657(p, false);
        method_9590(s);
    }

    public static class_2746 method_33374(class_2350 direction) { return FACES.get(direction); }

    public abstract class_7118 method_41432();

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        for (class_2350 d : class_2350.values()) builder.method_11667(FACES.get(d));
    }

    /**
     * Placement never checks for a supporting face and never returns null, unlike Minecraft.
     */
    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2680 existing = ctx.method_8045().method_8320(ctx.method_8037());
        class_2680 base = existing.method_27852(this) ? existing : method_9564();
        return base.method_11657(FACES.get(ctx.method_8038().method_10153()), true);
    }

    /**
     * The outline is always a thin slab on the floor, whatever faces are set, while Minecraft
     * builds it from the set faces.
     */
    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_2248.method_9541(0, 0, 0, 16, 1, 16); }
}
