// Stand-in for Minecraft 1.21.1's SingleTickTask (class_7894), for the mods in this repository.
package net.minecraft;

/** A task that does its work in one go when started, then stops on its next tick. */
public abstract class class_7894<E extends class_1309> implements class_7893<E> {
    @FunctionalInterface
    public interface Trigger<E extends class_1309> { boolean trigger(class_3218 world, E entity, long time); }

    private class_4097.class_4098 status = class_4097.class_4098.field_18337;

    public static <E extends class_1309> class_7894<E> stand$of(Trigger<? super E> trigger) {
        return new class_7894<>() {
            @Override public boolean method_47225(class_3218 world, E entity, long time) { return trigger.trigger(world, entity, time); }
        };
    }

    public abstract boolean method_47225(class_3218 world, E entity, long time);

    @Override public class_4097.class_4098 method_18921() { return status; }
    @Override public final boolean method_18922(class_3218 world, E entity, long time) {
        if (method_47225(world, entity, time)) { status = class_4097.class_4098.field_18338; return true; }
        return false;
    }
    @Override public final void method_18923(class_3218 world, E entity, long time) { method_18925(world, entity, time); }
    @Override public final void method_18925(class_3218 world, E entity, long time) { status = class_4097.class_4098.field_18337; }
}
