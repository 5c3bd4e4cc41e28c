// Stand-in for Minecraft 1.21.1's LeafEntry (class_85), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;

/** An entry with a weight, a quality and loot functions applied to what it gives. */
public abstract class class_85 extends class_79 {
    protected final int field_995;
    protected final int field_994;
    protected final List<class_117> field_996;

    protected class_85(int weight, int quality, List<class_5341> conditions, List<class_117> functions) {
        super(conditions);
        this.field_995 = weight;
        this.field_994 = quality;
        this.field_996 = List.copyOf(functions);
    }

    protected abstract void method_433(Consumer<class_1799> out, class_47 context);

    /**
     * Returns the bare weight and ignores quality and luck, while vanilla weighs a leaf entry as
     * floor(weight + quality × luck), never below zero.
     */
    @Override public int standInWeight() { return field_995; }
    public List<class_117> standInFunctions() { return field_996; }

    @Override public void standInGenerate(class_47 context, Consumer<class_1799> out) {
        method_433(stack -> {
            class_1799 s = stack;
            for (BiFunction<class_1799, class_47, class_1799> f : field_996) s = f.apply(s, context);
            out.accept(s);
        }, context);
    }

    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        protected int field_997 = 1;
        protected int field_998 = 0;
        private final List<class_117> functions = new ArrayList<>();

        public T method_437(int weight) { field_997 = weight; return method_420(); }
        public T method_438(class_117.class_118 function) { functions.add(function.method_515()); return method_420(); }
        protected List<class_117> method_439() { return functions; }
    }

    /** A leaf entry builder from a factory (weight, quality, conditions, functions). */
    public interface Factory {
        class_85 build(int weight, int quality, List<class_5341> conditions, List<class_117> functions);
    }

    public static class_86<?> method_434(Factory factory) { return new Builder(factory); }

    static final class Builder extends class_86<Builder> {
        private final Factory factory;

        Builder(Factory factory) { this.factory = factory; }

        @Override protected Builder method_420() { return this; }
        @Override public class_79 method_419() { return factory.build(field_997, field_998, method_420Conditions(), method_439()); }
    }
}
