/*
 * A leaf particle that falls slowly and sways sideways. The nested Factory ignores the requested
 * velocity and starts every leaf at rest. Each tick overwrites the sideways velocity with a sine
 * of the particle's age and caps the fall speed.
 */
package fr.talneza.dappleforest;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/** A poplar leaf falling slowly, swaying. */
public final class PoplarLeafParticle extends class_4003 {
    private PoplarLeafParticle(class_638 world, double x, double y, double z, class_4002 sprites) {
        super(world, x, y, z);
        this.method_18140(sprites);
        // Weak gravity, a 300-tick lifetime, and a velocity multiplier of 1.0 so the sway set in
        // each tick is not damped.
        this.field_3844 = 0.05F;
        this.field_3847 = 300;
        this.field_28786 = 1.0F;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    @Override
    public void method_3070() { // tick
        super.method_3070();
        // The sway follows age: 0 at age 0, and near its 0.02 peak around age 16, where sin(1.6)
        // is about 1; z drifts at half the x value.
        double sway = Math.sin(this.field_3866 * 0.1F) * 0.02D;
        this.field_3852 = sway;
        this.field_3850 = sway * 0.5D;
        // Keeps the vertical speed at or above -0.06, so gravity can never make the leaf fall
        // faster than 0.06 per tick.
        this.field_3869 = Math.max(this.field_3869, -0.06D);
    }

    public static final class Factory implements class_707<class_2400> {
        private final class_4002 sprites;

        public Factory(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double vx, double vy, double vz) {
            return new PoplarLeafParticle(world, x, y, z, this.sprites);
        }
    }
}
