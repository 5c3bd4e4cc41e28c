/*
 * Samples integers in min..max as the sum of two uniform draws, giving a flat middle with linearly
 * falling sides. The reported bounds are exactly min and max, and CODEC stores the three values
 * under their own names.
 */
package fr.talneza.palegarden.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_5819;
import net.minecraft.class_6017;
import net.minecraft.class_6018;

public final class TrapezoidIntProvider extends class_6017 {
    public static final MapCodec<TrapezoidIntProvider> CODEC = RecordCodecBuilder.mapCodec(
        instance -> instance.group(
            Codec.INT.fieldOf("min").forGetter(provider -> provider.min),
            Codec.INT.fieldOf("max").forGetter(provider -> provider.max),
            Codec.INT.fieldOf("plateau").forGetter(provider -> provider.plateau)
        ).apply(instance, TrapezoidIntProvider::new)
    );
    public static final class_6018<TrapezoidIntProvider> TYPE = () -> CODEC;

    private final int min;
    private final int max;
    private final int plateau;

    public TrapezoidIntProvider(int min, int max, int plateau) {
        // The plateau must fit inside the span. So 0..10 accepts a plateau of 0 through 10, and
        // anything else throws.
        if (max < min || plateau < 0 || plateau > max - min) {
            throw new IllegalArgumentException("Invalid trapezoid range");
        }
        this.min = min;
        this.max = max;
        this.plateau = plateau;
    }

    @Override
    public int method_35008(class_5819 random) {
        if (this.plateau == 0 && this.max == -this.min) {
            // A symmetric range with no plateau uses the difference of two draws over 0..max,
            // which gives a triangle peaking at 0; e.g. -3..3.
            return random.method_43048(this.max + 1) - random.method_43048(this.max + 1);
        }
        int delta = this.max - this.min;
        if (this.plateau == delta) {
            return random.method_39332(this.min, this.max);
        }
        // E.g. 0..10 with plateau 4 gives side 3 and rest 7. Summing 0..7 and 0..3 covers 0..10
        // and is flat over 3..7. An odd gap rounds side down.
        int side = (delta - this.plateau) / 2;
        int rest = delta - side;
        return this.min + random.method_39332(0, rest) + random.method_39332(0, side);
    }

    @Override
    public int method_35009() {
        return this.min;
    }

    @Override
    public int method_35011() {
        return this.max;
    }

    @Override
    public class_6018<?> method_35012() {
        return TYPE;
    }
}
