// Stand-in for Minecraft 1.21.1's FloatProvider (class_5863), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;

public abstract class class_5863 implements class_7373 {
    /** A bare float (constant) or {"type": "constant"|"uniform", ...}. */
    public static final Codec<class_5863> field_29007 = Codec.PASSTHROUGH.xmap(
            dynamic -> standInDecode(dynamic.convert(JsonOps.INSTANCE).getValue()),
            provider -> new Dynamic<>(JsonOps.INSTANCE, provider.standInEncode()));

    public abstract float method_33915();
    public abstract float method_33916();

    static class_5863 standInDecode(JsonElement json) {
        if (json.isJsonPrimitive()) return class_5862.method_33908(json.getAsFloat());
        JsonObject o = json.getAsJsonObject();
        String type = class_2960.method_60654(o.get("type").getAsString()).method_12832();
        return switch (type) {
            case "constant" -> class_5862.method_33908(o.get("value").getAsFloat());
            case "uniform" -> class_5866.method_33934(o.get("min_inclusive").getAsFloat(), o.get("max_exclusive").getAsFloat());
            // Only constant and uniform are known; other Minecraft float provider types, such as
            // clamped_normal and trapezoid, throw here.
            default -> throw new IllegalArgumentException("Unknown float provider type: " + type);
        };
    }

    JsonElement standInEncode() {
        if (this instanceof class_5862) return new JsonPrimitive(method_33915());
        JsonObject o = new JsonObject();
        // Any provider that is not a constant is written as uniform.
        o.addProperty("type", "minecraft:uniform");
        o.addProperty("min_inclusive", method_33915());
        o.addProperty("max_exclusive", method_33916());
        return o;
    }
}
