// Stand-in for Minecraft 1.21.1's Explosion (class_1927), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A simple explosion: a sphere of radius power breaks blocks (unless KEEP), entities within 2*power are hurt and pushed. */
public class class_1927 {
    private final class_1937 world;
    private final class_1297 entity;
    private final double x;
    private final double y;
    private final double z;
    private final float power;
    /**
     * Stored but never read, so no fire is placed, unlike Minecraft.
     */
    private final boolean createFire;
    private final class_4179 destructionType;
    private final List<class_2338> affectedBlocks = new ArrayList<>();

    public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power, boolean createFire, class_4179 destructionType) {
        this.world = world;
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;
        this.createFire = createFire;
        this.destructionType = destructionType;
    }

    public class_1297 method_46406() { return entity; }

    public class_1309 method_8347() {
        if (entity instanceof class_1309 living) return living;
        return null;
    }

    public class_4179 method_55111() { return destructionType; }

    public float standInPower() { return power; }

    public boolean method_46667() { return destructionType != class_4179.field_18685; }

    public static class_1282 method_55108(class_1937 world, class_1297 source) {
        return world.method_48963().method_48819(source, source instanceof class_1309 ? source : null);
    }

    /** Stand-in: does the explosion's work on the world (blocks, then entities) and records it. */
    public void standInExplode() {
        world.recorded.add(new class_1937.Recorded("explosion", this, x, y, z, entity, Math.round(power)));
        int r = (int) Math.ceil(power);
        class_243 center = new class_243(x, y, z);
        if (method_46667() && destructionType != class_4179.field_40878) {
            for (int dx = -r; dx <= r; dx++) {
                for (int dy = -r; dy <= r; dy++) {
                    for (int dz = -r; dz <= r; dz++) {
                        class_2338 pos = class_2338.method_49637(x + dx, y + dy, z + dz);
                        // Every non-air block within the radius breaks, with no blast resistance
                        // or ray falloff as in Minecraft.
                        if (class_243.method_24953(pos).method_1025(center) > power * power) continue;
                        if (world.method_8320(pos).method_26215()) continue;
                        affectedBlocks.add(pos);
                    }
                }
            }
            for (class_2338 pos : affectedBlocks) {
                class_2680 state = world.method_8320(pos);
                if (!state.method_26215()) state.method_55782(world, pos, this, (stack, p) -> class_2248.method_9577(world, p, stack));
            }
        }
        double reach = power * 2.0;
        class_238 box = new class_238(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        for (class_1297 target : world.method_8333(null, box, e -> true)) {
            if (target.method_5659(this)) continue;
            class_243 offset = target.method_19538().method_1020(center);
            double distance = offset.method_1033();
            if (distance > reach) continue;
            double impact = 1.0 - distance / reach;
            // Damage grows linearly from 1 at the edge to 1 + 8 * power at the centre, with no
            // exposure check; power 4 at distance 4 gives reach 8, impact 0.5 and damage 17, where
            // Minecraft uses a quadratic, exposure-scaled formula.
            float damage = (float) (1.0 + impact * 8.0 * power);
            target.method_5643(method_55108(world, entity), damage);
            if (distance > 1.0E-4) target.method_60491(offset.method_1029().method_1021(impact));
        }
    }

    public enum class_4179 {
        field_18685, // KEEP
        field_18686, // DESTROY
        field_18687, // DESTROY_WITH_DECAY
        field_40878  // TRIGGER_BLOCK
    }
}
