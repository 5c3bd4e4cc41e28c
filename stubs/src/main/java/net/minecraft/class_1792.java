// Stand-in for Minecraft 1.21.1's Item (class_1792), for the mods in this repository.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935, class_7695 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final class_9323 components;
    private final class_1792 recipeRemainder;
    private final class_7699 requiredFeatures;
    private String translationKey;

    public class_1792(class_1793 settings) {
        this.components = settings.components.method_57838();
        this.recipeRemainder = settings.recipeRemainder;
        this.requiredFeatures = settings.requiredFeatures;
    }

    @Override public class_7699 method_45322() { return requiredFeatures; }

    public class_9323 method_57347() { return components; }

    @Override public class_1792 method_8389() { return this; }

    public class_1799 method_7854() { return new class_1799(this); }

    /**
     * Always passes here; Minecraft's item starts eating at this point when the stack has a food
     * component the user can eat.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    /**
     * Always false here; Minecraft reads the stack's tool component and asks it whether the state
     * drops.
     */
    public boolean method_58405(class_1799 stack, class_2680 state) { return false; }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) { }

    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        class_243 start = player.method_33571();
        // Reach is fixed at 5 blocks here; Minecraft uses the player's block interaction range.
        class_243 end = start.method_1019(player.method_5828(1.0F).method_1021(5.0));
        return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, fluidHandling, player));
    }

    public String method_7876() {
        if (translationKey == null) {
            class_2960 id = class_7923.field_41178.method_10221(this);
            translationKey = id == null ? "item.unregistered" : "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
        }
        return translationKey;
    }

    public String method_7866(class_1799 stack) { return method_7876(); }

    @Override public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    /** Stand-in for Item.Settings: keeps every component it is given. */
    public static class class_1793 {
        final class_9323.class_9324 components = class_9323.method_57827();
        class_1792 recipeRemainder;
        class_7699 requiredFeatures = class_7701.field_40182;

        public class_1793() { components.method_57840(class_9334.field_50071, 64); }

        public <T> class_1793 method_57349(class_9331<T> type, T value) { components.method_57840(type, value); return this; }
        public class_1793 method_7889(int maxCount) { return method_57349(class_9334.field_50071, maxCount); }
        public class_1793 method_7895(int maxDamage) {
            method_57349(class_9334.field_50072, maxDamage);
            method_57349(class_9334.field_50071, 1);
            return method_57349(class_9334.field_49629, 0);
        }
        public class_1793 method_7894(class_1814 rarity) { return method_57349(class_9334.field_50073, rarity); }
        public class_1793 method_24359() { return method_57349(class_9334.field_49641, true); }
        public class_1793 method_57348(class_9285 modifiers) { return method_57349(class_9334.field_49636, modifiers); }
        public class_1793 method_60745(class_5321<?> song) { return method_57349(class_9334.field_52175, new class_9793(song, true)); }
        public class_1793 method_7896(class_1792 remainder) { this.recipeRemainder = remainder; return this; }
        /** Stand-in for requires(FeatureFlag...): the item needs this experimental flag besides vanilla. */
        public class_1793 standInRequires(String flag) { this.requiredFeatures = new class_7699(java.util.Set.of("vanilla", flag)); return this; }
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {}
}
