// Stand-in for Minecraft 1.21.1's Degradable (class_5547), for the mods in this repository.
package net.minecraft;

import java.util.Optional;

public interface class_5547<T extends Enum<T>> {
    T method_33622();

    Optional<class_2680> method_31639(class_2680 state);

    default float method_33620() { return 0.05688889F; }

    /** Looks at the blocks within 4 of pos: if a less degraded one is near, maybe degrade; returns the new state. */
    @SuppressWarnings("unchecked")
    default Optional<class_2680> method_54765(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int level = method_33622().ordinal();
        int same = 0, higher = 0;
        for (int dx = -4; dx <= 4; dx++) for (int dy = -4; dy <= 4; dy++) for (int dz = -4; dz <= 4; dz++) {
            int d = Math.abs(dx) + Math.abs(dy) + Math.abs(dz);
            if (d > 4 || d == 0) continue;
            class_2680 other = world.method_8320(pos.method_10069(dx, dy, dz));
            if (other.method_26204() instanceof class_5547<?> deg && deg.method_33622().getClass() == method_33622().getClass()) {
                int l = deg.method_33622().ordinal();
                if (l < level) return Optional.empty();
                if (l > level) higher++; else same++;
            }
        }
        float ratio = (float) (higher + 1) / (float) (higher + same + 1);
        float chance = ratio * ratio * (level == 0 ? 0.75F : 1.0F);
        return random.method_43057() < chance ? method_31639(state) : Optional.empty();
    }

}
