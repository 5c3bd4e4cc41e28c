// Stand-in for Minecraft 1.21.1's Fluid (class_3611), for the mods in this repository.
package net.minecraft;

public class class_3611 {
    private final class_3610 defaultState;
    final java.util.Set<class_6862<class_3611>> tags = new java.util.HashSet<>();

    protected class_3611() { this.defaultState = new class_3610(this, true, 8); }

    public class_3610 method_15785() { return defaultState; }

    /**
     * Fixed at 5 here, while in the game each fluid type gives its own tick rate.
     */
    public int method_15789(class_4538 world) { return 5; }

    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) { }

    protected void method_15776(class_1937 world, class_2338 pos, class_3610 state, class_5819 random) { }

    public boolean method_15780(class_3611 fluid) { return fluid == this; }

    public boolean isEmpty() { return this == class_3612.field_15906; }
}
