// Stand-in for Minecraft 1.21.1's Particle (class_703), for the mods in this repository.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3858, field_3838, field_3856;
    protected double field_3874, field_3854, field_3871;
    protected double field_3852, field_3869, field_3850;
    protected boolean field_3862;
    protected boolean field_3845;
    protected int field_3866, field_3847;
    protected float field_3844;
    protected float field_3861 = 1.0F, field_3842 = 1.0F, field_3859 = 1.0F, field_3841 = 1.0F;
    protected float field_28786 = 0.98F;
    protected boolean field_28787;
    protected final class_5819 field_3840 = class_5819.method_43047();

    protected class_703(class_638 world, double x, double y, double z) {
        field_3851 = world;
        method_3063(x, y, z);
        field_3858 = x; field_3838 = y; field_3856 = z;
        field_3847 = (int) (4.0F / (field_3840.method_43057() * 0.9F + 0.1F));
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        // The given velocity is kept as is, whereas Minecraft's Particle constructor adds random
        // spread to it and rescales it.
        method_34753(velocityX, velocityY, velocityZ);
    }

    public abstract class_3999 method_18122();

    /** Moves by the velocity (no collisions in the stand-in), falls by gravity, slows, and dies of old age. */
    public void method_3070() {
        field_3858 = field_3874; field_3838 = field_3854; field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        if (field_28787 && field_3854 == field_3838) {
            field_3852 *= 1.1;
            field_3850 *= 1.1;
        }
        // Minecraft also multiplies the horizontal velocity by 0.7 while the particle is on the
        // ground; this stub has no ground check.
        field_3852 *= field_28786;
        field_3869 *= field_28786;
        field_3850 *= field_28786;
    }

    public void method_3069(double dx, double dy, double dz) { method_3063(field_3874 + dx, field_3854 + dy, field_3871 + dz); }

    public void method_3063(double x, double y, double z) { field_3874 = x; field_3854 = y; field_3871 = z; }

    public void method_34753(double vx, double vy, double vz) { field_3852 = vx; field_3869 = vy; field_3850 = vz; }

    protected void method_3083(float alpha) { field_3841 = alpha; }

    public void method_3084(float red, float green, float blue) { field_3861 = red; field_3842 = green; field_3859 = blue; }

    public void method_3085() { field_3862 = true; }

    public boolean method_3086() { return !field_3862; }

    /** Packed light: full brightness unless a subclass says otherwise. */
    protected int method_3068(float tickDelta) { return 0xF000F0; }
}
