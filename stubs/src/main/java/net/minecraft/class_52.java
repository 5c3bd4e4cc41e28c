// Stand-in for Minecraft 1.21.1's LootTable (class_52), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Pools rolled in order into item stacks. */
public class class_52 {
    public static final class_52 field_948 = new class_52(List.of());
    private final List<class_55> pools;

    private class_52(List<class_55> pools) { this.pools = List.copyOf(pools); }

    public static class_53 method_324() { return new class_53(); }

    public List<class_55> standInPools() { return pools; }

    /** Rolls the table: every pool in order, stacks as they come. */
    public List<class_1799> standInGenerate(class_47 context) {
        List<class_1799> out = new ArrayList<>();
        for (class_55 pool : pools) pool.method_341(stack -> { if (!stack.method_7960()) out.add(stack); }, context);
        return out;
    }

    /**
     * A builder from a data file: pools with rolls (number or {min,max}), item/empty entries with weight and
     * set_count functions, and killed_by_player conditions. Other entry, function and condition kinds are skipped.
     */
    public static class_53 standInFromJson(JsonObject json) {
        class_53 table = method_324();
        if (!json.has("pools")) return table;
        for (JsonElement p : json.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            class_55.class_56 builder = class_55.method_347();
            if (pool.has("rolls")) builder.method_352(number(pool.get("rolls")));
            if (pool.has("entries")) for (JsonElement e : pool.getAsJsonArray("entries")) {
                JsonObject entry = e.getAsJsonObject();
                String type = entry.has("type") ? class_2960.method_60654(entry.get("type").getAsString()).method_12832() : "item";
                class_85.class_86<?> leaf;
                if (type.equals("item")) {
                    class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(entry.get("name").getAsString()));
                    leaf = class_77.method_411(item);
                } else if (type.equals("empty")) {
                    leaf = class_73.method_401();
                } else continue;
                if (entry.has("weight")) leaf.method_437(entry.get("weight").getAsInt());
                if (entry.has("functions")) for (JsonElement f : entry.getAsJsonArray("functions")) {
                    JsonObject function = f.getAsJsonObject();
                    class_2960 fid = class_2960.method_60654(function.get("function").getAsString());
                    if (fid.method_12832().equals("set_count")) {
                        leaf.method_438(class_141.method_622(number(function.get("count")),
                                function.has("add") && function.get("add").getAsBoolean()));
                    } else if (class_7923.field_41134.method_10250(fid)) {
                        class_117 decoded = class_7923.field_41134.method_10223(fid).codec().codec().parse(com.mojang.serialization.JsonOps.INSTANCE, function).getOrThrow();
                        leaf.method_438(() -> decoded);
                    }
                }
                builder.method_351(leaf);
            }
            if (pool.has("conditions")) for (JsonElement c : pool.getAsJsonArray("conditions")) {
                String condition = class_2960.method_60654(c.getAsJsonObject().get("condition").getAsString()).method_12832();
                if (condition.equals("killed_by_player")) builder.method_356(class_221.method_939());
                else if (class_7923.field_41135.method_10250(class_2960.method_60654(c.getAsJsonObject().get("condition").getAsString()))) {
                    class_5341 decoded = class_5341.CODEC.parse(com.mojang.serialization.JsonOps.INSTANCE, c).getOrThrow();
                    builder.method_356(() -> decoded);
                }
            }
            table.method_336(builder);
        }
        return table;
    }

    private static class_5658 number(JsonElement json) {
        if (json.isJsonPrimitive()) return class_44.method_32448(json.getAsFloat());
        JsonObject o = json.getAsJsonObject();
        if (o.has("min") && o.has("max")) return class_5662.method_32462(o.get("min").getAsFloat(), o.get("max").getAsFloat());
        return class_44.method_32448(o.has("value") ? o.get("value").getAsFloat() : 1.0F);
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) { pools.add(pool.method_355()); return this; }
        public List<class_55> standInPools() { return pools; }
        public class_52 method_338() { return new class_52(pools); }
    }
}
