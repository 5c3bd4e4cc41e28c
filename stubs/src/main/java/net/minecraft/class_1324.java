// Stand-in for Minecraft 1.21.1's EntityAttributeInstance (class_1324), for the mods in this repository.
package net.minecraft;

import java.util.function.Consumer;

public class class_1324 {
    private final class_6880<class_1320> type;
    private final Consumer<class_1324> updateCallback;
    private double baseValue;

    public class_1324(class_6880<class_1320> type, Consumer<class_1324> updateCallback) {
        this.type = type;
        this.updateCallback = updateCallback;
        this.baseValue = type.comp_349().method_6228();
    }

    public double method_6201() { return baseValue; }
    public void method_6192(double baseValue) {
        if (baseValue == this.baseValue) return;
        this.baseValue = baseValue;
        if (updateCallback != null) updateCallback.accept(this);
    }
    /**
     * This stub applies no modifiers, so the value is only the clamped base value.
     */
    public double method_6194() { return type.comp_349().method_6165(baseValue); }
}
