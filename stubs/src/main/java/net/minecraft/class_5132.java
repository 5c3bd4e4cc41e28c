// Stand-in for Minecraft 1.21.1's DefaultAttributeContainer (class_5132), for the mods in this repository.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_5132 {
    private static final Map<class_1299<?>, class_5132> BY_TYPE = new ConcurrentHashMap<>();
    private final Map<class_6880<class_1320>, Double> values;

    class_5132(Map<class_6880<class_1320>, Double> values) { this.values = Map.copyOf(values); }

    /** Stand-in for DefaultAttributeRegistry: what FabricDefaultAttributeRegistry.register stores. */
    public static void register(class_1299<?> type, class_5132 container) { BY_TYPE.put(type, container); }
    public static class_5132 forType(class_1299<?> type) { return BY_TYPE.get(type); }

    public static class_5133 method_26861() { return new class_5133(); }

    public boolean method_27310(class_6880<class_1320> attribute) { return values.containsKey(attribute); }
    public double method_26864(class_6880<class_1320> attribute) {
        Double v = values.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return v;
    }
    class_1324 stand$create(class_6880<class_1320> attribute) {
        class_1324 inst = new class_1324(attribute, i -> {});
        // An attribute this container lacks unboxes null and throws NullPointerException here;
        // vanilla throws IllegalArgumentException.
        inst.method_6192(values.get(attribute));
        return inst;
    }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();
        public class_5133 method_26867(class_6880<class_1320> attribute) { values.put(attribute, attribute.comp_349().method_6228()); return this; }
        public class_5133 method_26868(class_6880<class_1320> attribute, double value) { values.put(attribute, value); return this; }
        public class_5132 method_26866() { return new class_5132(values); }
    }
}
