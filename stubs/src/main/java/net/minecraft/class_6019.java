// Stand-in for Minecraft 1.21.1's UniformIntProvider (class_6019), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class class_6019 extends class_6017 {
    /**
     * Bad bounds throw IllegalArgumentException from the factory here; Minecraft's codec instead
     * reports max below min as a decode error.
     */
    public static final MapCodec<class_6019> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.INT.fieldOf("min_inclusive").forGetter(class_6019::method_35009),
            Codec.INT.fieldOf("max_inclusive").forGetter(class_6019::method_35011)
    ).apply(instance, class_6019::method_35017));
    private final int min;
    private final int max;

    private class_6019(int min, int max) { this.min = min; this.max = max; }

    public static class_6019 method_35017(int min, int max) {
        if (max < min) throw new IllegalArgumentException("Max must be at least min, min: " + min + ", max: " + max);
        return new class_6019(min, max);
    }

    @Override public int method_35008(class_5819 random) { return random.method_39332(min, max); }
    @Override public int method_35009() { return min; }
    @Override public int method_35011() { return max; }
    @Override public class_6018<?> method_35012() { return class_6018.UNIFORM; }
    @Override public String toString() { return "[" + min + "-" + max + "]"; }
}
