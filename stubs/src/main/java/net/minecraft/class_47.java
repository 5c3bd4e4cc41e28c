// Stand-in for Minecraft 1.21.1's LootContext (class_47), for the mods in this repository.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/** The world, a random source and the entities a loot roll may look at. */
public class class_47 {
    private final class_3218 world;
    private final class_5819 random;
    private final Map<class_50, class_1297> entities = new EnumMap<>(class_50.class);
    private class_243 origin;
    private final Map<class_169<?>, Object> parameters = new HashMap<>();

    public class_47(class_3218 world, class_5819 random) {
        this.world = world;
        this.random = random;
    }

    public class_47 standInSet(class_50 target, class_1297 entity) {
        if (entity == null) entities.remove(target); else entities.put(target, entity);
        return this;
    }

    public class_47 standInOrigin(class_243 origin) { this.origin = origin; return this; }
    public <T> class_47 standInPut(class_169<T> parameter, T value) { parameters.put(parameter, value); return this; }
    public class_243 standInOrigin() { return origin; }
    public class_1297 standInEntity(class_50 target) { return entities.get(target); }
    @SuppressWarnings("unchecked")
    public <T> T method_296(class_169<T> parameter) { return parameter == class_181.field_24424 ? (T) origin : (T) parameters.get(parameter); }
    public class_3218 method_299() { return world; }
    public class_5819 method_294() { return random; }

    public enum class_50 implements class_3542 {
        field_935("this"), field_936("attacker"), field_939("direct_attacker"), field_937("attacking_player");

        private final String type;

        class_50(String type) { this.type = type; }

        @Override public String method_15434() { return type; }
    }
}
