// Stand-in for Minecraft 1.21.1's WorldTickScheduler (class_6757), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/** Scheduled ticks (position, type, due time), run in due-time then scheduling order. */
public class class_6757<T> implements class_6762<T> {
    public record Scheduled<T>(class_2338 pos, T type, long triggerTime, long order) {}

    private final List<Scheduled<T>> queue = new ArrayList<>();
    private long order;

    public class_6757() {}

    /** Queues a tick unless the same (pos, type) is already queued (as vanilla does). */
    public void standInSchedule(class_2338 pos, T type, long triggerTime) {
        if (method_8674(pos, type)) return;
        queue.add(new Scheduled<>(pos.method_10062(), type, triggerTime, order++));
    }

    @Override public boolean method_8674(class_2338 pos, T type) {
        for (Scheduled<T> s : queue) if (s.pos.equals(pos) && s.type == type) return true;
        return false;
    }

    /** Runs every tick due at or before the time; ticks scheduled meanwhile wait for a later call. */
    public void standInRun(long time, BiConsumer<class_2338, T> ticker) {
        List<Scheduled<T>> due = new ArrayList<>();
        for (Scheduled<T> s : queue) if (s.triggerTime <= time) due.add(s);
        if (due.isEmpty()) return;
        queue.removeAll(due);
        due.sort((a, b) -> a.triggerTime != b.triggerTime ? Long.compare(a.triggerTime, b.triggerTime) : Long.compare(a.order, b.order));
        for (Scheduled<T> s : due) ticker.accept(s.pos, s.type);
    }
}
