// Stand-in for Minecraft 1.21.1's RevengeGoal (class_1399), for the mods in this repository.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1405 {
    private final Class<?>[] noRevengeTypes;
    private boolean groupRevenge;
    private Class<?>[] noHelpTypes;
    private class_1309 lastAttacker;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        super(mob, true);
        this.noRevengeTypes = noRevengeTypes;
        method_6265(EnumSet.of(class_1352.class_4134.field_18407));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = field_6660.method_6065();
        // Compares attacker identity, not the time of the last hit, so another hit from the same
        // attacker does not restart the goal, unlike Minecraft.
        if (attacker == null || attacker == lastAttacker || !attacker.method_5805()) return false;
        for (Class<?> c : noRevengeTypes) if (c.isAssignableFrom(attacker.getClass())) return false;
        return class_4051.method_36625().method_18418(method_6326()).method_18419(field_6660, attacker) || attacker == field_6660.method_5968();
    }

    public class_1399 method_6318(Class<?>... noHelpTypes) { this.groupRevenge = true; this.noHelpTypes = noHelpTypes; return this; }

    @Override
    public void method_6269() {
        lastAttacker = field_6660.method_6065();
        field_6660.method_5980(lastAttacker);
        field_6664 = lastAttacker;
        if (groupRevenge) method_6317();
        super.method_6269();
    }

    protected void method_6317() {
        double d = method_6326();
        class_238 box = class_238.method_30048(field_6660.method_19538(), d * 2, 20.0, d * 2);
        for (class_1308 other : field_6660.method_37908().method_8390(field_6660.getClass(), box, e -> true)) {
            if (other == field_6660 || other.method_5968() != null || other == lastAttacker) continue;
            boolean skip = false;
            if (noHelpTypes != null) for (Class<?> c : noHelpTypes) if (c == other.getClass()) skip = true;
            if (!skip) other.method_5980(lastAttacker);
        }
    }
}
