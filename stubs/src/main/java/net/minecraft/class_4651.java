// Stand-in for Minecraft 1.21.1's BlockStateProvider (class_4651), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gives a block state for a position. TYPE_CODEC reads the JSON forms simple_state_provider, weighted_state_provider
 * and rotated_block_provider; states are {Name, Properties}.
 */
public abstract class class_4651 {
    public static final Codec<class_4651> field_24937 = Codec.PASSTHROUGH.comapFlatMap(
            dynamic -> {
                try {
                    return DataResult.success(standInDecode(dynamic.convert(JsonOps.INSTANCE).getValue()));
                } catch (RuntimeException e) {
                    return DataResult.error(() -> "Block state provider: " + e.getMessage());
                }
            },
            provider -> new Dynamic<>(JsonOps.INSTANCE, provider.json == null ? new JsonObject() : provider.json));

    private JsonElement json;

    public abstract class_2680 method_23455(class_5819 random, class_2338 pos);

    public static class_4651 method_38432(class_2248 block) { return method_38433(block.method_9564()); }

    public static class_4651 method_38433(class_2680 state) {
        return new class_4651() {
            @Override public class_2680 method_23455(class_5819 random, class_2338 pos) { return state; }
        };
    }

    public static class_4651 standInDecode(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        String type = json.get("type").getAsString();
        if (!type.contains(":")) type = "minecraft:" + type;
        class_4651 provider;
        switch (type) {
            case "minecraft:simple_state_provider" -> provider = method_38433(standInState(json.get("state")));
            case "minecraft:rotated_block_provider" -> {
                class_2680 state = standInState(json.get("state"));
                provider = new class_4651() {
                    @Override public class_2680 method_23455(class_5819 random, class_2338 pos) {
                        for (class_2769<?> p : state.method_28501()) {
                            if (p.method_11899().equals("axis")) return withRandom(state, p, random);
                        }
                        // A state with no axis property comes back unchanged here, unlike
                        // Minecraft's rotated block provider, which sets the pillar axis and fails
                        // on such a state.
                        return state;
                    }
                };
            }
            case "minecraft:weighted_state_provider" -> {
                List<class_2680> states = new ArrayList<>();
                List<Integer> weights = new ArrayList<>();
                for (JsonElement e : json.getAsJsonArray("entries")) {
                    states.add(standInState(e.getAsJsonObject().get("data")));
                    weights.add(e.getAsJsonObject().get("weight").getAsInt());
                }
                int total = weights.stream().mapToInt(Integer::intValue).sum();
                provider = new class_4651() {
                    @Override public class_2680 method_23455(class_5819 random, class_2338 pos) {
                        int pick = random.method_43048(Math.max(1, total));
                        for (int i = 0; i < states.size(); i++) {
                            pick -= weights.get(i);
                            if (pick < 0) return states.get(i);
                        }
                        return states.get(states.size() - 1);
                    }
                };
            }
            default -> {
                class_4652<?> providerType = class_7923.field_41149.method_10223(class_2960.method_60654(type));
                if (providerType == null) throw new IllegalArgumentException("Unsupported block state provider " + type);
                JsonObject config = json.deepCopy();
                config.remove("type");
                provider = providerType.method_28863().codec().parse(JsonOps.INSTANCE, config).getOrThrow();
            }
        }
        provider.json = element;
        return provider;
    }

    private static <T extends Comparable<T>> class_2680 withRandom(class_2680 state, class_2769<T> property, class_5819 random) {
        List<T> values = property.method_11898();
        return state.method_11657(property, values.get(random.method_43048(values.size())));
    }

    /** Reads {Name, Properties} into a state of a registered block. */
    public static class_2680 standInState(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(json.get("Name").getAsString()));
        class_2680 state = block.method_9564();
        if (json.has("Properties")) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("Properties").entrySet()) {
                class_2769<?> property = block.method_9595().method_11663(e.getKey());
                if (property != null) state = with(state, property, e.getValue().getAsString());
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
        return property.method_11900(value).map(v -> state.method_11657(property, v)).orElse(state);
    }
}
