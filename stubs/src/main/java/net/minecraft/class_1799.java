// Stand-in for Minecraft 1.21.1's ItemStack (class_1799), for the mods in this repository.
package net.minecraft;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);

    private final class_1792 item;
    private int count;
    /** Components set on this stack over the item's defaults. */
    private final Map<class_9331<?>, Object> changes = new LinkedHashMap<>();
    /** Default components removed from this stack. */
    private final Set<class_9331<?>> removed = new HashSet<>();
    private class_1297 holder;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_6880<class_1792> entry) { this(entry.comp_349(), 1); }

    public class_1799(class_6880<class_1792> entry, int count) { this(entry.comp_349(), count); }

    public class_1799(class_1935 item, int count) {
        class_1792 it = item == null ? null : item.method_8389();
        this.item = it != null && it == class_1802.field_8162 ? null : it;
        this.count = count;
    }

    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) { if (!method_7960()) item.method_7888(this, world, entity, slot, selected); }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

    public boolean method_7951(class_2680 state) { return method_7909().method_58405(this, state); }

    public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { if (this != field_8037) this.count = count; }

    public void method_7933(int amount) { method_7939(count + amount); }

    public void method_7934(int amount) { method_7933(-amount); }

    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player) || !player.method_7337()) method_7934(amount);
    }

    public class_1799 method_7971(int amount) {
        int n = Math.min(amount, method_7947());
        class_1799 split = method_46651(n);
        method_7934(n);
        return split;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.changes.putAll(changes);
        copy.removed.addAll(removed);
        return copy;
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = method_7972();
        copy.method_7939(count);
        return copy;
    }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public boolean method_31573(class_6862<class_1792> tag) {
        if (method_7960()) return false;
        class_2960 id = class_7923.field_41178.method_10221(item);
        return id != null && class_7923.field_41178.method_55841(id).map(e -> e.method_40220(tag)).orElse(false);
    }

    public int method_7914() { return method_57825(class_9334.field_50071, 1); }

    /**
     * Any damageable stack is unstackable here; Minecraft only excludes damageable stacks that are
     * actually damaged.
     */
    public boolean method_7946() { return method_7914() > 1 && !method_7963(); }

    public int method_7936() { return method_57825(class_9334.field_50072, 0); }

    /**
     * The unbreakable component is ignored here, though in Minecraft it makes a stack
     * non-damageable.
     */
    public boolean method_7963() { return method_7936() > 0; }

    public int method_7919() { return Math.max(0, Math.min(method_57825(class_9334.field_49629, 0), method_7936())); }

    public void method_7974(int damage) { method_57379(class_9334.field_49629, Math.max(0, Math.min(damage, method_7936()))); }

    /** Damages the stack; when it breaks it is decremented and the callback gets the item. */
    public void method_7956(int amount, class_3218 world, class_3222 player, Consumer<class_1792> breakCallback) {
        // Amounts of zero or less do nothing and no enchantment changes the amount, and no
        // durability criterion is triggered; in Minecraft enchantments such as Unbreaking can
        // lower it and a negative amount repairs.
        if (!method_7963() || amount <= 0) return;
        if (player != null && player.method_7337()) return;
        int damage = method_7919() + amount;
        method_7974(damage);
        if (damage >= method_7936()) {
            class_1792 it = method_7909();
            method_7934(1);
            breakCallback.accept(it);
        }
    }

    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (entity == null || entity.method_37908() == null || entity.method_37908().field_9236) return;
        // The break callback does nothing and the slot is never used; Minecraft sends the
        // equipment break status for that slot so the break is shown.
        method_7956(amount, entity.method_37908() instanceof class_3218 w ? w : null, entity instanceof class_3222 p ? p : null, item -> { });
    }

    public boolean method_7958() {
        // Only the glint override is read; Minecraft falls back to the item's own rule, which
        // shows glint on enchanted stacks.
        Boolean glint = method_57824(class_9334.field_49637);
        return glint != null && glint;
    }

    // ---- components ----
    @Override public class_9323 method_57353() {
        class_9323.class_9324 b = class_9323.method_57827();
        if (!method_7960()) {
            class_9323 base = item.method_57347();
            for (class_9331<?> t : base.method_57831()) if (!removed.contains(t)) put(b, t, base.method_57829(t));
        }
        for (Map.Entry<class_9331<?>, Object> e : changes.entrySet()) put(b, e.getKey(), e.getValue());
        return b.method_57838();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void put(class_9323.class_9324 b, class_9331 t, Object v) { b.method_57840(t, v); }

    @SuppressWarnings("unchecked")
    @Override public <T> T method_57824(class_9331<? extends T> type) {
        if (changes.containsKey(type)) return (T) changes.get(type);
        if (removed.contains(type) || item == null) return null;
        return item.method_57347().method_57829(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        if (this == field_8037) return null;
        T previous = (T) method_57824((class_9331<T>) (class_9331<?>) type);
        if (value == null) { method_57381(type); return previous; }
        // A value equal to the item's default is still kept as a change and so is saved; Minecraft
        // drops such a change instead.
        changes.put(type, value);
        removed.remove(type);
        return previous;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) {
        T previous = method_57824(type);
        changes.remove(type);
        if (item != null && item.method_57347().method_57832(type)) removed.add(type);
        return previous;
    }

    public void method_57365(class_9323 components) {
        for (class_9331<?> t : components.method_57831()) { changes.put(t, components.method_57829(t)); removed.remove(t); }
    }

    // ---- equality ----
    public static boolean method_7984(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        if (a.method_7960() || b.method_7960()) return a.method_7960() && b.method_7960();
        return a.method_7909() == b.method_7909() && Objects.equals(a.method_57353(), b.method_57353());
    }

    // ---- NBT ----
    public class_2520 method_57358(class_7225.class_7874 registries) {
        if (method_7960()) throw new IllegalStateException("Cannot encode empty ItemStack");
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(item)));
        nbt.method_10569("count", count);
        // Components are written in this stub's own wrapped form, such as an int wrapped under the
        // key int, and values of unlisted types are dropped; Minecraft encodes each component
        // directly with its codec.
        class_2487 comps = Nbt.writeComponents(changes, removed);
        if (comps != null) nbt.method_10566("components", comps);
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 element) {
        if (!(element instanceof class_2487 nbt) || !nbt.method_10545("id")) return Optional.empty();
        class_2960 id = class_2960.method_60654(nbt.method_10558("id"));
        if (!class_7923.field_41178.method_10250(id)) return Optional.empty();
        class_1792 it = class_7923.field_41178.method_10223(id);
        int count = nbt.method_10545("count") ? nbt.method_10550("count") : 1;
        class_1799 stack = new class_1799(it, count);
        if (nbt.method_10545("components")) Nbt.readComponents(stack, nbt.method_10562("components"), registries);
        return Optional.of(stack);
    }

    public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 nbt) {
        return !nbt.method_10545("id") ? field_8037 : method_57360(registries, nbt).orElse(field_8037);
    }

    Map<class_9331<?>, Object> changesView() { return changes; }
    Set<class_9331<?>> removedView() { return removed; }

    /** Stand-in NBT form of the component changes that have a plain NBT shape. */
    static final class Nbt {
        static class_2487 writeComponents(Map<class_9331<?>, Object> changes, Set<class_9331<?>> removed) {
            class_2487 out = new class_2487();
            boolean any = false;
            for (Map.Entry<class_9331<?>, Object> e : changes.entrySet()) {
                class_2520 v = write(e.getValue());
                if (v != null) { out.method_10566(e.getKey().name(), v); any = true; }
            }
            for (class_9331<?> t : removed) { out.method_10566("!" + t.name(), new class_2487()); any = true; }
            return any ? out : null;
        }

        private static class_2520 write(Object value) {
            class_2487 c = new class_2487();
            if (value instanceof Integer i) c.method_10569("int", i);
            else if (value instanceof Boolean b) c.method_10556("bool", b);
            else if (value instanceof String s) c.method_10582("string", s);
            else if (value instanceof class_2561 t) c.method_10582("text", t.getString());
            else if (value instanceof class_9279 n) c.method_10566("nbt", n.method_57461());
            else if (value instanceof class_9275 b) {
                StringBuilder sb = new StringBuilder();
                b.comp_2381().forEach((k, v) -> sb.append(sb.length() == 0 ? "" : ",").append(k).append('=').append(v));
                c.method_10582("block_state", sb.toString());
            } else if (value instanceof class_9288 ct) {
                class_2487 items = new class_2487();
                int i = 0;
                for (class_1799 s : ct.stacks()) { if (!s.method_7960()) items.method_10566(Integer.toString(i), s.method_57358(null)); i++; }
                items.method_10569("size", ct.stacks().size());
                c.method_10566("container", items);
            } else if (value instanceof class_9209 m) c.method_10569("map_id", m.comp_2315());
            else return null;
            return c;
        }

        static void readComponents(class_1799 stack, class_2487 nbt, class_7225.class_7874 registries) {
            for (class_9331<?> type : class_9334.BY_NAME.values()) {
                if (nbt.method_10545("!" + type.name())) { stack.method_57381(type); continue; }
                if (!nbt.method_10545(type.name())) continue;
                Object v = read(nbt.method_10562(type.name()), registries);
                if (v != null) { stack.changes.put(type, v); stack.removed.remove(type); }
            }
        }

        private static Object read(class_2487 c, class_7225.class_7874 registries) {
            if (c.method_10545("int")) return c.method_10550("int");
            if (c.method_10545("bool")) return c.method_10577("bool");
            if (c.method_10545("string")) return c.method_10558("string");
            if (c.method_10545("text")) return class_2561.method_43470(c.method_10558("text"));
            if (c.method_10545("nbt")) return class_9279.method_57456(c.method_10562("nbt"));
            if (c.method_10545("map_id")) return new class_9209(c.method_10550("map_id"));
            if (c.method_10545("block_state")) {
                java.util.Map<String, String> m = new java.util.LinkedHashMap<>();
                for (String kv : c.method_10558("block_state").split(",")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) m.put(kv.substring(0, eq), kv.substring(eq + 1));
                }
                return new class_9275(m);
            }
            if (c.method_10545("container")) {
                class_2487 items = c.method_10562("container");
                int size = items.method_10550("size");
                java.util.List<class_1799> list = new java.util.ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list.add(items.method_10545(Integer.toString(i)) ? method_57359(registries, items.method_10562(Integer.toString(i))) : field_8037);
                }
                return class_9288.method_57493(list);
            }
            return null;
        }
    }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
