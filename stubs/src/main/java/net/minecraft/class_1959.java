// Stand-in for Minecraft 1.21.1's Biome (class_1959), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;

/** A biome as data: weather (temperature, downfall, precipitation), foliage colour and spawn settings. */
public class class_1959 {
    /** Stand-in: decodes a biome JSON (has_precipitation, temperature, downfall, effects.foliage_color). */
    public static final Codec<class_1959> STAND_IN_CODEC = Codec.PASSTHROUGH.comapFlatMap(
            dynamic -> {
                try {
                    return DataResult.success(standInFromJson(dynamic.convert(JsonOps.INSTANCE).getValue()));
                } catch (RuntimeException e) {
                    return DataResult.error(() -> "Biome: " + e.getMessage());
                }
            },
            biome -> new Dynamic<>(JsonOps.INSTANCE, biome.standInToJson()));

    /** The placed features its generation settings name, all steps together. */
    public final java.util.Set<class_2960> standInFeatures = new java.util.HashSet<>();
    private final class_5482 field_26393;
    private final int foliageColor;
    private final class_5483 spawnSettings;

    public class_1959() {
        this(new class_5482(true, 0.8F, 0.4F), -1, new class_5483());
    }

    public class_1959(class_5482 weather, int foliageColor, class_5483 spawnSettings) {
        this.field_26393 = weather;
        this.foliageColor = foliageColor;
        this.spawnSettings = spawnSettings;
    }

    public static class_1959 standInFromJson(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        // Missing weather fields get defaults here, where Minecraft's biome codec requires them.
        boolean precipitation = !json.has("has_precipitation") || json.get("has_precipitation").getAsBoolean();
        float temperature = json.has("temperature") ? json.get("temperature").getAsFloat() : 0.8F;
        float downfall = json.has("downfall") ? json.get("downfall").getAsFloat() : 0.4F;
        int foliage = -1;
        if (json.has("effects") && json.getAsJsonObject("effects").has("foliage_color")) {
            foliage = json.getAsJsonObject("effects").get("foliage_color").getAsInt();
        }
        class_1959 biome = new class_1959(new class_5482(precipitation, temperature, downfall), foliage, new class_5483());
        if (json.has("features")) json.getAsJsonArray("features").forEach(step -> step.getAsJsonArray().forEach(id -> biome.standInFeatures.add(class_2960.method_60654(id.getAsString()))));
        return biome;
    }

    private JsonObject standInToJson() {
        JsonObject json = new JsonObject();
        json.addProperty("has_precipitation", field_26393.comp_1187());
        json.addProperty("temperature", field_26393.comp_844());
        json.addProperty("downfall", field_26393.comp_846());
        if (foliageColor != -1) {
            JsonObject effects = new JsonObject();
            effects.addProperty("foliage_color", foliageColor);
            json.add("effects", effects);
        }
        return json;
    }

    public float method_8712() { return field_26393.comp_844(); }

    public float standInDownfall() { return field_26393.comp_846(); }

    /** Temperature at a position: the biome's, cooling with height above sea level. */
    public float method_39927(class_2338 pos) {
        float t = method_8712();
        // Cooling here is linear, with no temperature noise or modifier; Minecraft's biome adds a
        // position-based noise term above height 80.
        if (pos.method_10264() > 80) t -= (pos.method_10264() - 80) * 0.00166667F;
        return t;
    }

    public boolean method_33599(class_2338 pos) { return method_39927(pos) < 0.15F; }

    public boolean method_8685(class_4538 world, class_2338 pos, boolean doWaterCheck) {
        if (!method_33599(pos) || pos.method_10264() < world.method_31607() || pos.method_10264() >= world.method_31600()) return false;
        if (world.method_8314(class_1944.field_9282, pos) >= 10) return false;
        class_3610 fluid = world.method_8316(pos);
        if (!fluid.method_39360(class_3612.field_15910) || !fluid.method_15771()) return false;
        if (!doWaterCheck) return true;
        for (class_2350 d : class_1937.standInDirections()) {
            if (d.method_10164() != 0) continue;
            if (!world.method_22351(pos.method_10093(d))) return true;
        }
        return false;
    }

    public int method_8698() {
        if (foliageColor != -1) return foliageColor;
        // Falls back to the grass colour map (class_1933), where Minecraft's biome uses the
        // foliage colour map; a stored foliage colour of -1 also counts as unset here.
        return class_1933.method_8377(method_8712(), field_26393.comp_846());
    }

    public class_5483 method_30966() { return spawnSettings; }

    /** comp_1187 hasPrecipitation, comp_844 temperature, comp_846 downfall. */
    public record class_5482(boolean comp_1187, float comp_844, float comp_846) {}
}
