/*
 * Places blocks from a state provider around the lowest logs or roots of a generator context. It
 * takes the lowest starting footprint, widens it by radius sideways and by height up and down, and
 * makes tries random attempts inside that box. At each attempt it writes a provider state above a
 * sampled position that passes the support and heightmap checks. The codec defaults are 128 tries,
 * radius 2 and height 1, and block_state_provider is required.
 */
package fr.talneza.dappleforest.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_4651;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_5281;
import net.minecraft.class_5819;

public final class GroundDecorator extends class_4662 {
    public static final MapCodec<GroundDecorator> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    Codec.INT.optionalFieldOf("tries", 128).forGetter(decorator -> decorator.tries),
                    Codec.INT.optionalFieldOf("radius", 2).forGetter(decorator -> decorator.radius),
                    Codec.INT.optionalFieldOf("height", 1).forGetter(decorator -> decorator.height),
                    class_4651.field_24937.fieldOf("block_state_provider").forGetter(decorator -> decorator.provider))
                    .apply(
                            instance, GroundDecorator::new
                    )
    );

    public static final class_4663<GroundDecorator> TYPE = new class_4663<>(CODEC);

    final int tries;
    final int radius;
    final int height;
    final class_4651 provider;

    public GroundDecorator(int tries, int radius, int height, class_4651 provider) {
        this.tries = tries;
        this.radius = radius;
        this.height = height;
        this.provider = provider;
    }

    @Override
    protected class_4663<?> method_28893() {
        return TYPE;
    }

    @Override
    public void method_23469(class_7402 context) {
        var logs = context.method_43321();
        var roots = context.method_43323();

        // Use whichever of logs or roots starts lowest, or both when they start at the same height
        List<class_2338> poses =
                roots.isEmpty() ? logs :
                        logs.isEmpty() ? roots :
                                roots.getFirst().method_10264() == logs.getFirst().method_10264() ? Stream.concat(logs.stream(), roots.stream()).toList() :
                                        roots.getFirst().method_10264() < logs.getFirst().method_10264() ? roots : logs;

        // Nothing is placed when there are no positions or the level is not a class_5281, because
        // the checks below need world.
        if (poses.isEmpty() || !(context.method_43316() instanceof class_5281 world)) return;

        // lowestHeight is the first position's method_10264(), and only positions at exactly that
        // height widen the x and z footprint.
        int lowestHeight = poses.getFirst().method_10264();
        int lowMinX = poses.getFirst().method_10263();
        int lowMaxX = lowMinX;
        int lowMinZ = poses.getFirst().method_10260();
        int lowMaxZ = lowMinZ;

        for (var p : poses) {
            if (p.method_10264() == lowestHeight) {
                lowMinX = Math.min(lowMinX, p.method_10263());
                lowMaxX = Math.max(lowMaxX, p.method_10263());
                lowMinZ = Math.min(lowMinZ, p.method_10260());
                lowMaxZ = Math.max(lowMaxZ, p.method_10260());
            }
        }

        class_5819 random = context.method_43320();

        // tries counts attempts, not placements: a rejected sample simply continues. Example: a
        // footprint of x 10..11 and z 5..6 at y 64, with radius 2 and height 1, passes x 8..13, y
        // 63..65 and z 3..8 to method_39332.
        for (int i = 0; i < tries; i++) {
            class_2338 pos = new class_2338(
                    random.method_39332(lowMinX - radius, lowMaxX + radius),
                    random.method_39332(lowestHeight - this.height, lowestHeight + this.height),
                    random.method_39332(lowMinZ - radius, lowMaxZ + radius)
            );

            class_2338 above = pos.method_10084();

            // The block above must be method_26215 or field_10597, and pos itself must pass
            // method_26216.
            if (!world.method_16358(above, state -> state.method_26215() || state.method_27852(class_2246.field_10597)) || !world.method_8320(pos).method_26216(world, pos)) continue;
            // A sample is skipped when the field_13203 heightmap position lies higher than above.
            if (world.method_8598(class_2902.class_2903.field_13203, pos).method_10264() > above.method_10264()) continue;

            // A state is drawn from provider for each accepted sample and written through the
            // context setter.
            context.method_43318(above, provider.method_23455(random, above));
        }
    }
}
