// Stand-in for Minecraft 1.21.1's RandomTask (class_4118), for the mods in this repository.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Runs one of its tasks, chosen at random by weight among those that can start. */
public class class_4118<E extends class_1309> extends class_4097<E> {
    private final List<Pair<? extends class_7893<? super E>, Integer>> tasks;
    private class_7893<? super E> current;

    public class_4118(List<Pair<? extends class_7893<? super E>, Integer>> tasks) { this(Map.of(), tasks); }
    public class_4118(Map<class_4140<?>, class_4141> requiredMemoryState, List<Pair<? extends class_7893<? super E>, Integer>> tasks) {
        super(requiredMemoryState, 1);
        this.tasks = List.copyOf(tasks);
    }

    @Override protected boolean method_18915(long time) { return false; }
    @Override
    protected void method_18920(class_3218 world, E entity, long time) {
        List<Pair<? extends class_7893<? super E>, Integer>> pool = new ArrayList<>(tasks);
        current = null;
        while (!pool.isEmpty()) {
            int total = 0;
            for (Pair<? extends class_7893<? super E>, Integer> p : pool) total += Math.max(0, p.getSecond());
            int roll = total <= 0 ? 0 : world.method_8409().method_43048(total);
            Pair<? extends class_7893<? super E>, Integer> chosen = pool.get(0);
            for (Pair<? extends class_7893<? super E>, Integer> p : pool) {
                roll -= Math.max(0, p.getSecond());
                if (roll < 0) { chosen = p; break; }
            }
            pool.remove(chosen);
            class_7893<? super E> t = chosen.getFirst();
            if (t.method_18921() == class_4097.class_4098.field_18337 && t.method_18922(world, entity, time)) { current = t; return; }
        }
    }
    @Override
    protected boolean method_18927(class_3218 world, E entity, long time) {
        return current != null && current.method_18921() == class_4097.class_4098.field_18338 && method_19546(entity);
    }
    @Override protected void method_18924(class_3218 world, E entity, long time) { if (current != null) current.method_18923(world, entity, time); }
    @Override
    protected void method_18926(class_3218 world, E entity, long time) {
        if (current != null && current.method_18921() == class_4097.class_4098.field_18338) current.method_18925(world, entity, time);
        current = null;
    }
}
