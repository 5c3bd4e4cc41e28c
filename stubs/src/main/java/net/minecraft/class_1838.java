// Stand-in for Minecraft 1.21.1's ItemUsageContext (class_1838), for the mods in this repository.
package net.minecraft;

public class class_1838 {
    private final class_1657 player;
    private final class_1268 hand;
    private final class_3965 hit;
    private final class_1937 world;
    private final class_1799 stack;

    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this(player.method_37908(), player, hand, player.method_5998(hand), hit);
    }

    protected class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.player = player; this.hand = hand; this.hit = hit; this.world = world; this.stack = stack;
    }

    protected final class_3965 hit() { return hit; }
    public class_2338 method_8037() { return hit.method_17777(); }
    public class_2350 method_8038() { return hit.method_17780(); }
    public class_243 method_17698() { return hit.method_17784(); }
    public class_1799 method_8041() { return stack; }
    public class_1657 method_8036() { return player; }
    public class_1268 method_20287() { return hand; }
    public class_1937 method_8045() { return world; }
    public class_2350 method_8042() { return player == null ? class_2350.field_11043 : class_2350.method_10150(player.method_36454()); }
    public boolean method_8046() { return player != null && player.method_21823(); }
}
