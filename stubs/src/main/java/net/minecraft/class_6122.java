// Stand-in for Minecraft 1.21.1's HeightProvider (class_6122), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;

/** A y chosen per use: {"type": "uniform", "min_inclusive", "max_inclusive"}, the one type the data uses. */
public abstract class class_6122 {
    public static final Codec<class_6122> field_31540 = Codec.PASSTHROUGH.xmap(
            dynamic -> standInDecode(dynamic.convert(JsonOps.INSTANCE).getValue()),
            provider -> new Dynamic<>(JsonOps.INSTANCE, provider.json));

    private JsonElement json;

    public abstract int method_35391(class_5819 random, class_5868 context);

    static class_6122 standInDecode(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        JsonElement type = o.get("type");
        // Only the uniform type decodes here, and any other type throws. Minecraft's codec
        // dispatches on the type to several providers, such as constant, trapezoid and
        // biased_to_bottom.
        if (type == null || !class_2960.method_60654(type.getAsString()).method_12832().equals("uniform")) throw new IllegalArgumentException("Unknown height provider: " + json);
        class_5843 min = class_5843.field_28915.parse(JsonOps.INSTANCE, o.get("min_inclusive")).getOrThrow();
        class_5843 max = class_5843.field_28915.parse(JsonOps.INSTANCE, o.get("max_inclusive")).getOrThrow();
        class_6122 provider = new class_6122() {
            @Override public int method_35391(class_5819 random, class_5868 context) {
                int from = min.method_33844(context), to = max.method_33844(context);
                return from >= to ? from : random.method_39332(from, to);
            }
        };
        provider.json = json;
        return provider;
    }
}
