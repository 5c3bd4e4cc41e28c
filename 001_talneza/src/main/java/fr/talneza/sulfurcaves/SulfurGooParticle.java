/*
 * Constructs a sprite particle that picks from the given sprite set. field_17867 starts at 0.08
 * plus a random share up to 0.08, field_3847 starts at 12 plus a bounded random, field_3844 is
 * fixed at 0.6, and it draws through field_17828.
 */
package fr.talneza.sulfurcaves;

import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;

final class SulfurGooParticle extends class_4003 {
    SulfurGooParticle(class_638 world, double x, double y, double z,
                      double vx, double vy, double vz, class_4002 sprites) {
        super(world, x, y, z, vx, vy, vz);
        method_18140(sprites);
        field_17867 = 0.08F + field_3840.method_43057() * 0.08F;
        field_3847 = 12 + field_3840.method_43048(8);
        field_3844 = 0.6F;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }
}
