// Stand-in for Minecraft 1.21.1's RaycastContext (class_3959), for the mods in this repository.
package net.minecraft;

public class class_3959 {
    private final class_243 start;
    private final class_243 end;
    private final class_3960 shapeType;
    private final class_242 fluidHandling;
    private final class_3726 shapeContext;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        // The entity is ignored here. Minecraft builds the shape context from a given entity
        // rather than always using the empty one.
        this(start, end, shapeType, fluidHandling, class_3726.method_16194());
    }

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_3726 shapeContext) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.fluidHandling = fluidHandling;
        this.shapeContext = shapeContext;
    }

    public class_243 method_17750() { return start; }

    public class_243 method_17747() { return end; }

    public class_265 method_17748(class_2680 state, class_1922 world, class_2338 pos) {
        // VISUAL and FALLDAMAGE_RESETTING get the outline shape here, unlike Minecraft.
        return shapeType == class_3960.field_17558 ? state.method_26194(world, pos, shapeContext) : state.method_26218(world, pos);
    }

    public class_242 standInFluidHandling() { return fluidHandling; }

    /** Stand-in: the hit of this ray on the block (then fluid) at pos, or null. */
    public class_3965 standInHit(class_1922 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_3965 best = null;
        if (!state.method_26215()) {
            class_265 shape = method_17748(state, world, pos);
            if (shape != null && !shape.method_1110()) best = shape.method_1092(start, end, pos);
        }
        class_3610 fluid = world.method_8316(pos);
        // WATER never counts a fluid here, though in Minecraft it selects water. Fluids are also
        // hit as full cubes.
        boolean fluidCounts = fluid != null && !fluid.method_15769()
                && (fluidHandling == class_242.field_1345 || fluidHandling == class_242.field_1347 && fluid.method_15771());
        if (fluidCounts) {
            class_3965 f = class_259.method_1078(new class_238(0, 0, 0, 1, 1, 1)).method_1092(start, end, pos);
            if (f != null && (best == null || start.method_1025(f.method_17784()) < start.method_1025(best.method_17784()))) best = f;
        }
        return best;
    }

    static class_2350 standInFacing(class_243 d) {
        double ax = Math.abs(d.field_1352), ay = Math.abs(d.field_1351), az = Math.abs(d.field_1350);
        if (ax >= ay && ax >= az) return d.field_1352 > 0 ? class_2350.field_11039.method_10153() : class_2350.field_11039;
        if (ay >= az) return d.field_1351 > 0 ? class_2350.field_11036 : class_2350.field_11033;
        return d.field_1350 > 0 ? class_2350.field_11043.method_10153() : class_2350.field_11043;
    }

    public enum class_3960 {
        field_17558, // COLLIDER
        field_17559, // OUTLINE
        field_17560, // VISUAL
        field_36338; // FALLDAMAGE_RESETTING
    }

    public enum class_242 {
        field_1348, // NONE
        field_1347, // SOURCE_ONLY
        field_1345, // ANY
        field_36338; // WATER
    }
}
