// Stand-in for Minecraft 1.21.1's BlockStateComponent (class_9275), for the mods in this repository.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_9275(Map<String, String> comp_2381) {
    public static final class_9275 field_49284 = new class_9275(Map.of());

    public class_9275 { comp_2381 = Map.copyOf(comp_2381); }

    public <T extends Comparable<T>> class_9275 method_57420(class_2769<T> property, T value) {
        Map<String, String> m = new LinkedHashMap<>(comp_2381);
        m.put(property.method_11899(), property.method_11901(value));
        return new class_9275(m);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_2680 method_57415(class_2680 state) {
        for (Map.Entry<String, String> e : comp_2381.entrySet()) {
            class_2769 property = state.method_26204().method_9595().method_11663(e.getKey());
            if (property == null) continue;
            java.util.Optional value = property.method_11900(e.getValue());
            if (value.isPresent()) state = state.method_11657(property, (Comparable) value.get());
        }
        return state;
    }

}
