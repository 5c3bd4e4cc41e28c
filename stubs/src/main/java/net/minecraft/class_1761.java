// Stand-in for Minecraft 1.21.1's ItemGroup (class_1761), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_7914 entryCollector;
    private Collection<class_1799> displayStacks = List.of();

    class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.displayName = displayName; this.iconSupplier = iconSupplier; this.entryCollector = entryCollector;
    }

    /** Runs the entry collector and keeps what it adds. */
    public void method_47306(class_8128 context) {
        List<class_1799> out = new ArrayList<>();
        if (entryCollector != null) entryCollector.accept(context, new class_7704() {
            // Every stack is kept whatever its visibility, and duplicates are allowed; Minecraft
            // skips items whose features are disabled, throws on a duplicate stack and keeps
            // separate tab and search lists.
            @Override public void method_45417(class_1799 stack, class_7705 visibility) { out.add(stack); }
        });
        this.displayStacks = out;
    }

    public Collection<class_1799> method_47313() { return displayStacks; }

    /**
     * Row and column are ignored here; Minecraft's builder keeps them to place the tab.
     */
    public static class_7913 method_47307(Object row, int column) { return new class_7913(); }

    public enum class_7705 { field_40191, field_40192, field_40193 }

    public record class_8128(class_7699 comp_1251, boolean comp_1252, class_7225.class_7874 comp_1253) { }

    public interface class_7704 {
        void method_45417(class_1799 stack, class_7705 visibility);

        default void method_45420(class_1799 stack) { method_45417(stack, class_7705.field_40191); }

        default void method_45421(class_1935 item) { method_45420(new class_1799(item)); }

    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_7914 entries = (ctx, e) -> { };

        public class_7913() { }

        public class_7913 method_47321(class_2561 name) { this.displayName = name; return this; }
        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }
        public class_1761 method_47324() { return new class_1761(displayName, icon, entries); }
    }
}
