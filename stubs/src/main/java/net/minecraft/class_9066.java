// Stand-in for Minecraft 1.21.1's EntityAttachments (class_9066), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_9066 {
    private final Map<class_9064, List<class_243>> points;

    class_9066(Map<class_9064, List<class_243>> points) { this.points = points; }

    public static class_9066 method_55674(float width, float height) { return method_55673().method_55681(width, height); }
    public static class_9067 method_55673() { return new class_9067(); }

    public class_9066 method_55675(float x, float y, float z) {
        Map<class_9064, List<class_243>> m = new EnumMap<>(class_9064.class);
        points.forEach((k, v) -> m.put(k, v.stream().map(p -> p.method_18805(x, y, z)).toList()));
        return new class_9066(m);
    }
    public List<class_243> stand$points(class_9064 type) { return points.getOrDefault(type, List.of()); }

    public static class class_9067 {
        private final Map<class_9064, List<class_243>> points = new EnumMap<>(class_9064.class);
        public class_9067 method_55682(class_9064 type, float x, float y, float z) { return method_55683(type, new class_243(x, y, z)); }
        public class_9067 method_55683(class_9064 type, class_243 offset) { points.computeIfAbsent(type, t -> new ArrayList<>()).add(offset); return this; }
        public class_9066 method_55681(float width, float height) {
            Map<class_9064, List<class_243>> m = new EnumMap<>(class_9064.class);
            for (class_9064 t : class_9064.values()) {
                List<class_243> l = points.get(t);
                m.put(t, l == null ? t.point.create(width, height) : List.copyOf(l));
            }
            return new class_9066(m);
        }
    }
}
