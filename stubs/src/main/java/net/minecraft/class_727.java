// Stand-in for Minecraft 1.21.1's BlockDustParticle (class_727), for the mods in this repository.
package net.minecraft;

public class class_727 extends class_4003 {
    private final class_2680 blockState;

    public class_727(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_2680 state) {
        super(world, x, y, z, vx, vy, vz);
        blockState = state;
        field_3844 = 1.0F;
        field_3861 = field_3842 = field_3859 = 0.6F;
        field_17867 /= 2.0F;
    }

    public class_2680 standInState() { return blockState; }

    @Override
    public class_3999 method_18122() { return class_3999.field_17827; }
}
