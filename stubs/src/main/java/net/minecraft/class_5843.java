// Stand-in for Minecraft 1.21.1's YOffset (class_5843), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;

/** A y of the height context: {"absolute": y} or {"above_bottom": n}. */
public interface class_5843 {
    Codec<class_5843> field_28915 = Codec.PASSTHROUGH.xmap(
            dynamic -> new StandIn(dynamic.convert(JsonOps.INSTANCE).getValue().getAsJsonObject()),
            offset -> new Dynamic<>(JsonOps.INSTANCE, ((StandIn) offset).json()));

    int method_33844(class_5868 context);

    record StandIn(JsonObject json) implements class_5843 {
        @Override public int method_33844(class_5868 context) {
            if (json.has("above_bottom")) return context.method_33846() + json.get("above_bottom").getAsInt();
            return json.get("absolute").getAsInt();
        }
    }
}
