/*
 * A ranged mob whose arrows apply a status effect for 600 ticks, which is 30 seconds at 20 ticks
 * per second. It cannot receive that same effect itself, so its own arrows or any other source
 * can't apply it. It also has its own ambient, hurt, death and step sounds.
 */
package fr.talneza.mountsofmayhem;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1613;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3414;

public class ParchedEntity extends class_1613 {
    public ParchedEntity(class_1299<? extends class_1613> type, class_1937 world) {
        super(type, world);
    }

    protected boolean method_5972() {
        return false;
    }

    @Override
    protected class_1665 method_6996(class_1799 arrow, float damageModifier, class_1799 shotFrom) {
        // Only projectiles of type class_1667 get the effect; any other projectile comes back
        // unchanged.
        class_1665 projectile = super.method_6996(arrow, damageModifier, shotFrom);
        if (projectile instanceof class_1667)
            ((class_1667) projectile).method_7463(new class_1293(class_1294.field_5911, 600));
        return projectile;
    }

    @Override
    public boolean method_6049(class_1293 effect) {
        // That one effect is always rejected. The base class is asked only about other effects.
        return !effect.method_5579().equals(class_1294.field_5911) && super.method_6049(effect);
    }

    protected class_3414 method_5994() {
        return Mountsofmayhem.sound("entity.parched.ambient");
    }

    protected class_3414 method_6011(class_1282 damageSource) {
        return Mountsofmayhem.sound("entity.parched.hurt");
    }

    protected class_3414 method_6002() {
        return Mountsofmayhem.sound("entity.parched.death");
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
        // Every footstep plays the mod's step sound at volume 0.15 and normal pitch, whatever
        // block is underfoot.
        this.method_5783(Mountsofmayhem.sound("entity.parched.step"), 0.15f, 1.0f);
    }

    protected int method_57078() {
        return 50;
    }

    protected int method_57079() {
        return 70;
    }
}
