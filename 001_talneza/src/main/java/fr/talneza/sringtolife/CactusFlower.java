/*
 * Plant block that can stand on either of two specific blocks or on any block whose top face is
 * full and solid, with an outline smaller than a full block.
 */
package fr.talneza.sringtolife;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

// The flower a grown cactus sprouts; it also stands on farmland or a solid top face
public final class CactusFlower extends class_2261 {
    public CactusFlower(class_4970.class_2251 settings) { super(settings); }

    /**
     * The codec rebuilds the block from its settings alone, because the flower keeps no other
     * fields.
     */
    @Override protected MapCodec<? extends class_2261> method_53969() { return method_54094(CactusFlower::new); }

    @Override protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10029) || floor.method_27852(class_2246.field_10362) || floor.method_26206(world, pos, class_2350.field_11036);
    }

    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The outline runs from pixel 1 to 15 across both horizontal axes and from 0 to 12 upward.
        return class_2248.method_9541(1, 0, 1, 15, 12, 15);
    }
}
