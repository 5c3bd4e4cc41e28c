/*
 * Decorates a generated tree with pale moss. With one chance it runs the registered
 * "pale_moss_patch" feature just above the lowest trunk block. Then, with separate chances per
 * block, it hangs moss strands from the air below trunk and leaf blocks. Every roll uses the
 * context's random, so the order of rolls fixes what a given seed produces.
 */
package fr.talneza.palegarden.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import fr.talneza.palegarden.HangingMossBlock;
import fr.talneza.palegarden.Palegarden;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import net.minecraft.class_156;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

public final class PaleMossDecorator extends class_4662 {
    /**
     * Each chance must lie in 0..1, so decoding rejects data outside that range.
     */
    public static final MapCodec<PaleMossDecorator> CODEC = RecordCodecBuilder.mapCodec(
        instance -> instance.group(
            Codec.floatRange(0, 1).fieldOf("leaves_probability").forGetter(decorator -> decorator.leavesProbability),
            Codec.floatRange(0, 1).fieldOf("trunk_probability").forGetter(decorator -> decorator.trunkProbability),
            Codec.floatRange(0, 1).fieldOf("ground_probability").forGetter(decorator -> decorator.groundProbability)
        ).apply(instance, PaleMossDecorator::new)
    );
    public static final class_4663<PaleMossDecorator> TYPE = new class_4663<>(CODEC);

    private final float leavesProbability;
    private final float trunkProbability;
    private final float groundProbability;

    public PaleMossDecorator(float leavesProbability, float trunkProbability, float groundProbability) {
        this.leavesProbability = leavesProbability;
        this.trunkProbability = trunkProbability;
        this.groundProbability = groundProbability;
    }

    @Override
    protected class_4663<?> method_28893() {
        return TYPE;
    }

    @Override
    public void method_23469(class_4662.class_7402 context) {
        class_5819 random = context.method_43320();

        ArrayList<class_2338> trunkPositions = new ArrayList<>(context.method_43321());
        class_156.method_43028(trunkPositions, random);

        // First place pale moss on the ground at the bottom of the trunk
        if (trunkPositions.isEmpty()) {
            // A tree with no trunk positions gets no decoration at all, not even moss under its
            // leaves. The return also keeps Collections.min from throwing on an empty list.
            return;
        }
        class_2338 lowestTrunkPos = Collections.min(trunkPositions, Comparator.comparingInt(class_2382::method_10264));
        if (random.method_43057() < this.groundProbability) {
            // The patch needs a world that gives registry and chunk generator access. If the
            // context world is not of that kind, or the feature is not registered, the ground
            // patch is silently skipped.
            if (context.method_43316() instanceof class_5281 world) {
                world.method_30349().method_30530(class_7924.field_41239)
                    .method_40264(Palegarden.feature("pale_moss_patch")).ifPresent(
                    entry -> entry.comp_349().method_12862(world, world.method_8410().method_14178().method_12129(), random, lowestTrunkPos.method_10084())
                );
            }
        }

        // Then hanging moss
        for (class_2338 trunkPos : context.method_43321()) {
            // The roll comes before the air check, so exactly one float is used per trunk
            // position, whether or not the block below is free.
            if (random.method_43057() < this.trunkProbability && context.method_43317(trunkPos.method_10074())) {
                hang(trunkPos.method_10074(), context);
            }
        }
        for (class_2338 leafPos : context.method_43322()) {
            if (random.method_43057() < this.leavesProbability && context.method_43317(leafPos.method_10074())) {
                hang(leafPos.method_10074(), context);
            }
        }
    }

    private static void hang(class_2338 pos, class_4662.class_7402 context) {
        // Each step goes on only while the block below is air and a float of 0.5 or more is drawn.
        // E.g. draws of 0.7 then 0.2 place a non-tip block at pos and a tip one block lower.
        while (context.method_43317(pos.method_10074()) && !(context.method_43320().method_43057() < 0.5)) {
            context.method_43318(pos, Palegarden.HANGING_MOSS.method_9564().method_11657(HangingMossBlock.TIP, false));
            pos = pos.method_10074();
        }
        context.method_43318(pos, Palegarden.HANGING_MOSS.method_9564().method_11657(HangingMossBlock.TIP, true));
    }
}
