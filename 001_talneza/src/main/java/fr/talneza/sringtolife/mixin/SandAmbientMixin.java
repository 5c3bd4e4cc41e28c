/*
 * Adds to method_9496 on the target block class: after the inherited behaviour runs, states of two
 * particular blocks also call DesertSounds.sand with the same world, position and random.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.DesertSounds;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8812;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_8812.class)
public abstract class SandAmbientMixin extends class_2346 {
    protected SandAmbientMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Calling super first keeps the inherited behaviour; the sound hook only adds to it.
        super.method_9496(state, world, pos, random);
        if (state.method_27852(class_2246.field_10102) || state.method_27852(class_2246.field_10534)) DesertSounds.sand(world, pos, random);
    }
}
