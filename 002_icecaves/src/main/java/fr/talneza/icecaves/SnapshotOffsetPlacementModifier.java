/*
 * Maps each incoming position to exactly one position shifted by per-axis offsets, read from the
 * JSON object stored in the "offset" field. CODEC converts that value to Gson JSON on decode and
 * wraps it back in a Dynamic on encode, so the JSON is only read when method_14452 samples it.
 * Each of x, y and z is either a plain integer or a provider object whose "type" is
 * "minecraft:trapezoid" or "minecraft:uniform"; any other type throws IllegalArgumentException.
 */
package fr.talneza.icecaves;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import java.util.stream.Stream;

import net.minecraft.class_2338;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;
import net.minecraft.class_6798;

public final class SnapshotOffsetPlacementModifier
extends class_6797 {
    public static final MapCodec<SnapshotOffsetPlacementModifier> CODEC = Codec.PASSTHROUGH.fieldOf("offset").xmap(value -> new SnapshotOffsetPlacementModifier(value.convert(JsonOps.INSTANCE).getValue().getAsJsonObject()), value -> new Dynamic<>(JsonOps.INSTANCE, value.offset));
    private final JsonObject offset;

    private SnapshotOffsetPlacementModifier(JsonObject offset) {
        this.offset = offset;
    }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        // The axes are sampled in x, y, z order from the same random, so each placement draws
        // fresh values.
        int x = SnapshotOffsetPlacementModifier.sample(this.offset.get("x"), random);
        int y = SnapshotOffsetPlacementModifier.sample(this.offset.get("y"), random);
        int z = SnapshotOffsetPlacementModifier.sample(this.offset.get("z"), random);
        return Stream.of(pos.method_10069(x, y, z));
    }

    private static int sample(JsonElement value, class_5819 random) {
        if (value.isJsonPrimitive()) {
            return value.getAsInt();
        }
        JsonObject provider = value.getAsJsonObject();
        String type = provider.get("type").getAsString();
        if (type.equals("minecraft:trapezoid")) {
            int min = provider.get("min").getAsInt();
            int max = provider.get("max").getAsInt();
            int plateau = provider.get("plateau").getAsInt();
            // With plateau 0 and bounds symmetric about zero, subtracting two draws of bound max+1
            // gives a peaked spread; e.g. min -3, max 3 uses bound 4 twice.
            if (plateau == 0 && max == -min) {
                return random.method_43048(max + 1) - random.method_43048(max + 1);
            }
            int range = max - min;
            // A plateau as wide as the range needs no slopes, so one draw between min and max is
            // taken.
            if (plateau >= range) {
                return random.method_39332(min, max);
            }
            // For example, min 0, max 10, plateau 4 gives range 10 and slope 3, returning 0 +
            // method_39332(0, 7) + method_39332(0, 3).
            int slope = (range - plateau) / 2;
            return min + random.method_39332(0, range - slope) + random.method_39332(0, slope);
        }
        if (type.equals("minecraft:uniform")) {
            return random.method_39332(provider.get("min_inclusive").getAsInt(), provider.get("max_inclusive").getAsInt());
        }
        throw new IllegalArgumentException("Unsupported offset provider " + type);
    }

    @Override
    public class_6798<?> method_39615() {
        return IceCaves.SNAPSHOT_OFFSET;
    }
}
