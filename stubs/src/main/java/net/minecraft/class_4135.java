// Stand-in for Minecraft 1.21.1's PrioritizedGoal (class_4135), for the mods in this repository.
package net.minecraft;

import java.util.EnumSet;

public class class_4135 extends class_1352 {
    private final class_1352 goal;
    private final int priority;
    private boolean running;

    public class_4135(int priority, class_1352 goal) { this.priority = priority; this.goal = goal; }

    public boolean method_19055(class_4135 goal) { return method_6267() && goal.method_19057() < priority; }
    @Override public boolean method_6264() { return goal.method_6264(); }
    @Override public boolean method_6266() { return goal.method_6266(); }
    @Override public boolean method_6267() { return goal.method_6267(); }
    @Override public void method_6269() { if (!running) { running = true; goal.method_6269(); } }
    @Override public void method_6270() { if (running) { running = false; goal.method_6270(); } }
    @Override public boolean method_38846() { return goal.method_38846(); }
    @Override public void method_6268() { goal.method_6268(); }
    @Override public void method_6265(EnumSet<class_1352.class_4134> controls) { goal.method_6265(controls); }
    @Override public EnumSet<class_1352.class_4134> method_6271() { return goal.method_6271(); }
    public boolean method_19056() { return running; }
    public int method_19057() { return priority; }
    public class_1352 method_19058() { return goal; }
    @Override public boolean equals(Object o) { return this == o || o instanceof class_4135 p && p.goal.equals(goal); }
    @Override public int hashCode() { return goal.hashCode(); }
}
