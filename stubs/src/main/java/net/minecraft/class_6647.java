// Stand-in for Minecraft 1.21.1's BlockPredicateType (class_6647), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;

@FunctionalInterface
public interface class_6647<P extends class_6646> {
    /**
     * Only these five types are registered, so ids such as not or solid fail to decode, unlike in
     * Minecraft.
     */
    class_6647<StandInTrue> TRUE = register("true", MapCodec.unit(new StandInTrue()));
    class_6647<class_6649> MATCHING_BLOCKS = register("matching_blocks", class_6649.field_35062);
    class_6647<class_6650> MATCHING_FLUIDS = register("matching_fluids", class_6650.field_35065);
    class_6647<class_6644> ALL_OF = register("all_of", class_6644.field_35052);
    class_6647<class_6681> WOULD_SURVIVE = register("would_survive", class_6681.field_35160);

    MapCodec<P> codec();

    private static <P extends class_6646> class_6647<P> register(String id, MapCodec<P> codec) {
        return class_2378.method_10230(class_7923.field_41142, class_2960.method_60656(id), (class_6647<P>) () -> codec);
    }

    record StandInTrue() implements class_6646 {
        @Override public boolean test(class_5281 world, class_2338 pos) { return true; }
        @Override public class_6647<?> method_38873() { return TRUE; }
    }
}
