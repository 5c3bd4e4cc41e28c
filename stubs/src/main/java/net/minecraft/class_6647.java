// Stand-in for Minecraft 1.21.1's BlockPredicateType (class_6647), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.List;

@FunctionalInterface
public interface class_6647<P extends class_6646> {
    class_6647<StandInTrue> TRUE = register("true", MapCodec.unit(new StandInTrue()));
    class_6647<StandInMatchingBlocks> MATCHING_BLOCKS = register("matching_blocks", class_2960.field_25139.listOf().fieldOf("blocks").xmap(StandInMatchingBlocks::new, StandInMatchingBlocks::blocks));

    MapCodec<P> codec();

    private static <P extends class_6646> class_6647<P> register(String id, MapCodec<P> codec) {
        return class_2378.method_10230(class_7923.field_41142, class_2960.method_60656(id), (class_6647<P>) () -> codec);
    }

    record StandInTrue() implements class_6646 {
        @Override public boolean test(class_5281 world, class_2338 pos) { return true; }
        @Override public class_6647<?> method_38873() { return TRUE; }
    }

    record StandInMatchingBlocks(List<class_2960> blocks) implements class_6646 {
        @Override public boolean test(class_5281 world, class_2338 pos) { return blocks.contains(class_7923.field_41175.method_10221(world.method_8320(pos).method_26204())); }
        @Override public class_6647<?> method_38873() { return MATCHING_BLOCKS; }
    }
}
