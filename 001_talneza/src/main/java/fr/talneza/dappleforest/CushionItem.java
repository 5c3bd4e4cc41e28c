/*
 * Places a cushion entity of this item's color when the item is used on the top face of a block.
 * For blocks in a tag, the use context is first re-aimed at the block's collision shape. The
 * entity is centered on the placement block at the hit height and turned to the player's facing.
 * Both sides check CushionEntity.canPlace, and the server also refuses when another cushion
 * overlaps the box. Only the server spawns the entity, copies the item name, runs the in-fire
 * check, plays the sound, emits a game event and takes one item from non-creative users.
 */
package fr.talneza.dappleforest;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5712;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public final class CushionItem extends class_1792 {
    /**
     * Dye color given to every cushion this item places.
     */
    private final class_1767 color;

    public CushionItem(class_1767 color, class_1792.class_1793 settings) {
        super(settings);
        this.color = color;
    }

    @Override
    public class_1269 method_7884(class_1838 context) { // useOnBlock
        context = recalculateContext(context);
        // Hits on any face other than the top return the same result as a blocked placement.
        if (context.method_8038() != class_2350.field_11036) return class_1269.field_5814;

        class_1937 world = context.method_8045();
        class_1750 placement = new class_1750(context);
        class_2338 pos = placement.method_8037();

        CushionEntity entity = new CushionEntity(Cushions.TYPE, world);
        entity.color(this.color);
        // x and z are centered on the block, while y is the exact hit height, so a hit at y 64.5
        // puts the cushion base at 64.5.
        entity.method_5814(pos.method_10263() + 0.5D, context.method_17698().field_1351, pos.method_10260() + 0.5D);
        entity.method_36456(placement.method_8042().method_10144());

        if ((!CushionEntity.canPlace(world, entity.method_5829())
                || !world.field_9236 && !world.method_8390(CushionEntity.class, entity.method_5829(), e -> true).isEmpty())) {
            return class_1269.field_5814;
        }

        if (!world.field_9236) {
            class_1799 stack = context.method_8041();
            if (stack.method_57824(class_9334.field_49631) != null) {
                entity.method_5665(stack.method_57824(class_9334.field_49631));
            }
            world.method_8649(entity);
            // Checked right after spawning, so a cushion placed into a block of that tag breaks at
            // once rather than on a later tick.
            entity.destroyIfInFire((class_3218) world);
            world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    ForestSounds.sound("entity.cushion.place"), class_3419.field_15245, 0.75F, 0.8F);
            world.method_43275(context.method_8036(), class_5712.field_28738, entity.method_19538());
            // A null user also consumes the item; only a creative player keeps it.
            if (context.method_8036() == null || !context.method_8036().method_7337()) {
                stack.method_7934(1);
            }
        }
        return class_1269.method_29236(world.field_9236);
    }

    /**
     * Tag of blocks where the cushion's height comes from the collision shape instead of the
     * original hit.
     */
    private static final class_6862<class_2248> COLLISION_SUPPORT = class_6862.method_40092(
            class_7924.field_41254, Dappleforest.id("cushion_uses_collision_shape"));

    /**
     * For blocks in the {@code cushion_uses_collision_shape} tag, raycasts the
     * player's view against the block's collision shape and uses that hit
     * instead of the original one.
     */
    private static class_1838 recalculateContext(class_1838 context) {
        class_1657 player = context.method_8036();
        // Without a player there is no eye position to cast from, so the original hit is kept.
        if (player == null) return context;

        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();

        class_2680 state = world.method_8320(pos);
        if (!state.method_26164(COLLISION_SUPPORT)) return context;

        class_243 from = player.method_33571();
        class_243 ray = (context.method_17698().method_1020(from));
        // The ray ends 0.001 past the original hit along the view direction, so it can reach a
        // collision surface just beyond that point.
        class_243 to = context.method_17698().method_1019(ray.method_1029().method_1021(0.001));

        class_3965 hit = state.method_26220(world, pos).method_1092(from, to, pos);
        // If the collision shape is missed, the original context is used unchanged.
        return hit == null ? context : new class_1838(player, context.method_20287(), hit);
    }
}
