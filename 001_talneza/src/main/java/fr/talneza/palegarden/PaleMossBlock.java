/*
 * Pale moss block that accepts bone meal only when the block above it is air, and that then
 * generates the pale_moss_patch configured feature starting one block above it.
 */
package fr.talneza.palegarden;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

/** Pale moss: bone meal spreads a pale moss patch over the ground around it. */
public final class PaleMossBlock extends class_2248 implements class_2256 {
    public PaleMossBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return world.method_22347(pos.method_10084());
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        // There is no random chance: every bone meal use that passes the air check goes on to
        // grow.
        return true;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // The feature is looked up by key in the world's registry on each use. If the key is
        // absent, ifPresent makes the bone meal do nothing. Otherwise the feature is generated
        // with the world's chunk generator at the position above the moss.
        world.method_30349().method_30530(class_7924.field_41239).method_40264(Palegarden.feature("pale_moss_patch")).ifPresent(
            entry -> entry.comp_349().method_12862(world, world.method_14178().method_12129(), random, pos.method_10084())
        );
    }
}
