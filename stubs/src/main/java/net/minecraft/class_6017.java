// Stand-in for Minecraft 1.21.1's IntProvider (class_6017), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

public abstract class class_6017 {
    /** A bare int (constant) or an object whose "type" names an entry of Registries.INT_PROVIDER_TYPE. */
    public static final Codec<class_6017> field_29946 = Codec.PASSTHROUGH.xmap(
            dynamic -> standInDecode(dynamic.convert(JsonOps.INSTANCE).getValue()),
            provider -> new Dynamic<>(JsonOps.INSTANCE, provider.standInEncode()));

    public abstract int method_35008(class_5819 random);
    public abstract int method_35009();
    public abstract int method_35011();
    public abstract class_6018<?> method_35012();

    /**
     * Failures here throw from inside the codec's xmap, where Minecraft's codec reports an unknown
     * type or a bad field as an error result.
     */
    static class_6017 standInDecode(JsonElement json) {
        if (json.isJsonPrimitive()) return class_6016.method_34998(json.getAsInt());
        JsonObject object = json.getAsJsonObject().deepCopy();
        class_2960 id = class_2960.method_60654(object.remove("type").getAsString());
        class_6018<?> type = class_7923.field_41140.method_10223(id);
        if (type == null) throw new IllegalArgumentException("Unknown int provider type: " + id);
        return type.codec().codec().parse(JsonOps.INSTANCE, object).getOrThrow();
    }

    @SuppressWarnings("unchecked")
    JsonElement standInEncode() {
        if (this instanceof class_6016 constant) return new JsonPrimitive(constant.method_35009());
        class_6018<?> type = method_35012();
        JsonObject object = ((MapCodec<class_6017>) type.codec()).codec().encodeStart(JsonOps.INSTANCE, this).getOrThrow().getAsJsonObject();
        object.addProperty("type", String.valueOf(class_7923.field_41140.method_10221(type)));
        return object;
    }
}
