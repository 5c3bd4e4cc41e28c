/*
 * Plant block in short and tall variants, chosen by the tall flag, that stands on blocks in any of
 * three block tags and plays an ambient sound about once every 130 display ticks. Bone meal on
 * short grass replaces it in place with Spring.TALL_DRY_GRASS. Bone meal on tall grass puts
 * Spring.SHORT_DRY_GRASS on a free horizontal side where short grass can stand. spread finds that
 * side and serves both the check for whether bone meal is accepted and the growth step.
 */
package fr.talneza.sringtolife;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

// Short and tall dry grass: grows on sand, terracotta and dirt; bone meal turns short into tall, tall spreads short
public final class DryGrass extends class_2261 implements class_2256 {
    /**
     * Kept so the codec can rebuild the same variant; it also selects the outline and the bone
     * meal behaviour.
     */
    final boolean tall;

    public DryGrass(class_4970.class_2251 settings, boolean tall) {
        super(settings);
        this.tall = tall;
    }

    @Override protected MapCodec<? extends class_2261> method_53969() { return method_54094(settings -> new DryGrass(settings, tall)); }

    @Override protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_26164(class_3481.field_15466) || floor.method_26164(class_3481.field_36265) || floor.method_26164(class_3481.field_29822);
    }

    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The tall outline is 14 pixels wide and a full block high; the short one is 12 wide and
        // 10 high.
        return tall ? class_2248.method_9541(1, 0, 1, 15, 16, 15) : class_2248.method_9541(2, 0, 2, 14, 10, 14);
    }

    @Override public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (random.method_43048(130) == 0) {
            world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), SpringSounds.get("block.dry_grass.ambient"), class_3419.field_15256, 1.0F, 1.0F, false);
        }
    }

    // The free side a tall grass spreads to, or null
    class_2338 spread(class_4538 world, class_2338 pos) {
        class_2680 grass = Spring.SHORT_DRY_GRASS.method_9564();
        // Sides are tried in the fixed order of the horizontal direction set, so the first fitting
        // one wins. A side fits only if it is air and its floor can hold short dry grass.
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            if (world.method_22347(pos.method_10093(direction)) && grass.method_26184(world, pos.method_10093(direction))) return pos.method_10093(direction);
        }
        return null;
    }

    /**
     * Short grass always accepts bone meal, while tall grass accepts it only when spread finds a
     * side.
     */
    @Override public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { return !tall || spread(world, pos) != null; }

    @Override public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return true; }

    @Override public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        if (!tall) {
            world.method_8501(pos, Spring.TALL_DRY_GRASS.method_9564());
        } else if (spread(world, pos) != null) {
            world.method_8501(spread(world, pos), Spring.SHORT_DRY_GRASS.method_9564());
        }
    }
}
