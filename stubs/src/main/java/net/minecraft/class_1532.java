// Stand-in for Minecraft 1.21.1's LeashKnotEntity (class_1532), for the mods in this repository.
package net.minecraft;

public class class_1532 extends class_1297 {
    private class_2338 attachedPos;
    public class_1532(class_1299<? extends class_1532> type, class_1937 world) { super(type, world); }
    @SuppressWarnings("unchecked")
    public class_1532(class_1937 world, class_2338 pos) {
        this((class_1299<? extends class_1532>) (class_1299<?>) class_7923.field_41177.method_10223(class_2960.method_60656("leash_knot")), world);
        this.attachedPos = pos;
        this.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 0.375, pos.method_10260() + 0.5);
    }
    /** getOrCreate: the knot on the fence at pos, made and spawned if missing. */
    public static class_1532 method_30199(class_1937 world, class_2338 pos) {
        for (class_1532 knot : world.method_8390(class_1532.class, new class_238(pos), k -> true))
            if (pos.equals(knot.attachedPos)) return knot;
        class_1532 knot = new class_1532(world, pos);
        world.method_8649(knot);
        return knot;
    }
    @Override protected void method_5693(class_2945.class_9222 builder) {}
    @Override protected void method_5652(class_2487 nbt) {}
    @Override protected void method_5749(class_2487 nbt) {}
}
