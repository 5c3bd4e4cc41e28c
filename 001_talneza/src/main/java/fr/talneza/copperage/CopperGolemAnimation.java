/*
 * Builds the copper golem's keyframe animations once, as constants, all from a shared helper that
 * swings a named model part to one angle and back. The walk animations swing arms and legs in
 * opposite directions, and idle turns the head. The chest interactions differ only in the arm
 * pitch they pass to reach.
 */
package fr.talneza.copperage;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

// Placeholder keyframes: each animated part turns to one pose and back.
public final class CopperGolemAnimation {
    /**
     * Looping, 0.8333 s long: the arms and legs peak at plus or minus 40 at the midpoint, and each
     * arm swings opposite the leg on its side.
     */
    public static final class_7184 COPPER_GOLEM_WALK = class_7184.class_7185.method_41818(0.8333F).method_41817()
            .method_41820("right_arm", turn(0.8333F, 40, 0, 0)).method_41820("left_arm", turn(0.8333F, -40, 0, 0))
            .method_41820("right_leg", turn(0.8333F, -40, 0, 0)).method_41820("left_leg", turn(0.8333F, 40, 0, 0)).method_41821();
    /**
     * The same looping leg swing as the walk, with no arm channels.
     */
    public static final class_7184 COPPER_GOLEM_WALK_ITEM = class_7184.class_7185.method_41818(0.8333F).method_41817()
            .method_41820("right_leg", turn(0.8333F, -40, 0, 0)).method_41820("left_leg", turn(0.8333F, 40, 0, 0)).method_41821();
    /**
     * Lasts 3.5 s and does not loop; the head turns 180 and back within the first second, then
     * stays still for the rest.
     */
    public static final class_7184 COPPER_GOLEM_IDLE = class_7184.class_7185.method_41818(3.5F)
            .method_41820("head", turn(1.0F, 0, 180, 0)).method_41821();
    public static final class_7184 COPPER_GOLEM_CHEST_INTERACTION_NOITEM_GET = reach(-90);
    public static final class_7184 COPPER_GOLEM_CHEST_INTERACTION_NOITEM_NOGET = reach(-70);
    public static final class_7184 COPPER_GOLEM_CHEST_INTERACTION_ITEM_DROP = reach(-100);
    public static final class_7184 COPPER_GOLEM_CHEST_INTERACTION_ITEM_NODROP = reach(-60);

    /**
     * A looping 3 s clip: the body leans 20 while both arms reach the given pitch at 1.5 s, for
     * example -100 for dropping an item.
     */
    private static class_7184 reach(float pitch) {
        return class_7184.class_7185.method_41818(3.0F).method_41817().method_41820("body", turn(3.0F, 20, 0, 0))
                .method_41820("right_arm", turn(3.0F, pitch, 0, 0)).method_41820("left_arm", turn(3.0F, pitch, 0, 0)).method_41821();
    }

    /**
     * Three keyframes on the same interpolation: zero at time 0, the given angles at half the
     * length, and zero again at the full length.
     */
    private static class_7179 turn(float length, float x, float y, float z) {
        return new class_7179(class_7179.class_7183.field_37887,
                new class_7186(0, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884),
                new class_7186(length / 2, class_7187.method_41829(x, y, z), class_7179.class_7181.field_37884),
                new class_7186(length, class_7187.method_41829(0, 0, 0), class_7179.class_7181.field_37884));
    }
}
