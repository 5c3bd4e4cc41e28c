// Stand-in for Minecraft 1.21.1's AttributeContainer (class_5131), for the mods in this repository.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5131 {
    private final class_5132 defaults;
    private final Map<class_6880<class_1320>, class_1324> custom = new LinkedHashMap<>();

    public class_5131(class_5132 defaults) { this.defaults = defaults; }

    public class_1324 method_45329(class_6880<class_1320> attribute) {
        class_1324 inst = custom.get(attribute);
        if (inst == null && defaults.method_27310(attribute)) {
            inst = defaults.stand$create(attribute);
            custom.put(attribute, inst);
        }
        return inst;
    }
    public boolean method_45331(class_6880<class_1320> attribute) { return custom.containsKey(attribute) || defaults.method_27310(attribute); }
    /**
     * For an attribute the defaults lack, both value getters return that attribute's own default
     * value in this stub, unlike Minecraft, whose fallback container throws.
     */
    public double method_26852(class_6880<class_1320> attribute) {
        class_1324 inst = method_45329(attribute);
        return inst != null ? inst.method_6194() : attribute.comp_349().method_6228();
    }
    public double method_26864(class_6880<class_1320> attribute) {
        class_1324 inst = method_45329(attribute);
        return inst != null ? inst.method_6201() : attribute.comp_349().method_6228();
    }
}
