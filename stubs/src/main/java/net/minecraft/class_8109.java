// Stand-in for Minecraft 1.21.1's DamageSources (class_8109), for the mods in this repository.
package net.minecraft;

public class class_8109 {
    private final class_5455 registryManager;

    public class_8109(class_5455 registryManager) { this.registryManager = registryManager; }

    private class_6880<class_8110> entry(String id) {
        try {
            class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(id));
            return registryManager.method_30530(class_7924.field_42534).method_40290(key);
        } catch (RuntimeException e) {
            return class_6880.method_40223(new class_8110(id, 0.1f));
        }
    }

    /**
     * Argument-free getters here build a new source per call; Minecraft caches one each.
     */
    public class_1282 method_48794() { return new class_1282(entry("in_fire")); }
    public class_1282 method_48813() { return new class_1282(entry("on_fire")); }
    public class_1282 method_48819(class_1297 source, class_1297 attacker) { return new class_1282(entry(attacker != null && source != null ? "player_explosion" : "explosion"), source, attacker); }
    public class_1282 method_48817() { return new class_1282(entry("lava")); }
    public class_1282 method_48830() { return new class_1282(entry("generic")); }
    public class_1282 method_48836() { return new class_1282(entry("freeze")); }
    public class_1282 method_48834() { return new class_1282(entry("dry_out")); }
    public class_1282 method_48802(class_1657 attacker) { return new class_1282(entry("player"), attacker); }
    public class_1282 method_48811(class_1297 source, class_1297 attacker) { return new class_1282(entry("thrown"), source, attacker); }
    public class_1282 method_48812(class_1309 attacker) { return new class_1282(entry("mob"), attacker); }
}
