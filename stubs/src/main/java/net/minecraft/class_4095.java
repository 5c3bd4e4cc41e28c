// Stand-in for Minecraft 1.21.1's Brain (class_4095), for the mods in this repository.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

public class class_4095<E extends class_1309> {
    /** A remembered value with an optional expiry (ticks left; Long.MAX_VALUE = none). */
    private static final class Memory {
        final Object value;
        long expiry;
        Memory(Object value, long expiry) { this.value = value; this.expiry = expiry; }
    }

    private final Map<class_4140<?>, Optional<Memory>> memories = new LinkedHashMap<>();
    private final Map<class_4149<? extends class_4148<? super E>>, class_4148<? super E>> sensors = new LinkedHashMap<>();
    private final TreeMap<Integer, Map<class_4168, Set<class_7893<? super E>>>> tasks = new TreeMap<>();
    private final Map<class_4168, Set<Pair<class_4140<?>, class_4141>>> requiredActivityMemories = new HashMap<>();
    private final Map<class_4168, Set<class_4140<?>>> forgettingActivityMemories = new HashMap<>();
    private Set<class_4168> coreActivities = new HashSet<>();
    private final Set<class_4168> possibleActivities = new LinkedHashSet<>();
    private class_4168 defaultActivity = class_4168.field_18595;
    private long activityStartTime = -9999L;

    public class_4095(Collection<? extends class_4140<?>> memoryModules, Collection<? extends class_4149<? extends class_4148<? super E>>> sensorTypes) {
        for (class_4140<?> m : memoryModules) memories.put(m, Optional.empty());
        for (class_4149<? extends class_4148<? super E>> t : sensorTypes) {
            class_4148<? super E> sensor = t.method_19102();
            sensors.put(t, sensor);
            for (class_4140<?> m : sensor.method_19099()) memories.putIfAbsent(m, Optional.empty());
        }
    }

    public static <E extends class_1309> class_5303<E> method_28311(Collection<? extends class_4140<?>> memoryModules, Collection<? extends class_4149<? extends class_4148<? super E>>> sensors) {
        return new class_5303<>(memoryModules, sensors);
    }

    // memories
    public boolean method_18896(class_4140<?> type) { return memories.getOrDefault(type, Optional.empty()).isPresent(); }
    public void method_18875(class_4140<?> type) { if (memories.containsKey(type)) memories.put(type, Optional.empty()); }
    public <U> void method_18878(class_4140<U> type, U value) { method_18879(type, Optional.ofNullable(value)); }
    public <U> void method_24525(class_4140<U> type, U value, long expiry) { stand$remember(type, Optional.ofNullable(value), expiry); }
    public <U> void method_18879(class_4140<U> type, Optional<? extends U> value) { stand$remember(type, value, Long.MAX_VALUE); }
    private void stand$remember(class_4140<?> type, Optional<?> value, long expiry) {
        if (!memories.containsKey(type)) return;
        if (value.isPresent() && value.get() instanceof Collection<?> c && c.isEmpty()) value = Optional.empty();
        memories.put(type, value.map(v -> new Memory(v, expiry)));
    }
    @SuppressWarnings("unchecked")
    public <U> Optional<U> method_46873(class_4140<U> type) {
        Optional<Memory> m = memories.get(type);
        return m == null ? Optional.empty() : m.map(x -> (U) x.value);
    }
    public <U> boolean method_29519(class_4140<U> type, U value) { return method_46873(type).map(v -> Objects.equals(v, value)).orElse(false); }
    public boolean method_21876(class_4140<?> type, class_4141 state) {
        Optional<Memory> m = memories.get(type);
        if (m == null) return false;
        return state == class_4141.field_18458 || state == class_4141.field_18456 && m.isPresent() || state == class_4141.field_18457 && m.isEmpty();
    }
    public boolean stand$isRegistered(class_4140<?> type) { return memories.containsKey(type); }

    // activities
    public void method_18890(Set<class_4168> coreActivities) { this.coreActivities = new HashSet<>(coreActivities); }
    public void method_18897(class_4168 activity) { this.defaultActivity = activity; }
    public void method_24536() { method_24526(defaultActivity); }
    public void method_24531(List<class_4168> activities) {
        for (class_4168 a : activities) {
            if (method_24532(a)) { method_24526(a); return; }
        }
    }
    public void method_24526(class_4168 activity) {
        if (method_35064(activity)) return;
        for (class_4168 a : possibleActivities) {
            Set<class_4140<?>> forget = forgettingActivityMemories.get(a);
            if (forget != null) forget.forEach(this::method_18875);
        }
        possibleActivities.clear();
        possibleActivities.addAll(coreActivities);
        possibleActivities.add(activity);
    }
    public boolean method_35064(class_4168 activity) { return possibleActivities.contains(activity); }
    public Set<class_4168> stand$getPossibleActivities() { return possibleActivities; }
    public boolean method_24532(class_4168 activity) {
        Set<Pair<class_4140<?>, class_4141>> req = requiredActivityMemories.get(activity);
        // In this stub, an activity with no registered tasks counts as doable. Minecraft returns
        // false for it, so method_24531 would skip it there.
        if (req == null) return true;
        for (Pair<class_4140<?>, class_4141> p : req) if (!method_21876(p.getFirst(), p.getSecond())) return false;
        return true;
    }
    public void method_18882(class_4168 activity, int begin, ImmutableList<? extends class_7893<? super E>> list) {
        ImmutableList.Builder<Pair<Integer, ? extends class_7893<? super E>>> b = ImmutableList.builder();
        int i = begin;
        for (class_7893<? super E> t : list) b.add(Pair.of(i++, t));
        method_18881(activity, b.build());
    }
    public void method_18881(class_4168 activity, ImmutableList<? extends Pair<Integer, ? extends class_7893<? super E>>> indexedTasks) {
        method_24529(activity, indexedTasks, Set.of());
    }
    public void method_24529(class_4168 activity, ImmutableList<? extends Pair<Integer, ? extends class_7893<? super E>>> indexedTasks, Set<Pair<class_4140<?>, class_4141>> requiredMemories) {
        method_24530(activity, indexedTasks, requiredMemories, Set.of());
    }
    public void method_24530(class_4168 activity, ImmutableList<? extends Pair<Integer, ? extends class_7893<? super E>>> indexedTasks, Set<Pair<class_4140<?>, class_4141>> requiredMemories, Set<class_4140<?>> forgettingMemories) {
        requiredActivityMemories.put(activity, new HashSet<>(requiredMemories));
        if (!forgettingMemories.isEmpty()) forgettingActivityMemories.put(activity, new HashSet<>(forgettingMemories));
        for (Pair<Integer, ? extends class_7893<? super E>> p : indexedTasks) {
            tasks.computeIfAbsent(p.getFirst(), k -> new LinkedHashMap<>()).computeIfAbsent(activity, k -> new LinkedHashSet<>()).add(p.getSecond());
        }
    }

    // ticking
    public void method_19542(class_3218 world, E entity) {
        for (Map.Entry<class_4140<?>, Optional<Memory>> e : memories.entrySet()) {
            e.getValue().ifPresent(m -> {
                if (m.expiry != Long.MAX_VALUE) {
                    m.expiry--;
                    if (m.expiry <= 0) e.setValue(Optional.empty());
                }
            });
        }
        for (class_4148<? super E> sensor : sensors.values()) sensor.method_19100(world, entity);
        long time = world.method_8510();
        for (Map<class_4168, Set<class_7893<? super E>>> byActivity : tasks.values()) {
            for (Map.Entry<class_4168, Set<class_7893<? super E>>> e : byActivity.entrySet()) {
                if (!possibleActivities.contains(e.getKey())) continue;
                for (class_7893<? super E> task : e.getValue()) {
                    if (task.method_18921() == class_4097.class_4098.field_18337) task.method_18922(world, entity, time);
                }
            }
        }
        for (class_7893<? super E> task : method_27074()) task.method_18923(world, entity, time);
    }
    public List<class_7893<? super E>> method_27074() {
        List<class_7893<? super E>> running = new ArrayList<>();
        for (Map<class_4168, Set<class_7893<? super E>>> byActivity : tasks.values())
            for (Set<class_7893<? super E>> set : byActivity.values())
                for (class_7893<? super E> t : set) if (t.method_18921() == class_4097.class_4098.field_18338) running.add(t);
        return running;
    }

    public static final class class_5303<E extends class_1309> {
        private final Collection<? extends class_4140<?>> memoryModules;
        private final Collection<? extends class_4149<? extends class_4148<? super E>>> sensors;

        class_5303(Collection<? extends class_4140<?>> memoryModules, Collection<? extends class_4149<? extends class_4148<? super E>>> sensors) {
            this.memoryModules = memoryModules; this.sensors = sensors;
        }
        /**
         * This stub ignores the saved data, so every memory starts empty. Minecraft restores the
         * saved memories from it.
         */
        public class_4095<E> method_28335(Dynamic<?> data) { return new class_4095<>(memoryModules, sensors); }
    }
}
