// Stand-in for Minecraft 1.21.1's ConfiguredFeature (class_2975), for the mods in this repository.
package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

/** A feature with its config: comp_332 feature, comp_333 config. */
public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F comp_332, FC comp_333) {
    /** Data entries: throws, failing the data load, when the entry does not decode. */
    public static Object standInDecode(com.google.gson.JsonElement json) {
        return class_6796.standInConfigured(json.getAsJsonObject());
    }

    public boolean method_12862(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin) {
        if (!world.method_37368(origin)) return false;
        return comp_332.method_13151(new class_5821<>(Optional.of(this), world, generator, random, origin, comp_333));
    }

    public Stream<class_2975<?, ?>> method_30648() {
        return Stream.concat(Stream.of(this), comp_333.method_30649());
    }
}
