// Stand-in for Minecraft 1.21.1's GoalSelector (class_1355), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class class_1355 {
    private final Set<class_4135> goals = new LinkedHashSet<>();
    private final Map<class_1352.class_4134, class_4135> goalsByControl = new EnumMap<>(class_1352.class_4134.class);
    /**
     * This stub has no methods to disable or re-enable a control, so this set stays empty and the
     * disabled-control tests never block a goal.
     */
    private final EnumSet<class_1352.class_4134> disabledControls = EnumSet.noneOf(class_1352.class_4134.class);

    public class_1355() {}
    /**
     * The profiler supplier is ignored here, while Minecraft profiles each goal pass.
     */
    public class_1355(Supplier<?> profiler) {}

    public void method_6277(int priority, class_1352 goal) { goals.add(new class_4135(priority, goal)); }
    public void method_6280(class_1352 goal) {
        for (class_4135 p : new ArrayList<>(goals)) {
            if (p.method_19058() == goal) {
                if (p.method_19056()) p.method_6270();
                goals.remove(p);
                goalsByControl.values().removeIf(g -> g == p);
            }
        }
    }
    public Set<class_4135> method_35115() { return goals; }

    private boolean usesDisabled(class_4135 goal) {
        for (class_1352.class_4134 c : goal.method_6271()) if (disabledControls.contains(c)) return true;
        return false;
    }
    private boolean canReplaceAll(class_4135 goal) {
        for (class_1352.class_4134 c : goal.method_6271()) {
            class_4135 owner = goalsByControl.get(c);
            if (owner != null && owner.method_19056() && !owner.method_19055(goal)) return false;
        }
        return true;
    }

    public void method_6275() {
        for (class_4135 g : new ArrayList<>(goals)) {
            if (g.method_19056() && (usesDisabled(g) || !g.method_6266())) g.method_6270();
        }
        goalsByControl.entrySet().removeIf(e -> !e.getValue().method_19056());
        List<class_4135> ordered = new ArrayList<>(goals);
        ordered.sort(Comparator.comparingInt(class_4135::method_19057));
        for (class_4135 g : ordered) {
            if (g.method_19056() || usesDisabled(g) || !canReplaceAll(g) || !g.method_6264()) continue;
            for (class_1352.class_4134 c : g.method_6271()) {
                class_4135 old = goalsByControl.get(c);
                if (old != null && old != g) old.method_6270();
                goalsByControl.put(c, g);
            }
            g.method_6269();
        }
        method_34957(true);
    }
    public void method_34957(boolean tickAll) {
        for (class_4135 g : new ArrayList<>(goals)) {
            if (g.method_19056() && (tickAll || g.method_38846())) g.method_6268();
        }
    }
}
