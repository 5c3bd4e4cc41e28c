/*
 * Overrides method_9496 on class_2311, a class_2261 subclass, so each call goes to
 * DesertSounds.dead with the world, position and random source. The state argument is ignored and
 * the inherited method is not called.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.DesertSounds;

import net.minecraft.class_1937;
import net.minecraft.class_2261;
import net.minecraft.class_2311;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2311.class)
public abstract class DesertAmbientMixin extends class_2261 {
    protected DesertAmbientMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        DesertSounds.dead(world, pos, random);
    }
}
