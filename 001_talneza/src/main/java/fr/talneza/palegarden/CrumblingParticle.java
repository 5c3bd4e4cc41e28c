/*
 * A block-textured particle that keeps still and lives 1 to 10 ticks; Factory builds it from the
 * options' block state and skips air.
 */
package fr.talneza.palegarden;

import net.minecraft.class_2388;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_727;

public final class CrumblingParticle extends class_727 {

    private CrumblingParticle(class_638 level, double x, double y, double z,
                              double vx, double vy, double vz, class_2388 options) {
        super(level, x, y, z, vx, vy, vz, options.method_10278());
        // Zeroes the motion the superclass set from vx, vy and vz, so the spawn velocity is
        // ignored.
        this.field_3852 = 0.0D;
        this.field_3869 = 0.0D;
        this.field_3850 = 0.0D;
        // method_43048(10) gives 0 to 9, so the lifetime is 1 to 10.
        this.field_3847 = level.field_9229.method_43048(10) + 1;
    }

    public static final class Factory implements class_707<class_2388> {

        @Override
        public class_703 method_3090(class_2388 type, class_638 level, double x, double y, double z, double vx, double vy, double vz) {
            // Returning null spawns nothing for an air block state.
            return type.method_10278().method_26215()
                    ? null
                    : new CrumblingParticle(level, x, y, z, vx, vy, vz, type);
        }
    }
}
