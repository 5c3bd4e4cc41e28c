// Stand-in for Minecraft 1.21.1's ClampedIntProvider (class_6334), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class class_6334 extends class_6017 {
    /**
     * This codec and the factory accept a max below min. Minecraft's codec rejects a max_inclusive
     * smaller than min_inclusive with an error.
     */
    public static final MapCodec<class_6334> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_6017.field_29946.fieldOf("source").forGetter(p -> p.source),
            Codec.INT.fieldOf("min_inclusive").forGetter(p -> p.min),
            Codec.INT.fieldOf("max_inclusive").forGetter(p -> p.max)
    ).apply(instance, class_6334::method_36255));
    private final class_6017 source;
    private final int min;
    private final int max;

    private class_6334(class_6017 source, int min, int max) { this.source = source; this.min = min; this.max = max; }

    public static class_6334 method_36255(class_6017 source, int min, int max) { return new class_6334(source, min, max); }

    @Override public int method_35008(class_5819 random) { return class_3532.method_15340(source.method_35008(random), min, max); }
    @Override public int method_35009() { return Math.max(min, source.method_35009()); }
    @Override public int method_35011() { return Math.min(max, source.method_35011()); }
    @Override public class_6018<?> method_35012() { return class_6018.CLAMPED; }
}
