/*
 * Answers a dry foliage color for a biome from per-biome overrides and a colormap, both installed
 * together by load. An override for the id wins. Without an override, and before any colormap is
 * loaded, it returns a fixed fallback color. Otherwise the colormap is indexed by the biome's
 * temperature and downfall, each clamped to 0 to 1.
 */
package fr.talneza.sringtolife;

import fr.talneza.sringtolife.mixin.BiomeWeatherAccessor;

import java.util.HashMap;

import net.minecraft.class_1959;
import net.minecraft.class_2960;

// Dry foliage colors: a per-biome override, else the colormap pixel at the biome's temperature and downfall
public final class LeafColors {
    private static int[] map;
    private static HashMap<class_2960, Integer> overrides = new HashMap<>();

    public static void load(int[] colormap, HashMap<class_2960, Integer> biomes) {
        map = colormap;
        overrides = biomes;
    }

    public static int color(class_1959 biome, class_2960 id) {
        if (overrides.containsKey(id)) return overrides.get(id);
        if (map == null) return -10732494;
        class_1959.class_5482 weather = ((BiomeWeatherAccessor) (Object) biome).spring$getWeather();
        double temperature = Math.max(0.0, Math.min(1.0, weather.comp_844()));
        double downfall = Math.max(0.0, Math.min(1.0, weather.comp_846())) * temperature;
        // Downfall is first scaled by temperature, then both values become 0 to 255 and index a
        // 256-wide table. For example, temperature 1 and downfall 0 give (255 << 8) | 0 = 65280.
        return map[(int) ((1.0 - downfall) * 255.0) << 8 | (int) ((1.0 - temperature) * 255.0)];
    }
}
