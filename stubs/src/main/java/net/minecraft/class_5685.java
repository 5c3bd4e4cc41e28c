// Stand-in for Minecraft 1.21.1's SnowflakeParticle (class_5685), for the mods in this repository.
package net.minecraft;

public class class_5685 extends class_4003 {
    private final class_4002 spriteProvider;

    protected class_5685(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteProvider) {
        super(world, x, y, z);
        this.spriteProvider = spriteProvider;
        field_3844 = 0.225F;
        field_28786 = 1.0F;
        field_3847 = (int) (16.0 / (field_3840.method_43057() * 0.8 + 0.2)) + 2;
        method_34753(vx, vy, vz);
        method_18142(spriteProvider);
    }

    @Override
    public class_3999 method_18122() { return class_3999.field_17828; }

    /** Ages through its sprites while slowing down. */
    @Override
    public void method_3070() {
        super.method_3070();
        method_18142(spriteProvider);
        field_3852 *= 0.95;
        field_3869 *= 0.9;
        field_3850 *= 0.95;
    }

    public static class class_5686 implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public class_5686(class_4002 spriteProvider) { this.spriteProvider = spriteProvider; }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double vx, double vy, double vz) {
            class_5685 particle = new class_5685(world, x, y, z, vx, vy, vz, spriteProvider);
            particle.method_3084(0.923F, 0.964F, 0.999F);
            return particle;
        }
    }
}
