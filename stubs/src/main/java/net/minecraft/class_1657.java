// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657), for the mods in this repository.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    static {
        class_5132.register(class_1299.field_6097, method_26956().method_26866());
    }

    public int field_7495;
    public int field_7520;
    public float field_7510;
    public class_1703 field_7512;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final String name;
    private float exhaustion;
    private int field_7487;
    private final Map<Object, Integer> stats = new HashMap<>();

    /** Stand-in constructor: the player's name replaces the GameProfile. */
    public class_1657(class_1937 world, class_2338 pos, float yaw, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0f);
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26867(class_5134.field_23723);
    }

    public String stand$getName() { return name; }
    @Override public String method_5820() { return name; }
    @Override public class_2561 method_5477() { return class_2561.method_43470(name); }
    public class_1661 method_31548() { return inventory; }
    /**
     * Sets the open screen handler to null, where Minecraft's player falls back to its own
     * inventory handler instead.
     */
    public void method_7346() { if (field_7512 != null) field_7512.method_7595(this); field_7512 = null; }
    public class_1656 method_31549() { return abilities; }
    public boolean method_7337() { return abilities.field_7477; }
    public boolean method_7305(class_2680 state) { return !state.method_29291() || method_6047().method_7951(state); }
    public boolean method_7340() { return false; }
    public boolean method_21823() { return method_5715(); }
    public float stand$getExhaustion() { return exhaustion; }
    public int stand$getStat(Object stat) { return stats.getOrDefault(stat, 0); }

    @SuppressWarnings("rawtypes")
    public void method_7259(class_3445 stat) { stats.merge(stat, 1, Integer::sum); }
    public void method_7322(float exhaustion) { if (!abilities.field_7480) this.exhaustion += exhaustion; }

    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960() || method_37908() == null || method_37908().field_9236) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_33571().field_1351 - 0.3, method_23321(), stack);
        item.method_18799(method_5828(1f).method_1021(0.3));
        method_37908().method_8649(item);
        return item;
    }
    /**
     * Answers from the modify-world ability alone and ignores position, face and stack, unlike
     * Minecraft, which then checks the stack's can-place-on rules.
     */
    public boolean method_7343(class_2338 pos, class_2350 facing, class_1799 stack) { return abilities.field_7476; }

    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

    /**
     * A plain hit for the attack-damage attribute, without the cooldown scaling, critical hits,
     * knockback, sweeping or enchantment bonuses of Minecraft's attack.
     */
    public void method_7324(class_1297 target) {
        if (target.method_5698(this)) return;
        float damage = (float) method_45325(class_5134.field_23721);
        if (target.method_5643(method_48923().method_48802(this), damage)) method_7322(0.1f);
    }
    public void method_7358(boolean skipSleepTimer, boolean updateSleepingPlayers) { method_18400(); field_7487 = skipSleepTimer ? 0 : 100; }
    public boolean method_7276() { return method_6113() && field_7487 >= 100; }

    /** A sleeper's timer counts to 100 (then the night may pass); daylight wakes a sleeper on the server. */
    @Override
    public void method_5773() {
        if (method_6113()) {
            if (field_7487 < 100) field_7487++;
            if (!method_37908().field_9236 && method_37908().method_8530()) method_7358(false, true);
        } else if (field_7487 > 0 && ++field_7487 >= 110) field_7487 = 0;
        super.method_5773();
    }

    /** Interacting with an entity: Fabric's UseEntityCallback first (a non-PASS result ends it), then the entity's own interact. */
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        if (method_7325()) return class_1269.field_5811;
        class_1269 result = net.fabricmc.fabric.api.event.player.UseEntityCallback.EVENT.invoker().interact(this, method_37908(), hand, entity, new class_3966(entity));
        if (result != class_1269.field_5811) return result;
        return entity.method_5688(this, hand);
    }

    /**
     * Always sleeps at once and returns success, unlike Minecraft, which can refuse with a reason
     * for daytime, distance, obstruction or nearby monsters.
     */
    public com.mojang.datafixers.util.Either<class_1658, com.mojang.datafixers.util.Unit> method_7269(class_2338 pos) {
        method_18403(pos);
        field_7487 = 0;
        return com.mojang.datafixers.util.Either.right(com.mojang.datafixers.util.Unit.INSTANCE);
    }

    public enum class_1658 { field_7530, field_7529, field_7531, field_7532, field_7528, field_18592 }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.method_7391();
            case field_6171 -> inventory.field_7544.get(0);
            case field_6166, field_6172, field_6174, field_6169 -> inventory.field_7548.get(slot.method_5927());
            default -> class_1799.field_8037;
        };
    }
    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        class_1799 old = method_6118(slot);
        switch (slot) {
            case field_6173 -> inventory.field_7547.set(inventory.field_7545, stack);
            case field_6171 -> inventory.field_7544.set(0, stack);
            case field_6166, field_6172, field_6174, field_6169 -> inventory.field_7548.set(slot.method_5927(), stack);
            default -> { return; }
        }
        method_6116(slot, old, stack);
    }
    @Override
    public void method_6007() {
        inventory.method_7381();
        super.method_6007();
        if (method_7325() || method_37908() == null || method_29504()) return;
        for (class_1297 e : method_37908().method_8333(this, method_5829().method_1009(1.0, 0.5, 1.0), class_1297::method_5805)) e.method_5694(this);
    }
    @Override public boolean method_56991(class_1304 slot) { return slot != class_1304.field_48824; }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("SelectedItemSlot", inventory.field_7545);
        nbt.method_10569("XpTotal", field_7495);
    }
    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        inventory.field_7545 = nbt.method_10550("SelectedItemSlot");
        field_7495 = nbt.method_10550("XpTotal");
    }
    /**
     * Always false in this stub; in Minecraft the player's game mode decides.
     */
    @Override public boolean method_7325() { return false; }
}
