// Stand-in for Minecraft 1.21.1's BlockEntity (class_2586), for the mods in this repository.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> field_11864;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    protected boolean field_11865;
    private class_2680 field_11866;
    private class_9323 field_49793 = class_9323.field_49584;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.field_11864 = type;
        this.field_11867 = pos.method_10062();
        this.field_11866 = state;
    }

    public class_2591<?> method_11017() { return field_11864; }
    public class_1937 method_10997() { return field_11863; }
    public void method_31662(class_1937 world) { this.field_11863 = world; }
    public class_2338 method_11016() { return field_11867; }
    public class_2680 method_11010() { return field_11866; }
    public void method_31664(class_2680 state) { this.field_11866 = state; }

    public void method_5431() {
        if (field_11863 != null) {
            this.field_11866 = field_11863.method_8320(field_11867);
            if (field_11866.method_26221()) field_11863.method_8455(field_11867, field_11866.method_26204());
        }
    }

    public boolean method_11004(int type, int data) { return false; }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { }

    public final void method_58690(class_2487 nbt, class_7225.class_7874 registries) {
        method_11014(nbt, registries);
        // Without a "components" key the block entity keeps its earlier components in this stub,
        // unlike the game, which resets them to an empty map.
        if (nbt.method_10545("components")) {
            class_1799 carrier = class_1799.method_57359(registries, carrierNbt(nbt.method_10562("components")));
            if (!carrier.method_7960()) field_49793 = componentsOf(carrier);
        }
    }

    private static class_2487 carrierNbt(class_2487 comps) {
        class_2487 c = new class_2487();
        c.method_10582("id", "minecraft:stone");
        c.method_10569("count", 1);
        c.method_10566("components", comps);
        return c;
    }

    private static class_9323 componentsOf(class_1799 carrier) {
        class_9323.class_9324 b = class_9323.method_57827();
        for (java.util.Map.Entry<class_9331<?>, Object> e : carrier.changesView().entrySet()) put(b, e.getKey(), e.getValue());
        return b.method_57838();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void put(class_9323.class_9324 b, class_9331 t, Object v) { b.method_57840(t, v); }

    public final class_2487 method_38244(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, registries);
        if (!field_49793.method_57837()) {
            class_1799 carrier = new class_1799(class_2246.field_10340);
            carrier.method_57365(field_49793);
            class_2487 enc = (class_2487) carrier.method_57358(registries);
            if (enc.method_10545("components")) nbt.method_10566("components", enc.method_10562("components"));
        }
        return nbt;
    }

    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }

    public class_2596<?> method_38235() { return null; }

    public void method_57569(class_2487 nbt) { }

    protected void method_57567(class_9323.class_9324 builder) { }

    protected void method_57568(class_9473 components) { }

    public final class_9323 method_58693() { return field_49793; }

    public final class_9323 method_57590() {
        class_9323.class_9324 b = class_9323.method_57827().method_57839(field_49793);
        method_57567(b);
        return b.method_57838();
    }

    /** Reads the stack's components; those the block entity did not read stay as its own components. */
    public final void method_58683(class_1799 stack) {
        java.util.Set<class_9331<?>> read = new java.util.HashSet<>();
        method_57568(new class_9473() {
            @Override public <T> T method_58694(class_9331<T> type) { read.add(type); return stack.method_57824(type); }
            @Override public <T> T method_58695(class_9331<? extends T> type, T fallback) {
                read.add(type);
                T value = stack.method_57824(type);
                return value != null ? value : fallback;
            }
        });
        class_9323.class_9324 b = class_9323.method_57827();
        stack.changesView().forEach((type, value) -> { if (!read.contains(type)) put(b, type, value); });
        field_49793 = b.method_57838();
    }

    public void method_58684(class_9323 components) { this.field_49793 = components; }

    public interface class_9473 {
        <T> T method_58694(class_9331<T> type);
        <T> T method_58695(class_9331<? extends T> type, T fallback);
    }
}
