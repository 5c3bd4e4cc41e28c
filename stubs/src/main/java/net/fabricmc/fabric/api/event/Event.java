// Stand-in for Fabric API's Event, for the mods in this repository.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Listeners in registration order; the invoker (rebuilt on each registration) calls them through the event's own rule. */
public class Event<T> {
    private final Class<? super T> type;
    private final Function<T[], T> invokerFactory;
    private final List<T> listeners = new ArrayList<>();
    protected volatile T invoker;

    public Event(Class<? super T> type, Function<T[], T> invokerFactory) {
        this.type = type;
        this.invokerFactory = invokerFactory;
        rebuild();
    }

    public final T invoker() { return invoker; }

    /**
     * Listeners run only in registration order here; Fabric API's events also accept phases, which
     * this stub lacks.
     */
    public void register(T listener) {
        if (listener == null) throw new NullPointerException("Tried to register a null listener");
        synchronized (listeners) {
            listeners.add(listener);
            rebuild();
        }
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        T[] array = listeners.toArray((T[]) Array.newInstance(type, 0));
        invoker = invokerFactory.apply(array);
    }
}
