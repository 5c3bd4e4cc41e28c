/*
 * Dispenses a pale boat, or a pale chest boat when built with chest set, in front of the
 * dispenser. It falls back to plain item dispensing when the spot in front does not qualify.
 * method_10135 works out a spawn point from the facing direction and picks a vertical offset by
 * testing the block in front and the one below it. It then creates the entity through
 * PaleBoats.create, applies the stack's data, spawns it and removes one item. method_10136 reports
 * a world event at the dispenser position.
 */
package fr.talneza.palegarden;

import net.minecraft.class_1299;
import net.minecraft.class_1690;
import net.minecraft.class_1799;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3486;

/** Dispenser behavior that places pale boats or pale chest boats on water. */
public class PaleBoatDispenser extends class_2347 {
    /**
     * Fallback that dispenses the stack as an ordinary item when no boat can be placed.
     */
    private final class_2347 itemDispenser = new class_2347();
    private final boolean chest;

    public PaleBoatDispenser(boolean chest) {
        this.chest = chest;
    }

    @Override
    public class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        class_2350 direction = pointer.comp_1969().method_11654(class_2315.field_10918);
        class_3218 serverWorld = pointer.comp_1967();
        class_243 vec3d = pointer.method_53906();
        // Horizontal offset is 0.5625 plus half of class_1299.field_6121's method_17685 value; for
        // example, a value of 1.375 gives 0.5625 + 0.6875 = 1.25.
        double offset = 0.5625d + class_1299.field_6121.method_17685() / 2d;
        double x = vec3d.method_10216() + direction.method_10148() * offset;
        // The vertical component uses a fixed 1.125 instead, so facing up or down shifts y by
        // 1.125 while horizontal facings leave y unchanged.
        double y = vec3d.method_10214() + direction.method_10164() * 1.125F;
        double z = vec3d.method_10215() + direction.method_10165() * offset;
        class_2338 blockPos = pointer.comp_1968().method_10093(direction);
        double yOffset;

        // If the position in front matches the class_3486.field_15517 check, the spawn is lifted
        // one block. Otherwise that position must pass method_26215 and the one below it must
        // match, and y is kept as is.
        if (serverWorld.method_8316(blockPos).method_15767(class_3486.field_15517)) {
            yOffset = 1d;
        } else {
            if (!serverWorld.method_8320(blockPos).method_26215() || !serverWorld.method_8316(blockPos.method_10074()).method_15767(class_3486.field_15517)) {
                return this.itemDispenser.dispense(pointer, stack);
            }
            yOffset = 0d;
        }

        class_1690 boatEntity = PaleBoats.create(serverWorld, chest, x, y + yOffset, z);
        // Stack data is applied with no player, and the entity then takes the facing's
        // method_10144 angle.
        class_1299.method_48009(serverWorld, stack, null).accept(boatEntity);
        boatEntity.method_36456(direction.method_10144());
        serverWorld.method_8649(boatEntity);
        // Only one item is removed, and the same stack instance goes back to the dispenser.
        stack.method_7934(1);
        return stack;
    }

    @Override
    protected void method_10136(class_2342 pointer) {
        pointer.comp_1967().method_20290(1_000, pointer.comp_1968(), 0);
    }
}
