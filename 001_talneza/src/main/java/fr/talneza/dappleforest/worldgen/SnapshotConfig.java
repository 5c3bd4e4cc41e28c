/*
 * A feature config that keeps its raw JSON and decodes any placed features listed under
 * "features", so it can report them as child features. Encoding writes the stored JSON back
 * unchanged. Decoding converts the input to JSON and parses each listed entry with the
 * placed-feature codec. Any exception along the way becomes a failed result instead of
 * propagating.
 */
package fr.talneza.dappleforest.worldgen;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_2975;
import net.minecraft.class_3037;
import net.minecraft.class_6796;
import net.minecraft.class_6880;

/** A feature config kept as JSON, with its "features" decoded. */
public record SnapshotConfig(JsonObject data, List<class_6880<class_6796>> children) implements class_3037 {
    public static final Codec<SnapshotConfig> CODEC = Codec.PASSTHROUGH.comapFlatMap(SnapshotConfig::decode,
            config -> new Dynamic<>(JsonOps.INSTANCE, config.data));

    private static <T> DataResult<SnapshotConfig> decode(Dynamic<T> dynamic) {
        try {
            // Throws when the input is not a JSON object; the catch below turns that into an
            // error.
            JsonObject data = dynamic.convert(JsonOps.INSTANCE).getValue().getAsJsonObject();
            List<class_6880<class_6796>> children = new ArrayList<>();
            if (data.has("features")) {
                for (JsonElement child : data.getAsJsonArray("features")) {
                    // An entry shaped like {"data": X} uses X; any other entry is parsed as it
                    // stands.
                    JsonElement placed = child.isJsonObject() && child.getAsJsonObject().has("data")
                            ? child.getAsJsonObject().get("data") : child;
                    // Converts back to the input's own ops before parsing, so the codec reads the
                    // same format. getOrThrow aborts the whole decode on the first bad entry.
                    children.add(class_6796.field_35730.parse(dynamic.getOps(),
                            JsonOps.INSTANCE.convertTo(dynamic.getOps(), placed)).getOrThrow());
                }
            }
            // Stores an unmodifiable copy of the parsed list.
            return DataResult.success(new SnapshotConfig(data, List.copyOf(children)));
        } catch (RuntimeException error) {
            // Reports conversion and parse failures alike as an error result that carries the
            // exception message.
            return DataResult.error(() -> "Snapshot feature: " + error.getMessage());
        }
    }

    @Override
    public Stream<class_2975<?, ?>> method_30649() {
        // Concatenates the feature stream of each child's placed feature.
        return this.children.stream().flatMap(holder -> holder.comp_349().method_39643());
    }
}
