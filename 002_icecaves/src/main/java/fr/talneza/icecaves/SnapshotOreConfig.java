/*
 * Keeps a config as raw Gson JSON: CODEC passes any value through, converting it to a JsonElement
 * on decode and wrapping data() back in a Dynamic on encode.
 */
package fr.talneza.icecaves;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;

import net.minecraft.class_3037;

public record SnapshotOreConfig(JsonElement data) implements class_3037 {
    public static final Codec<SnapshotOreConfig> CODEC = Codec.PASSTHROUGH.xmap(
        value -> new SnapshotOreConfig(value.convert(JsonOps.INSTANCE).getValue()),
        value -> new Dynamic<>(JsonOps.INSTANCE, value.data())
    );
}
