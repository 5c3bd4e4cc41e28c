// Stand-in for Minecraft 1.21.1's SurfaceWaterDepthFilterPlacementModifier (class_5934), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/** surface_water_depth_filter: keeps the position where the water above the ocean floor is at most max_water_depth deep. */
public class class_5934 extends class_6661 {
    public static final MapCodec<class_5934> field_29323 = Codec.INT.fieldOf("max_water_depth").xmap(class_5934::new, m -> m.field_29324);
    private final int field_29324;

    private class_5934(int maxWaterDepth) { this.field_29324 = maxWaterDepth; }

    @Override
    protected boolean method_38918(class_5444 context, class_5819 random, class_2338 pos) {
        int floor = context.method_30460(class_2902.class_2903.field_13200, pos.method_10263(), pos.method_10260());
        return context.method_30460(class_2902.class_2903.field_13202, pos.method_10263(), pos.method_10260()) - floor <= field_29324;
    }

    @Override public class_6798<?> method_39615() { return class_6798.SURFACE_WATER_DEPTH_FILTER; }
}
