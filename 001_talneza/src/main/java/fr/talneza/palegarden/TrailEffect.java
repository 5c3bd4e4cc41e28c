/*
 * Carries the three settings of a trail particle: a target point, a packed RGB colour and a
 * lifetime in ticks. It supplies two serialisers, a map codec with named fields and a hand-written
 * buffer codec for network packets, and reports GardenParticles.TRAIL as its particle type.
 */
package fr.talneza.palegarden;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_243;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Particle options for a trail that moves toward a target point. */
public record TrailEffect(class_243 target, int color, int duration) implements class_2394 {
    public static final MapCodec<TrailEffect> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
        class_243.field_38277.fieldOf("target").forGetter(TrailEffect::target),
        Codec.INT.fieldOf("color").forGetter(TrailEffect::color),
        Codec.INT.fieldOf("duration").forGetter(TrailEffect::duration)
    ).apply(instance, TrailEffect::new));
    public static final class_9139<class_9129, TrailEffect> PACKET_CODEC =
            new class_9139<>() {
        @Override
        public TrailEffect decode(class_9129 buf) {
            // Reads in exactly the order encode writes: three doubles for the target, a fixed-size
            // int colour, then the duration as a variable-length int. Changing one side alone
            // misreads every later field.
            return new TrailEffect(
                new class_243(buf.readDouble(), buf.readDouble(), buf.readDouble()),
                buf.readInt(),
                buf.method_10816()
            );
        }

        @Override
        public void encode(class_9129 buf, TrailEffect effect) {
            buf.method_52940(effect.target.field_1352);
            buf.method_52940(effect.target.field_1351);
            buf.method_52940(effect.target.field_1350);
            buf.method_53002(effect.color);
            buf.method_10804(effect.duration);
        }
    };

    @Override
    public class_2396<TrailEffect> method_10295() {
        return GardenParticles.TRAIL;
    }
}
