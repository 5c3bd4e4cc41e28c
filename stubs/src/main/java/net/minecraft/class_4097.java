// Stand-in for Minecraft 1.21.1's MultiTickTask (class_4097), for the mods in this repository.
package net.minecraft;

import java.util.Map;

public abstract class class_4097<E extends class_1309> implements class_7893<E> {
    private final Map<class_4140<?>, class_4141> requiredMemoryStates;
    private class_4098 status = class_4098.field_18337;
    private long endTime;
    private final int minRunTime, maxRunTime;

    public class_4097(Map<class_4140<?>, class_4141> requiredMemoryState) { this(requiredMemoryState, 60); }
    public class_4097(Map<class_4140<?>, class_4141> requiredMemoryState, int runTime) { this(requiredMemoryState, runTime, runTime); }
    public class_4097(Map<class_4140<?>, class_4141> requiredMemoryState, int minRunTime, int maxRunTime) {
        this.requiredMemoryStates = requiredMemoryState; this.minRunTime = minRunTime; this.maxRunTime = maxRunTime;
    }

    @Override public class_4098 method_18921() { return status; }

    @Override
    public final boolean method_18922(class_3218 world, E entity, long time) {
        if (method_19546(entity) && method_18919(world, entity)) {
            status = class_4098.field_18338;
            int span = minRunTime + world.method_8409().method_43048(maxRunTime + 1 - minRunTime);
            endTime = time + span;
            method_18920(world, entity, time);
            return true;
        }
        return false;
    }
    @Override
    public final void method_18923(class_3218 world, E entity, long time) {
        if (!method_18915(time) && method_18927(world, entity, time)) method_18924(world, entity, time);
        else method_18925(world, entity, time);
    }
    @Override
    public final void method_18925(class_3218 world, E entity, long time) {
        status = class_4098.field_18337;
        method_18926(world, entity, time);
    }

    protected void method_18920(class_3218 world, E entity, long time) {}
    protected void method_18924(class_3218 world, E entity, long time) {}
    protected void method_18926(class_3218 world, E entity, long time) {}
    protected boolean method_18927(class_3218 world, E entity, long time) { return false; }
    protected boolean method_18915(long time) { return time > endTime; }
    protected boolean method_18919(class_3218 world, E owner) { return true; }

    public boolean method_19546(E entity) {
        class_4095<?> brain = entity.method_18868();
        for (Map.Entry<class_4140<?>, class_4141> e : requiredMemoryStates.entrySet()) {
            if (!brain.method_21876(e.getKey(), e.getValue())) return false;
        }
        return true;
    }
    @Override public String toString() { return getClass().getSimpleName(); }

    public enum class_4098 { field_18337, field_18338 }
}
