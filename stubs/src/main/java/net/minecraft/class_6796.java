// Stand-in for Minecraft 1.21.1's PlacedFeature (class_6796), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * A configured feature plus its placement modifiers. Decoded from JSON: an id (resolved when generating, through
 * the world's registries) or an inline object {feature: id or {type, config}, placement: [...]}.
 */
public class class_6796 {
    public static final Codec<class_6880<class_6796>> field_35730 = Codec.PASSTHROUGH.comapFlatMap(
            dynamic -> {
                try {
                    return DataResult.success(class_6880.method_40223(standInDecode(dynamic.convert(JsonOps.INSTANCE).getValue())));
                } catch (RuntimeException e) {
                    return DataResult.error(() -> "Placed feature: " + e.getMessage());
                }
            },
            entry -> new Dynamic<>(JsonOps.INSTANCE, entry.comp_349().json == null ? new JsonObject() : entry.comp_349().json));

    private class_6880<class_2975<?, ?>> feature;
    private final List<class_6797> placement;
    private final class_2960 selfId;
    private final class_2960 featureId;
    private final JsonElement json;

    public class_6796(class_6880<class_2975<?, ?>> feature, List<class_6797> placement) {
        this(feature, placement, null, null, null);
    }

    private class_6796(class_6880<class_2975<?, ?>> feature, List<class_6797> placement, class_2960 selfId, class_2960 featureId, JsonElement json) {
        this.feature = feature;
        this.placement = placement;
        this.selfId = selfId;
        this.featureId = featureId;
        this.json = json;
    }

    /** An id (resolved when generating, through the world's registries) or an inline object; throws if it does not decode. */
    public static class_6796 standInDecode(JsonElement json) {
        if (json.isJsonPrimitive()) return new class_6796(null, List.of(), class_2960.method_60654(json.getAsString()), null, json);
        return decodeObject(json);
    }

    private static class_6796 decodeObject(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        List<class_6797> modifiers = new ArrayList<>();
        if (object.has("placement")) {
            for (JsonElement m : object.getAsJsonArray("placement")) modifiers.add(class_6797.field_35716.parse(JsonOps.INSTANCE, m).getOrThrow());
        }
        JsonElement f = object.get("feature");
        if (f.isJsonPrimitive()) return new class_6796(null, List.copyOf(modifiers), null, class_2960.method_60654(f.getAsString()), json);
        return new class_6796(class_6880.method_40223(standInConfigured(f.getAsJsonObject())), List.copyOf(modifiers), null, null, json);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_2975<?, ?> standInConfigured(JsonObject json) {
        class_3031 feature = class_7923.field_41144.method_10223(class_2960.method_60654(json.get("type").getAsString()));
        if (feature == null) throw new IllegalArgumentException("Unknown feature " + json.get("type"));
        JsonElement config = json.has("config") ? json.get("config") : new JsonObject();
        Object decoded = feature.standInConfigCodec().parse(JsonOps.INSTANCE, config).getOrThrow();
        return new class_2975(feature, (class_3037) decoded);
    }

    /**
     * Null when the placed feature or its feature was given by id. Minecraft's accessor always
     * gives an entry.
     */
    public class_6880<class_2975<?, ?>> comp_334() { return feature; }

    public List<class_6797> comp_335() { return placement; }

    private static Object lookup(class_5281 world, class_5321<? extends class_2378<?>> registryKey, class_2960 id) {
        class_5455 registries = world.method_30349();
        if (registries == null) return null;
        @SuppressWarnings({"unchecked", "rawtypes"})
        class_2378<?> registry = registries.method_30530((class_5321) registryKey);
        return registry == null ? null : registry.method_10223(id);
    }

    private class_6796 resolve(class_5281 world) {
        if (selfId == null) return this;
        Object value = lookup(world, class_7924.field_41245, selfId);
        if (value instanceof class_6796 placed) return placed.resolve(world);
        if (value instanceof JsonElement element) return standInDecode(element).resolve(world);
        return null;
    }

    private class_2975<?, ?> resolveFeature(class_5281 world) {
        if (feature != null) return feature.comp_349();
        if (featureId == null) return null;
        Object value = lookup(world, class_7924.field_41239, featureId);
        if (value instanceof class_2975<?, ?> configured) return configured;
        if (value instanceof JsonElement element && element.isJsonObject()) return standInConfigured(element.getAsJsonObject());
        return null;
    }

    public Stream<class_2975<?, ?>> method_39643() {
        // A feature given by id is not looked up here, so such a placed feature reports no
        // features. Minecraft streams the decorated features of its configured feature.
        return feature == null ? Stream.empty() : feature.comp_349().method_30648();
    }

    /** generateUnregistered: as generate, but a biome check in its placement fails. */
    public boolean method_39644(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin) {
        return generate(world, generator, random, origin, false);
    }

    /** Runs the placement modifiers from origin, then the feature at each position; true if any placed. */
    public boolean method_39650(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin) {
        return generate(world, generator, random, origin, true);
    }

    private boolean generate(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin, boolean registered) {
        class_6796 placed = resolve(world);
        if (placed == null) return false;
        class_2975<?, ?> configured = placed.resolveFeature(world);
        if (configured == null) return false;
        class_5444 context = new class_5444(world, generator, registered ? Optional.of(placed) : Optional.empty());
        Stream<class_2338> positions = Stream.of(origin);
        for (class_6797 modifier : placed.placement) positions = positions.flatMap(p -> modifier.method_14452(context, random, p));
        boolean any = false;
        // toList runs every modifier for every position before any feature generates. Minecraft's
        // stream is lazy, so modifier and feature random draws interleave there, and outcomes can
        // differ.
        for (class_2338 pos : positions.toList()) any |= configured.method_12862(world, generator, random, pos);
        return any;
    }
}
