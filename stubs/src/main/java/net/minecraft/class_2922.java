// Stand-in for Minecraft 1.21.1's ConfiguredCarver (class_2922), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import java.util.function.Function;

public record class_2922<WC extends class_5871>(class_2939<WC> comp_330, WC comp_331) {
    /** {"type": carver id, "config": {...}}, the config decoded through the carver's own codec. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object standInDecode(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        class_2939 carver = class_7923.field_41143.method_10223(class_2960.method_60654(o.get("type").getAsString()));
        if (carver == null) throw new IllegalArgumentException("Unknown carver " + o.get("type"));
        return new class_2922(carver, (class_5871) carver.standInConfigCodec().parse(JsonOps.INSTANCE, o.get("config")).getOrThrow());
    }

    public boolean method_12668(class_5873 context, class_2791 chunk, Function<class_2338, class_6880<class_1959>> posToBiome, class_5819 random,
            class_6350 aquiferSampler, class_1923 chunkPos, class_6643 mask) {
        return comp_330.method_12702(context, comp_331, chunk, posToBiome, random, aquiferSampler, chunkPos, mask);
    }
}
