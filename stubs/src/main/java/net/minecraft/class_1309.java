// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309), for the mods in this repository.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Keeps health, equipment and effects in plain fields with simplified rules; the notes below mark
 * where it departs from Minecraft's LivingEntity.
 */
public abstract class class_1309 extends class_1297 {
    public float field_6212;
    public float field_6227;
    public float field_6250;
    public int field_6213;
    public int field_6235;
    public float field_6241;
    public float field_6251;
    public float field_6283;
    public final class_8080 field_42108 = new class_8080();
    protected boolean field_6282;
    private final class_5131 attributes;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private float health;
    private float movementSpeed;
    private class_1268 activeHand;
    private class_1799 activeItem = class_1799.field_8037;
    private int itemUseTimeLeft;
    private class_2338 sleepingPosition;
    private boolean fallFlying;
    private class_1309 attacker;
    private class_1282 lastDamageSource;
    private int lastDamageAge;
    protected class_4095<?> field_18321;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.forType(type);
        this.attributes = new class_5131(defaults != null ? defaults : stand$fallbackAttributes());
        this.health = method_6063();
        this.field_18321 = method_18867(new Dynamic<>(JsonOps.INSTANCE, new JsonObject()));
    }

    private static class_5132 stand$fallbackAttributes() {
        return method_26827().method_26868(class_5134.field_23717, 16.0).method_26867(class_5134.field_23721).method_26868(class_5134.field_23719, 0.25).method_26866();
    }

    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718).method_26867(class_5134.field_23719)
            .method_26867(class_5134.field_23724).method_26867(class_5134.field_23725).method_26867(class_5134.field_47760)
            .method_26867(class_5134.field_47761).method_26867(class_5134.field_49077).method_26867(class_5134.field_23728);
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.method_45329(attribute); }
    public double method_45325(class_6880<class_1320> attribute) { return attributes.method_26852(attribute); }

    // health
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0f, Math.min(health, method_6063())); }
    public float method_6063() { return (float) method_45325(class_5134.field_23716); }
    public void method_6025(float amount) { if (health > 0) method_6033(health + amount); }
    public boolean method_29504() { return health <= 0f; }
    @Override public boolean method_5805() { return !method_31481() && health > 0f; }

    // dimensions and scale
    @Override public class_4048 method_18377(class_4050 pose) { return method_55694(pose).method_18383(method_17825()); }
    public class_4048 method_55694(class_4050 pose) { return method_5864().method_18386(); }
    public float method_17825() { return method_55693(); }
    public float method_55693() { return attributes.method_45331(class_5134.field_47760) ? (float) method_45325(class_5134.field_47760) : 1f; }
    public boolean method_6109() { return false; }
    @Override public float method_49476() { return attributes.method_45331(class_5134.field_47761) ? (float) method_45325(class_5134.field_47761) : 0.6f; }
    @Override protected double method_7490() { return attributes.method_45331(class_5134.field_49077) ? method_45325(class_5134.field_49077) : 0.08; }

    // equipment
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) {
        class_1799 old = method_6118(slot);
        equipment.put(slot, stack);
        method_6116(slot, old, stack);
    }
    /**
     * Does nothing here; Minecraft's version plays the equip sound when an equippable item goes
     * into its slot.
     */
    public void method_6116(class_1304 slot, class_1799 oldStack, class_1799 newStack) {}
    public boolean method_56991(class_1304 slot) { return true; }
    public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }
    public class_1799 method_5998(class_1268 hand) { return method_6118(method_56079(hand)); }
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(method_56079(hand), stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
    /**
     * Returns the same fixed arm for every entity; in Minecraft this method is abstract and each
     * subclass picks.
     */
    public class_1306 method_6068() { return class_1306.field_6183; }
    /**
     * Only resets one field; Minecraft also starts the swing animation and sends it to nearby
     * clients.
     */
    public void method_6104(class_1268 hand) { field_6251 = 0f; }
    public class_1799 method_6030() { return activeItem; }
    public class_1268 method_6058() { return activeHand; }
    public boolean method_6115() { return !activeItem.method_7960() && itemUseTimeLeft > 0; }
    public int method_6048() { return method_6115() ? 72000 - itemUseTimeLeft : 0; }
    /**
     * Every use lasts 72000 ticks here, where Minecraft takes the item's own maximum use time.
     */
    public void method_6019(class_1268 hand) { activeHand = hand; activeItem = method_5998(hand); itemUseTimeLeft = 72000; }
    public void method_6021() { activeItem = class_1799.field_8037; itemUseTimeLeft = 0; }
    public Optional<class_2338> method_18398() { return Optional.ofNullable(sleepingPosition); }
    public boolean method_6113() { return sleepingPosition != null; }
    /** isSleepingInBed: a bed at the sleeping position, or Fabric's ALLOW_BED says yes. */
    public boolean method_18406() {
        return method_18398().map(pos -> {
            class_2680 state = method_37908().method_8320(pos);
            boolean bed = state.method_26204() instanceof class_2244;
            class_1269 r = net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents.ALLOW_BED.invoker().allowBed(this, pos, state, bed);
            return r == class_1269.field_5811 ? bed : r.method_23665();
        }).orElse(false);
    }
    public void method_18403(class_2338 pos) {
        sleepingPosition = pos;
        method_18380(class_4050.field_18078);
        // Does not mark the bed block occupied, as Minecraft's version does.
        method_5814(pos.method_10263() + 0.5, pos.method_10264() + 0.6875, pos.method_10260() + 0.5);
        method_18799(class_243.field_1353);
    }
    /**
     * Leaves the entity where it lay and the bed unchanged; Minecraft moves it to a wake-up spot
     * and frees the bed.
     */
    public void method_18400() { sleepingPosition = null; method_18380(class_4050.field_18076); }
    public boolean method_6128() { return fallFlying; }

    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
    public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }
    public boolean method_37222(class_1293 effect, class_1297 source) {
        if (!method_6049(effect)) return false;
        class_1293 old = effects.get(effect.method_5579());
        if (old == null) { effects.put(effect.method_5579(), effect); effect.method_5580(this); return true; }
        return old.method_5590(effect);
    }
    public boolean method_6049(class_1293 effect) { return true; }
    protected void method_6050() {
        for (class_1293 e : new ArrayList<>(effects.values())) {
            if (!e.method_5585(this, () -> {})) effects.remove(e.method_5579(), e);
        }
    }

    // damage and death
    private int timeUntilRegen;
    private float lastDamageTaken;
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_37908() == null || method_37908().field_9236 || method_29504()) return false;
        // Just hurt: only a harder hit lands, for what it exceeds the last one
        if (timeUntilRegen > 10) {
            if (amount <= lastDamageTaken) return false;
            float excess = amount - lastDamageTaken;
            lastDamageTaken = amount;
            amount = excess;
        } else {
            lastDamageTaken = amount;
            timeUntilRegen = 20;
        }
        if (source.method_5529() instanceof class_1309 living) attacker = living;
        lastDamageSource = source;
        lastDamageAge = field_6012;
        // Damage goes straight to health, with no armor, protection, resistance or absorption
        // reduction, unlike Minecraft.
        method_6033(health - amount);
        field_6235 = 10;
        class_1297 attackerEntity = source.method_5529();
        if (attackerEntity != null) {
            double dx = attackerEntity.method_23317() - method_23317(), dz = attackerEntity.method_23321() - method_23321();
            method_6005(0.4, dx, dz);
        }
        if (method_29504()) {
            method_6078(source);
        } else {
            class_3414 hurt = method_6011(source);
            if (hurt != null) method_5783(hurt, method_6107(), method_6017());
        }
        return true;
    }
    public class_1309 method_6065() { return attacker; }
    public class_1282 method_6081() { return lastDamageSource != null && field_6012 - lastDamageAge <= 40 ? lastDamageSource : null; }
    public void method_6015(class_1309 attacker) { this.attacker = attacker; }
    public void method_6078(class_1282 source) {
        class_3414 death = method_6002();
        if (death != null) method_5783(death, method_6107(), method_6017());
        if (method_37908() instanceof class_3218 world) {
            method_6099(world, source, source.method_5529() instanceof class_1657);
            class_2960 type = class_7923.field_41177.method_10221(method_5864());
            class_47 loot = new class_47(world, field_5974).standInSet(class_47.class_50.field_935, this)
                    .standInSet(class_47.class_50.field_936, source.method_5529()).standInSet(class_47.class_50.field_939, source.method_5526())
                    .standInSet(class_47.class_50.field_937, source.method_5529() instanceof class_1657 ? source.method_5529() : null);
            world.method_8503().standInLootTable(type.method_45136("entities/" + type.method_12832())).standInGenerate(loot).forEach(this::method_5775);
            method_16078();
            net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        }
        method_18380(class_4050.field_18081);
    }
    public boolean method_5973(class_1299<?> type) { return true; }
    /** canSee: no solid block on the line between the two eyes (checked every quarter block). */
    public boolean method_6057(class_1297 entity) {
        // No same-world check and no 128-block cutoff, both of which Minecraft applies before its
        // raycast.
        class_243 from = method_33571(), to = entity.method_33571();
        int steps = (int) Math.ceil(from.method_1022(to) * 4);
        for (int i = 1; i < steps; i++) {
            class_2338 pos = class_2338.method_49638(from.method_35590(to, i / (double) steps));
            if (method_37908().method_8320(pos).method_26212(method_37908(), pos)) return false;
        }
        return true;
    }
    protected void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) {}
    protected void method_16078() {}
    protected int method_6110() { return 0; }
    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - method_45325(class_5134.field_23718);
        if (strength <= 0) return;
        double len = Math.sqrt(x * x + z * z);
        if (len < 1.0E-5) return;
        class_243 v = method_18798();
        class_243 push = new class_243(x / len * strength, 0, z / len * strength);
        method_18800(v.field_1352 / 2 - push.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351, v.field_1350 / 2 - push.field_1350);
    }
    public boolean method_6121(class_1297 target) {
        float damage = (float) method_45325(class_5134.field_23721);
        return target.method_5643(method_48923().method_48812(this), damage);
    }
    protected void method_6087(class_1297 entity) {}

    // sounds
    protected class_3414 method_6011(class_1282 source) { return null; }
    protected class_3414 method_6002() { return null; }
    protected float method_6107() { return 1f; }
    public float method_6017() {
        return method_6109() ? (field_5974.method_43057() - field_5974.method_43057()) * 0.2f + 1.5f : (field_5974.method_43057() - field_5974.method_43057()) * 0.2f + 1f;
    }
    public void method_56078(class_3414 sound) { if (sound != null) method_5783(sound, method_6107(), method_6017()); }
    /**
     * Always loses one air per tick, unlike Minecraft, where respiration can spare the loss.
     */
    protected int method_6130(int air) { return air - 1; }

    // brain
    protected class_4095.class_5303<?> method_28306() { return class_4095.method_28311(List.of(), List.of()); }
    protected class_4095<?> method_18867(Dynamic<?> dynamic) { return method_28306().method_28335(dynamic); }
    public class_4095<?> method_18868() { return field_18321; }

    // ticking and movement
    @Override
    public void method_5773() {
        super.method_5773();
        if (method_6113() && !method_18406()) method_18400();
        // Nothing finishes the use when the countdown reaches zero; Minecraft then completes or
        // consumes the item.
        if (method_6115()) activeItem.method_7909().method_7852(method_37908(), this, activeItem, --itemUseTimeLeft);
        method_6007();
        if (method_29504()) {
            field_6213++;
            if (field_6213 >= 20 && !method_31481()) method_5650(class_5529.field_26998);
        }
        if (field_6235 > 0) field_6235--;
    }
    @Override
    public void method_5670() {
        super.method_5670();
        if (timeUntilRegen > 0) timeUntilRegen--;
        if (method_5777(class_3486.field_15517) && !method_6094()) method_5855(method_6130(method_5669()));
        else if (method_5669() < method_5748()) method_5855(Math.min(method_5748(), method_5669() + 4));
        if (method_5669() <= -20) { method_5855(0); method_5643(method_48923().method_48830(), 2f); }
        method_6050();
    }
    public boolean method_6094() { return false; }
    public void method_6007() {
        if (field_6282 && (method_24828() || method_5799())) method_6043();
        field_6212 *= 0.98f;
        field_6250 *= 0.98f;
        if (!method_29504()) {
            double x = method_23317(), z = method_23321();
            method_6091(new class_243(field_6212, field_6227, field_6250));
            method_48565((float) Math.hypot(method_23317() - x, method_23321() - z));
        }
        // Freezing: powder snow adds a tick up to the frozen-through mark, anywhere else two thaw
        if (!method_37908().field_9236 && !method_29504()) method_32317(field_27857 && method_32316() ? Math.min(method_32315(), method_32312() + 1) : Math.max(0, method_32312() - 2));
        if (!method_37908().field_9236 && field_6012 % 40 == 0 && method_32314() && method_32316()) method_5643(method_48923().method_48836(), 1.0F);
    }
    protected void method_48565(float posDelta) { field_42108.method_48568(Math.min(posDelta * 4.0F, 1.0F), 0.4F); }
    public void method_6091(class_243 input) {
        if (method_5799()) {
            method_5724(0.02f, input);
            method_5784(class_1313.field_6308, method_18798());
            class_243 v = method_18798().method_1021(0.8);
            method_18799(new class_243(v.field_1352, v.field_1351 - method_55709() / 16.0, v.field_1350));
            return;
        }
        // Ground slipperiness is fixed at 0.6 instead of read from the block underneath as in
        // Minecraft.
        float slip = method_24828() ? 0.6f : 1f;
        class_243 v = method_26318(input, slip);
        double vy = v.field_1351;
        if (!method_24828()) vy -= method_55709();
        float friction = slip * 0.91f;
        method_18800(v.field_1352 * friction, vy * 0.98, v.field_1350 * friction);
    }
    public class_243 method_26318(class_243 input, float slipperiness) {
        method_5724(method_24828() ? method_6029() * (0.21600002f / (slipperiness * slipperiness * slipperiness)) : 0.02f, input);
        method_5784(class_1313.field_6308, method_18798());
        return method_18798();
    }
    public float method_6029() { return movementSpeed; }
    public void method_6125(float speed) { this.movementSpeed = speed; }
    public void method_6100(boolean jumping) { this.field_6282 = jumping; }
    public void method_6043() {
        class_243 v = method_18798();
        // Has no sprint boost, jump boost effect or block jump factor, all of which Minecraft
        // adds.
        method_18800(v.field_1352, Math.max(method_6106(), v.field_1351), v.field_1350);
    }
    public float method_6106() { return (float) method_45325(class_5134.field_23728); }
    @Override public void method_5847(float headYaw) { this.field_6241 = headYaw; }
    @Override public float method_5791() { return field_6241; }

    // NBT
    @Override
    protected void method_5652(class_2487 nbt) {
        // Only health and death time are saved; Minecraft also writes effects, attributes, hurt
        // time and more.
        nbt.method_10548("Health", health);
        nbt.method_10569("DeathTime", field_6213);
    }
    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
        field_6213 = nbt.method_10550("DeathTime");
    }
    /**
     * Registers no tracked data, so health lives in a plain field and is never synced as in
     * Minecraft.
     */
    @Override protected void method_5693(class_2945.class_9222 builder) {}
}
