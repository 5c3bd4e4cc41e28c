// Stand-in for Minecraft 1.21.1's SpriteBillboardParticle (class_4003), for the mods in this repository.
package net.minecraft;

public abstract class class_4003 extends class_3940 {
    protected class_1058 field_17886;

    protected class_4003(class_638 world, double x, double y, double z) { super(world, x, y, z); }

    protected class_4003(class_638 world, double x, double y, double z, double vx, double vy, double vz) { super(world, x, y, z, vx, vy, vz); }

    protected void method_18141(class_1058 sprite) { field_17886 = sprite; }

    public void method_18140(class_4002 spriteProvider) { method_18141(spriteProvider.method_18139(field_3840)); }

    public void method_18142(class_4002 spriteProvider) { if (!field_3862) method_18141(spriteProvider.method_18138(field_3866, field_3847)); }
}
