/*
 * Creates a poplar wood type and four sign blocks at class load: standing, wall, hanging and wall
 * hanging. It then creates the two items that place them. Static fields initialise top to bottom,
 * so WOOD exists before the blocks, and SIGN and HANGING_SIGN exist before the wall variants that
 * copy their drops. register is a separate step that adds the blocks to the sign block entity
 * types and gives the items fuel values. All four blocks override the same render-type method to
 * return one shared constant.
 */
package fr.talneza.dappleforest;

import net.fabricmc.fabric.api.object.builder.v1.block.type.WoodTypeBuilder;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1822;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2464;
import net.minecraft.class_2508;
import net.minecraft.class_2551;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_7707;
import net.minecraft.class_7713;
import net.minecraft.class_7715;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

/** Poplar signs and hanging signs, with their items. */
public final class PoplarSigns {
    /**
     * Copies an existing wood type and registers the copy under the poplar id with a block set
     * type.
     */
    public static final class_4719 WOOD = WoodTypeBuilder.copyOf(class_4719.field_21676).register(Dappleforest.id("poplar"), class_8177.field_42823);

    /**
     * Registers the block in the block registry under this mod's namespace and returns it, so each
     * field holds the registered instance.
     */
    private static class_2248 add(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, Dappleforest.id(name), block);
    }

    /**
     * Block settings are copied from an existing block's settings.
     */
    public static final class_2248 SIGN = add("poplar_sign", new class_2508(WOOD, class_4970.class_2251.method_9630(class_2246.field_10121)) {
        @Override
        protected class_2464 method_9604(class_2680 state) {
            return class_2464.field_11458;
        }
    });

    /**
     * The wall sign drops like SIGN, so SIGN must be declared above it; if the order were swapped,
     * it would read null.
     */
    public static final class_2248 WALL_SIGN = add("poplar_wall_sign", new class_2551(WOOD, class_4970.class_2251.method_9630(class_2246.field_10187).method_16228(SIGN)) {
        @Override
        protected class_2464 method_9604(class_2680 state) {
            return class_2464.field_11458;
        }
    });

    /**
     * Follows the same pattern as the standing sign, with settings copied from an existing hanging
     * sign block.
     */
    public static final class_2248 HANGING_SIGN = add("poplar_hanging_sign", new class_7713(WOOD, class_4970.class_2251.method_9630(class_2246.field_40262)) {
        @Override
        protected class_2464 method_9604(class_2680 state) {
            return class_2464.field_11458;
        }
    });

    /**
     * Drops like HANGING_SIGN, which must therefore be declared first.
     */
    public static final class_2248 WALL_HANGING_SIGN = add("poplar_wall_hanging_sign", new class_7715(WOOD, class_4970.class_2251.method_9630(class_2246.field_40272).method_16228(HANGING_SIGN)) {
        @Override
        protected class_2464 method_9604(class_2680 state) {
            return class_2464.field_11458;
        }
    });

    /**
     * Stacks to 16 and is tied to both the standing and the wall block, with settings as the first
     * argument.
     */
    public static final class_1792 SIGN_ITEM = class_2378.method_10230(class_7923.field_41178, Dappleforest.id("poplar_sign"), new class_1822(new class_1792.class_1793().method_7889(16), SIGN, WALL_SIGN));
    /**
     * Also stacks to 16, but this constructor takes the two blocks first and the settings last.
     */
    public static final class_1792 HANGING_SIGN_ITEM = class_2378.method_10230(class_7923.field_41178, Dappleforest.id("poplar_hanging_sign"), new class_7707(HANGING_SIGN, WALL_HANGING_SIGN, new class_1792.class_1793().method_7889(16)));

    /** Lets the vanilla sign block entities accept these blocks and registers the items as fuel. */
    public static void register() {
        class_2591.field_11911.addSupportedBlock(SIGN);
        class_2591.field_11911.addSupportedBlock(WALL_SIGN);
        class_2591.field_40330.addSupportedBlock(HANGING_SIGN);
        class_2591.field_40330.addSupportedBlock(WALL_HANGING_SIGN);
        // A sign burns for 200 ticks and a hanging sign for 800.
        FuelRegistry.INSTANCE.add(SIGN_ITEM, 200);
        FuelRegistry.INSTANCE.add(HANGING_SIGN_ITEM, 800);
    }
}
