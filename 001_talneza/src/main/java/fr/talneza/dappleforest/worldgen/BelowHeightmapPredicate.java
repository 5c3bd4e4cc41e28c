/*
 * Tests a position against a chosen heightmap: test passes only when the position's method_10264()
 * is strictly less than method_8624 for that heightmap at its method_10263() and method_10260().
 * CODEC reads and writes the single "heightmap" field, and method_38873 returns TYPE, which
 * supplies CODEC.
 */
package fr.talneza.dappleforest.worldgen;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_5281;
import net.minecraft.class_6646;
import net.minecraft.class_6647;

public record BelowHeightmapPredicate(class_2902.class_2903 heightmap) implements class_6646 {

    public static final MapCodec<BelowHeightmapPredicate> CODEC = class_2902.class_2903.field_24772.fieldOf("heightmap")
            .xmap(BelowHeightmapPredicate::new, BelowHeightmapPredicate::heightmap);
    public static final class_6647<BelowHeightmapPredicate> TYPE = () -> CODEC;

    @Override
    public class_6647<?> method_38873() {
        return TYPE;
    }

    @Override
    public boolean test(class_5281 world, class_2338 pos) {
        return pos.method_10264() < world.method_8624(heightmap, pos.method_10263(), pos.method_10260());
    }

}
