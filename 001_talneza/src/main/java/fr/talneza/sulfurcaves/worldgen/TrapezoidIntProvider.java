/*
 * Samples integers whose frequencies rise, hold flat, then fall between min and max; the
 * constructor checks the bounds, sampling picks one of three methods from them, and the codec and
 * type link the provider to serialization.
 */
package fr.talneza.sulfurcaves.worldgen;

/** Int provider with a trapezoid distribution between {@code min} and {@code max} and a flat {@code plateau}. */
public final class TrapezoidIntProvider extends net.minecraft.class_6017 {
    /**
     * Decoding builds instances through the constructor, so invalid data throws there.
     */
    public static final com.mojang.serialization.MapCodec<TrapezoidIntProvider> CODEC =
            com.mojang.serialization.codecs.RecordCodecBuilder.mapCodec(i -> i.group(
                    com.mojang.serialization.Codec.INT.fieldOf("min").forGetter(p -> p.min),
                    com.mojang.serialization.Codec.INT.fieldOf("max").forGetter(p -> p.max),
                    com.mojang.serialization.Codec.INT.fieldOf("plateau").forGetter(p -> p.plateau)
            ).apply(i, TrapezoidIntProvider::new));
    public static final net.minecraft.class_6018<TrapezoidIntProvider> TYPE = () -> CODEC;

    private final int min;
    private final int max;
    private final int plateau;

    public TrapezoidIntProvider(int min, int max, int plateau) {
        // Requires min <= max and 0 <= plateau <= max - min.
        if (max < min || plateau < 0 || plateau > max - min) {
            throw new IllegalArgumentException("Invalid trapezoid range");
        }
        this.min = min;
        this.max = max;
        this.plateau = plateau;
    }

    @Override
    public int method_35008(net.minecraft.class_5819 random) {
        // A symmetric range with no plateau is handled as the difference of two draws sharing one
        // bound.
        if (this.plateau == 0 && this.max == -this.min) {
            return random.method_43048(this.max + 1)
                    - random.method_43048(this.max + 1);
        }
        int range = this.max - this.min;
        // With no slopes left, one draw over min..max suffices.
        if (this.plateau == range) {
            return random.method_39332(this.min, this.max);
        }
        // Sum of two draws, with edge + peak equal to range; e.g. range 10, plateau 4 gives edge
        // 3, peak 7, flat width 7 - 3 = 4.
        int edge = (range - this.plateau) / 2;
        int peak = range - edge;
        return this.min + random.method_39332(0, peak) + random.method_39332(0, edge);
    }

    @Override public int method_35009() { return this.min; }
    @Override public int method_35011() { return this.max; }
    @Override public net.minecraft.class_6018<?> method_35012() { return TYPE; }
}
