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
        // Stacks are kept as the pools give them, with empty ones dropped; Minecraft's
        // generateLoot also splits stacks that are over their max count.
        for (class_55 pool : pools) pool.method_341(stack -> { if (!stack.method_7960()) out.add(stack); }, context);
        return out;
    }

    /**
     * A builder from a data file: pools with rolls (number or {min,max}), item/empty/alternatives entries with weight,
     * conditions and functions (set_count, copy_components from the block entity, copy_state, registered types), and
     * the conditions below. Other entry, function and condition kinds are skipped.
     */
    public static class_53 standInFromJson(JsonObject json) {
        class_53 table = method_324();
        // Only pools are read; the table's own functions, type and random_sequence, which
        // Minecraft's codec reads, are ignored.
        if (!json.has("pools")) return table;
        for (JsonElement p : json.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            class_55.class_56 builder = class_55.method_347();
            // bonus_rolls is not read, so luck adds no rolls as it does in Minecraft.
            if (pool.has("rolls")) builder.method_352(number(pool.get("rolls")));
            if (pool.has("entries")) for (JsonElement e : pool.getAsJsonArray("entries")) {
                class_85.class_86<?> leaf = entry(e.getAsJsonObject());
                if (leaf != null) builder.method_351(leaf);
            }
            for (class_5341 condition : conditions(pool)) builder.method_356(() -> condition);
            table.method_336(builder);
        }
        return table;
    }

    private static class_85.class_86<?> entry(JsonObject entry) {
        String type = entry.has("type") ? class_2960.method_60654(entry.get("type").getAsString()).method_12832() : "item";
        class_85.class_86<?> leaf;
        if (type.equals("item")) {
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(entry.get("name").getAsString()));
            leaf = class_77.method_411(item);
        } else if (type.equals("empty")) {
            leaf = class_73.method_401();
        } else if (type.equals("alternatives")) {
            List<class_79> children = new ArrayList<>();
            for (JsonElement c : entry.getAsJsonArray("children")) {
                class_85.class_86<?> child = entry(c.getAsJsonObject());
                if (child != null) children.add(child.method_419());
            }
            leaf = class_85.method_434((weight, quality, conditions, functions) -> new class_85(weight, quality, conditions, functions) {
                @Override protected void method_433(java.util.function.Consumer<class_1799> out, class_47 context) {
                    for (class_79 child : children) if (child.standInTest(context)) { child.standInGenerate(context, out); return; }
                }
            });
        } else return null;
        // quality is not read, so luck never raises an entry's weight as it does in Minecraft.
        if (entry.has("weight")) leaf.method_437(entry.get("weight").getAsInt());
        leaf.method_420Conditions().addAll(conditions(entry));
        if (entry.has("functions")) for (JsonElement f : entry.getAsJsonArray("functions")) {
            class_117 function = function(f.getAsJsonObject());
            if (function != null) leaf.method_438(() -> function);
        }
        return leaf;
    }

    private static class_117 function(JsonObject function) {
        class_2960 fid = class_2960.method_60654(function.get("function").getAsString());
        List<class_5341> conditions = conditions(function);
        switch (fid.toString()) {
            case "minecraft:set_count": {
                class_120.class_121<?> builder = class_141.method_622(number(function.get("count")), function.has("add") && function.get("add").getAsBoolean());
                for (class_5341 c : conditions) builder.method_840(() -> c);
                return builder.method_515();
            }
            case "minecraft:copy_components": {
                // The exclude list, which Minecraft also reads, is ignored.
                if (!function.get("source").getAsString().equals("block_entity")) return null;
                java.util.Set<String> include = names(function, "include");
                return new class_120(conditions) {
                    // getType gives null here, while each Minecraft loot function returns its
                    // registered type; the same holds for the copy_state function and for the
                    // conditions built by when.
                    @Override public class_5339<? extends class_120> method_29321() { return null; }
                    @Override protected class_1799 method_522(class_1799 stack, class_47 context) {
                        class_2586 be = context.method_296(class_181.field_1228);
                        if (be == null) return stack;
                        class_9323 components = be.method_57590();
                        for (class_9331<?> t : components.method_57831()) {
                            if (include == null || include.contains(t.name())) put(stack, t, components.method_57829(t));
                        }
                        return stack;
                    }
                };
            }
            case "minecraft:copy_state": {
                class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(function.get("block").getAsString()));
                java.util.Set<String> properties = names(function, "properties");
                return new class_120(conditions) {
                    @Override public class_5339<? extends class_120> method_29321() { return null; }
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    @Override protected class_1799 method_522(class_1799 stack, class_47 context) {
                        class_2680 state = context.method_296(class_181.field_1224);
                        if (state == null) return stack;
                        class_9275 component = stack.method_57824(class_9334.field_49623);
                        if (component == null) component = class_9275.field_49284;
                        for (String name : properties) {
                            class_2769 property = block.method_9595().method_11663(name);
                            if (property != null && state.method_28498(property)) component = component.method_57420(property, state.method_11654(property));
                        }
                        stack.method_57379(class_9334.field_49623, component);
                        return stack;
                    }
                };
            }
            default:
                if (!class_7923.field_41134.method_10250(fid)) return null;
                return class_7923.field_41134.method_10223(fid).codec().codec().parse(com.mojang.serialization.JsonOps.INSTANCE, function).getOrThrow();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void put(class_1799 stack, class_9331 type, Object value) { stack.method_57379(type, value); }

    private static java.util.Set<String> names(JsonObject json, String key) {
        if (!json.has(key)) return null;
        java.util.Set<String> names = new java.util.HashSet<>();
        for (JsonElement e : json.getAsJsonArray(key)) names.add(e.getAsString());
        return names;
    }

    private static List<class_5341> conditions(JsonObject json) {
        List<class_5341> out = new ArrayList<>();
        if (json.has("conditions")) for (JsonElement c : json.getAsJsonArray("conditions")) {
            class_5341 condition = condition(c.getAsJsonObject());
            if (condition != null) out.add(condition);
        }
        return out;
    }

    /** A condition of the data file; tools carry no enchantments here, so enchantment predicates never hold and table_bonus uses level 0. */
    private static class_5341 condition(JsonObject c) {
        class_2960 id = class_2960.method_60654(c.get("condition").getAsString());
        switch (id.toString()) {
            case "minecraft:killed_by_player": return class_221.method_939().method_840();
            case "minecraft:inverted": { class_5341 term = condition(c.getAsJsonObject("term")); return term == null ? null : when(context -> !term.test(context)); }
            case "minecraft:any_of": {
                List<class_5341> terms = new ArrayList<>();
                for (JsonElement t : c.getAsJsonArray("terms")) { class_5341 term = condition(t.getAsJsonObject()); if (term != null) terms.add(term); }
                return when(context -> terms.stream().anyMatch(t -> t.test(context)));
            }
            case "minecraft:table_bonus": { float chance = c.getAsJsonArray("chances").get(0).getAsFloat(); return when(context -> context.method_294().method_43057() < chance); }
            case "minecraft:survives_explosion": return when(context -> {
                Float radius = context.method_296(class_181.field_1225);
                return radius == null || context.method_294().method_43057() <= 1.0F / radius;
            });
            case "minecraft:block_state_property": {
                class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(c.get("block").getAsString()));
                JsonObject properties = c.has("properties") ? c.getAsJsonObject("properties") : new JsonObject();
                return when(context -> {
                    class_2680 state = context.method_296(class_181.field_1224);
                    if (state == null || !state.method_27852(block)) return false;
                    for (String name : properties.keySet()) {
                        class_2769<?> property = block.method_9595().method_11663(name);
                        if (property == null || !value(state, property).equals(properties.get(name).getAsString())) return false;
                    }
                    return true;
                });
            }
            case "minecraft:match_tool": {
                JsonObject predicate = c.has("predicate") ? c.getAsJsonObject("predicate") : new JsonObject();
                return when(context -> {
                    class_1799 tool = context.method_296(class_181.field_1229);
                    if (tool == null || predicate.has("predicates")) return false;
                    // items is read as one item id, and any predicates entry fails the test, while
                    // Minecraft's item predicate also takes lists and tags, checks count and
                    // components and evaluates each sub-predicate.
                    return !predicate.has("items") || tool.method_31574(class_7923.field_41178.method_10223(class_2960.method_60654(predicate.get("items").getAsString())));
                });
            }
            default:
                if (!class_7923.field_41135.method_10250(id)) return null;
                return class_5341.CODEC.parse(com.mojang.serialization.JsonOps.INSTANCE, c).getOrThrow();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String value(class_2680 state, class_2769 property) { return property.method_11901(state.method_11654(property)); }

    private static class_5341 when(java.util.function.Predicate<class_47> test) {
        return new class_5341() {
            @Override public class_5342 method_29325() { return null; }
            @Override public boolean test(class_47 context) { return test.test(context); }
        };
    }

    private static class_5658 number(JsonElement json) {
        if (json.isJsonPrimitive()) return class_44.method_32448(json.getAsFloat());
        JsonObject o = json.getAsJsonObject();
        if (o.has("min") && o.has("max")) return class_5662.method_32462(o.get("min").getAsFloat(), o.get("max").getAsFloat());
        // An object without min and max, such as a binomial provider, becomes a constant of its
        // value field or 1, where Minecraft would draw from it according to its type.
        return class_44.method_32448(o.has("value") ? o.get("value").getAsFloat() : 1.0F);
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) { pools.add(pool.method_355()); return this; }
        public List<class_55> standInPools() { return pools; }
        public class_52 method_338() { return new class_52(pools); }
    }
}
