// Stand-in for Minecraft 1.21.1's BlockColumnFeature (class_6654), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.Codec;

/** block_column: rolls each layer's height, shortens the column to the allowed room, then stacks the layers from the origin. */
public class class_6654 extends class_3031<class_6655> {
    public class_6654(Codec<class_6655> codec) { super(codec); }

    @Override
    public boolean method_13151(class_5821<class_6655> context) {
        class_6655 config = context.method_33656();
        class_5819 random = context.method_33654();
        int[] heights = new int[config.comp_165().size()];
        int total = 0;
        for (int i = 0; i < heights.length; i++) total += heights[i] = config.comp_165().get(i).comp_169().method_35008(random);
        if (total == 0) return false;
        class_2338 pos = context.method_33655();
        for (int k = 1; k <= total; k++) {
            if (config.comp_167().test(context.method_33652(), pos.method_10079(config.comp_166(), k))) continue;
            int cut = total - k + 1, step = config.comp_168() ? 1 : -1;
            for (int i = config.comp_168() ? 0 : heights.length - 1; i >= 0 && i < heights.length && cut > 0; i += step) {
                int o = Math.min(heights[i], cut);
                cut -= o;
                heights[i] -= o;
            }
            break;
        }
        for (int i = 0; i < heights.length; i++) {
            for (int m = 0; m < heights[i]; m++) {
                context.method_33652().method_8652(pos, config.comp_165().get(i).comp_170().method_23455(random, pos), 2);
                pos = pos.method_10093(config.comp_166());
            }
        }
        return true;
    }
}
