// Stand-in for Minecraft 1.21.1's GameRules (class_1928), for the mods in this repository.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.server.MinecraftServer;

/** Game rules with real values: a static table of keys and types, one rule object per key in each instance. */
public class class_1928 {
    private static final Map<class_4313<?>, class_4314<?>> RULE_TYPES = new LinkedHashMap<>();

    /**
     * Filed under MISC here, as are doDaylightCycle and randomTickSpeed; Minecraft lists all three
     * under UPDATES.
     */
    public static final class_4313<class_4310> field_19387 = method_8359("doFireTick", class_5198.field_24100, class_4310.method_20759(true));
    public static final class_4313<class_4310> field_19388 = method_8359("mobGriefing", class_5198.field_24095, class_4310.method_20759(true));
    public static final class_4313<class_4310> field_19389 = method_8359("keepInventory", class_5198.field_24094, class_4310.method_20759(false));
    public static final class_4313<class_4310> field_19390 = method_8359("doMobSpawning", class_5198.field_24096, class_4310.method_20759(true));
    public static final class_4313<class_4310> field_19391 = method_8359("doMobLoot", class_5198.field_24097, class_4310.method_20759(true));
    public static final class_4313<class_4310> field_19392 = method_8359("doTileDrops", class_5198.field_24097, class_4310.method_20759(true));
    public static final class_4313<class_4310> field_19393 = method_8359("doEntityDrops", class_5198.field_24097, class_4310.method_20759(true));
    public static final class_4313<class_4310> field_19396 = method_8359("doDaylightCycle", class_5198.field_24100, class_4310.method_20759(true));
    public static final class_4313<class_4312> field_19399 = method_8359("randomTickSpeed", class_5198.field_24100, class_4312.method_20768(3));

    private final Map<class_4313<?>, class_4315<?>> rules = new LinkedHashMap<>();

    public class_1928() {
        synchronized (RULE_TYPES) {
            RULE_TYPES.forEach((key, type) -> rules.put(key, type.method_20775()));
        }
    }

    /** Registers a rule key (public in the stand-in, for Fabric's GameRuleRegistry). */
    public static <T extends class_4315<T>> class_4313<T> method_8359(String name, class_5198 category, class_4314<T> type) {
        // Keys compare by identity here, so a repeated name adds a second rule instead of failing
        // as Minecraft's duplicate check does.
        class_4313<T> key = new class_4313<>(name, category);
        synchronized (RULE_TYPES) {
            RULE_TYPES.put(key, type);
        }
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_4315<T>> T method_20746(class_4313<T> key) {
        // A key registered after this instance was built gets its default rule on first read, and
        // an unknown key throws, whereas Minecraft's lookup just returns what its map holds.
        class_4315<?> rule = rules.get(key);
        if (rule == null) {
            class_4314<?> type;
            synchronized (RULE_TYPES) {
                type = RULE_TYPES.get(key);
            }
            if (type == null) throw new IllegalArgumentException("Unknown game rule " + key);
            rule = type.method_20775();
            rules.put(key, rule);
        }
        return (T) rule;
    }

    public boolean method_8355(class_4313<class_4310> key) { return method_20746(key).method_20753(); }

    public int method_8356(class_4313<class_4312> key) { return method_20746(key).method_20763(); }

    public static final class class_4313<T extends class_4315<T>> {
        private final String name;
        private final class_5198 category;

        public class_4313(String name, class_5198 category) {
            this.name = name;
            this.category = category;
        }

        @Override public String toString() { return name; }
    }

    public static class class_4314<T extends class_4315<T>> {
        private final Function<class_4314<T>, T> factory;

        public class_4314(Function<class_4314<T>, T> factory) { this.factory = factory; }

        public T method_20775() { return factory.apply(this); }
    }

    public abstract static class class_4315<T extends class_4315<T>> {
        protected final class_4314<T> field_19417;

        protected class_4315(class_4314<T> type) { this.field_19417 = type; }

        public abstract String method_20779();

        public abstract void standInSetFromString(String value);

        @Override public String toString() { return method_20779(); }
    }

    public static class class_4310 extends class_4315<class_4310> {
        private boolean value;

        public class_4310(class_4314<class_4310> type, boolean initialValue) {
            super(type);
            this.value = initialValue;
        }

        public static class_4314<class_4310> method_20759(boolean initialValue) {
            return new class_4314<>(type -> new class_4310(type, initialValue));
        }

        public boolean method_20753() { return value; }

        /**
         * The server argument is ignored, so no change callback runs, unlike Minecraft; the
         * integer setter below does the same.
         */
        public void method_20758(boolean value, MinecraftServer server) { this.value = value; }

        @Override public String method_20779() { return Boolean.toString(value); }

        @Override public void standInSetFromString(String value) { this.value = Boolean.parseBoolean(value); }
    }

    public static class class_4312 extends class_4315<class_4312> {
        private int value;

        public class_4312(class_4314<class_4312> type, int initialValue) {
            super(type);
            this.value = initialValue;
        }

        public static class_4314<class_4312> method_20768(int initialValue) {
            return new class_4314<>(type -> new class_4312(type, initialValue));
        }

        public int method_20763() { return value; }

        public void method_35236(int value, MinecraftServer server) { this.value = value; }

        @Override public String method_20779() { return Integer.toString(value); }

        @Override public void standInSetFromString(String value) { this.value = Integer.parseInt(value); }
    }

    public enum class_5198 {
        field_24094, // PLAYER
        field_24095, // MOBS
        field_24096, // SPAWNING
        field_24097, // DROPS
        field_24098, // UPDATES
        field_24099, // CHAT
        field_24100  // MISC
    }
}
