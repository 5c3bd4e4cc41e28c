// Stand-in for Minecraft 1.21.1's Text (class_2561), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.Message;
import java.util.List;

public interface class_2561 extends Message, class_5348 {
    @Override String getString();

    List<class_2561> method_10855();

    class_5250 method_27661();

    static class_5250 method_43470(String text) { return new class_5250(text, null, new Object[0]); }
    static class_5250 method_43471(String key) { return new class_5250(null, key, new Object[0]); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }
    static class_5250 method_43473() { return method_43470(""); }

    /** JSON form of texts: {"text": ...} or {"translate": ..., "with": [...]}, with "extra" siblings and "color". */
    class class_2562 {
        private class_2562() {}

        public static String method_10867(class_2561 text, class_7225.class_7874 registries) { return toJson(text).toString(); }

        public static class_5250 method_10877(String json, class_7225.class_7874 registries) {
            return json == null ? null : fromJson(JsonParser.parseString(json));
        }

        static JsonElement toJson(class_2561 text) {
            class_5250 t = (class_5250) text;
            JsonObject o = new JsonObject();
            // A plain literal always becomes an object such as {"text":"hi"} here, unlike the
            // game, which writes a text with no style and no siblings as the bare string "hi".
            if (t.key == null) o.addProperty("text", t.literal);
            else {
                o.addProperty("translate", t.key);
                if (t.args.length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object a : t.args) with.add(a instanceof class_2561 at ? toJson(at) : new com.google.gson.JsonPrimitive(String.valueOf(a)));
                    o.add("with", with);
                }
            }
            // Color is the only style written here or read back at the color key below, unlike the
            // game's form, which also carries bold, italic, click and hover events and other style
            // fields.
            if (t.color != null) o.addProperty("color", t.color.method_15434());
            if (!t.method_10855().isEmpty()) {
                JsonArray extra = new JsonArray();
                for (class_2561 s : t.method_10855()) extra.add(toJson(s));
                o.add("extra", extra);
            }
            return o;
        }

        static class_5250 fromJson(JsonElement json) {
            if (json.isJsonPrimitive()) return method_43470(json.getAsString());
            if (json.isJsonArray()) {
                class_5250 result = null;
                for (JsonElement e : json.getAsJsonArray()) {
                    class_5250 part = fromJson(e);
                    if (result == null) result = part; else result.method_10852(part);
                }
                return result == null ? method_43473() : result;
            }
            JsonObject o = json.getAsJsonObject();
            class_5250 t;
            if (o.has("translate")) {
                Object[] args = new Object[0];
                if (o.has("with")) {
                    JsonArray with = o.getAsJsonArray("with");
                    args = new Object[with.size()];
                    for (int i = 0; i < args.length; i++) args[i] = fromJson(with.get(i));
                }
                t = method_43469(o.get("translate").getAsString(), args);
            } else {
                t = method_43470(o.has("text") ? o.get("text").getAsString() : "");
            }
            if (o.has("color")) t.method_27692(class_124.method_533(o.get("color").getAsString()));
            if (o.has("extra")) for (JsonElement e : o.getAsJsonArray("extra")) t.method_10852(fromJson(e));
            return t;
        }
    }
}
