// Stand-in for Minecraft 1.21.1's Chunk (class_2791), for the mods in this repository.
package net.minecraft;

/** A 16-wide column of a world, read and written through that world's storage. */
public abstract class class_2791 implements class_1922 {
    protected final class_1923 field_34538;
    protected final class_5539 field_34545;

    protected class_2791(class_1923 pos, class_5539 heightLimitView) {
        this.field_34538 = pos;
        this.field_34545 = heightLimitView;
    }

    public class_1923 method_12004() { return field_34538; }

    @Override public int method_31607() { return field_34545.method_31607(); }

    @Override public int method_31605() { return field_34545.method_31605(); }

    /** Sets a state without neighbour updates; returns the previous state, or null if nothing changed. */
    public abstract class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved);
}
