/*
 * A block state provider that looks up a block by a fixed identifier in the block registry on
 * every call. If the block exists, it returns its default state with a random rotation; if not, it
 * delegates to the fallback provider. The codec stores only the fallback.
 */
package fr.talneza.dappleforest.worldgen;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4651;
import net.minecraft.class_4652;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

/** Spring to Life's leaf litter where that mod is loaded, else the fallback. */
public final class SpringLitterProvider extends class_4651 {
    public static final MapCodec<SpringLitterProvider> CODEC = class_4651.field_24937.fieldOf("fallback")
            .xmap(SpringLitterProvider::new, provider -> provider.fallback);
    public static final class_4652<SpringLitterProvider> TYPE = new class_4652<>(CODEC);

    private static final class_2960 LEAF_LITTER = class_2960.method_60655("mcport-sringtolife", "leaf_litter");

    private final class_4651 fallback;

    public SpringLitterProvider(class_4651 fallback) {
        this.fallback = fallback;
    }

    protected class_4652<?> method_28862() {
        return TYPE;
    }

    @Override
    public class_2680 method_23455(class_5819 random, class_2338 pos) {
        // The lookup is repeated on every call and never cached, so the result follows the current
        // registry contents.
        if (!class_7923.field_41175.method_10250(LEAF_LITTER)) {
            return this.fallback.method_23455(random, pos);
        }
        // Picks a new random rotation for each position.
        return class_7923.field_41175.method_10223(LEAF_LITTER).method_9564().method_26186(class_2470.method_16548(random));
    }
}
