/*
 * Places an ore blob in two passes that share one seed. The first pass uses a larger pocket that
 * replaces tagged blocks with a base block chosen by depth. The second pass places the configured
 * ore.
 */
package fr.talneza.icecaves;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_3031;
import net.minecraft.class_3122;
import net.minecraft.class_3124;
import net.minecraft.class_3798;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class IceOreFeature extends class_3031<class_3124> {
      private static final class_3122 VANILLA_ORE = new class_3122(class_3124.field_24896);
      public IceOreFeature() {
            super(class_3124.field_24896);
      }

      public boolean method_13151(class_5821<class_3124> context) {
            // The seed is read once so both passes build random sources from identical state;
            // reading it per pass would make the two passes diverge.
            long seed = context.method_33654().method_43055();
            // Depth picks the base block: a context position with y below 0 takes the first block,
            // and anything from 0 upward takes the second.
            class_2248 base = context.method_33655().method_10264() < 0 ? class_2246.field_28888 : class_2246.field_10340;
            class_3798 match = new class_3798(class_6862.method_40092(class_7924.field_41254, IceCaves.id("ore_replaceables")));
            // Pocket size is the ore size plus 11, capped at 64; size 9 gives 20 and size 60 gives
            // 64.
            class_3124 pocket = new class_3124(List.of(class_3124.method_33994(match, base.method_9564())), Math.min(64, context.method_33656().field_13723 + 11));
            VANILLA_ORE.method_13151(new class_5821<>(Optional.empty(), context.method_33652(), context.method_33653(), class_5819.method_43049(seed), context.method_33655(), pocket));

            // Only this second pass decides the return value, and the pocket pass's result is
            // discarded.
            return VANILLA_ORE.method_13151(new class_5821<>(Optional.empty(), context.method_33652(), context.method_33653(), class_5819.method_43049(seed), context.method_33655(), context.method_33656()));
      }
}
