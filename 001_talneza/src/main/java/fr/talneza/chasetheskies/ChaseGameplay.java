/*
 * Registers event hooks that add a loot pool to the built-in zombie table, record water-bucket
 * uses on Dried Ghast blocks for an advancement check at tick end, install a dispenser behavior
 * per harness item, drop a disc on qualifying deaths, and route entity clicks through shears,
 * sneak and lead handling. HYDRATIONS is the only shared state: the block-use callback appends to
 * it and the end-of-tick handler reads and then clears it, so an entry lives for at most one tick.
 * Each interaction branch returns once it handles the click and changes the world only when
 * field_9236 is false.
 */
package fr.talneza.chasetheskies;

import fr.talneza.chasetheskies.mixin.PigSaddleAccessor;
import fr.talneza.chasetheskies.mixin.StriderSaddleAccessor;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1263;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1452;
import net.minecraft.class_1496;
import net.minecraft.class_1501;
import net.minecraft.class_1532;
import net.minecraft.class_1571;
import net.minecraft.class_1657;
import net.minecraft.class_1674;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2040;
import net.minecraft.class_2048;
import net.minecraft.class_215;
import net.minecraft.class_221;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_2969;
import net.minecraft.class_3222;
import net.minecraft.class_44;
import net.minecraft.class_47;
import net.minecraft.class_4985;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_8779;
import net.minecraft.class_9817;

/**
 * Server-side gameplay hooks: the Lava Chicken zombie loot, the
 * {@code stay_hydrated} advancement, harness dispensing, the Tears drop from
 * ghasts, and the shears and lead interactions on entities and leash knots.
 */
public final class ChaseGameplay {
    /** Dried Ghasts a player used a water bucket on this tick (checked at the
     * end of the server tick for the {@code stay_hydrated} advancement). */
    private record Hydration(class_3222 player, class_2338 pos) {}
    /**
     * A plain ArrayList with no locking, so the appends and the tick-end drain must run on one
     * thread.
     */
    private static final List<Hydration> HYDRATIONS = new ArrayList<>();

    public static void initialize() {
        // A baby zombie riding the given mount and killed by a player drops
        // the Lava Chicken disc.
        LootTableEvents.MODIFY.register((key, table, source, registries) -> {
            // The isBuiltin check leaves a zombie table supplied by a data pack untouched; only
            // the built-in entities/zombie table gets the extra pool.
            if (source.isBuiltin() && key.method_29177().equals(class_2960.method_60656("entities/zombie"))) {
                // The pool rolls once for a single Chase.LAVA_CHICKEN entry, and both method_356
                // conditions must pass for it to drop.
                table.method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_351(class_77.method_411(Chase.LAVA_CHICKEN))
                        .method_356(class_221.method_939())
                        .method_356(class_215.method_917(class_47.class_50.field_935,
                                class_2048.class_2049.method_8916()
                                        .method_8919(class_2040.class_2041.method_8897().method_29935(true))
                                        .method_27971(class_2048.class_2049.method_8916()
                                                .method_8921(class_1299.field_6132)))));
            }
        });

        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            if (player instanceof class_3222 sp) {
                // The hand's stack is read before the use is processed, so the water bucket is
                // still in hand when this check runs.
                class_1799 stack = player.method_5998(hand);
                if (stack.method_31574(class_1802.field_8705)
                        && world.method_8320(hit.method_17777()).method_27852(Chase.DRIED_GHAST)) {
                    // Only the use is recorded here; waterlogging is checked at tick end because
                    // returning field_5811 lets normal item handling go on to act on the block
                    // afterwards.
                    HYDRATIONS.add(new Hydration(sp, hit.method_17777().method_10062()));
                }
            }
            return class_1269.field_5811;
        });

        // Once the tick is over, a Dried Ghast that ended up waterlogged
        // grants the stay_hydrated criterion to the player who watered it.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (Hydration h : HYDRATIONS) {
                // The block is read again from the player's current world at the stored position,
                // so an entry whose block was replaced or not yet waterlogged does nothing.
                class_2680 state = h.player().method_37908().method_8320(h.pos());
                if (state.method_27852(Chase.DRIED_GHAST) && state.method_11654(DriedGhastBlock.WATERLOGGED)) {
                    class_8779 adv = server.method_3851()
                            .method_12896(Chase.id("husbandry/stay_hydrated"));
                    // A null lookup, when no advancement exists under that id, skips the grant
                    // without error.
                    if (adv != null) {
                        // A player who watered several blocks in one tick gets one grant call per
                        // entry that qualifies.
                        h.player().method_14236().method_12878(adv, "hydrated");
                    }
                }
            }
            // Cleared every tick whatever the outcome, so an entry that did not qualify by the end
            // of its tick is never retried.
            HYDRATIONS.clear();
        });

        for (HarnessItem harness : Chase.HARNESSES.values()) {
            // Each anonymous behavior captures its own harness, so the color applied matches the
            // item being dispensed.
            class_2315.method_10009(harness, new class_2969() {
                @Override
                protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
                    // The target is the one block in front along the dispenser state's field_10918
                    // direction, and the search box is exactly that block.
                    class_2338 targetPos = pointer.comp_1968()
                            .method_10093(pointer.comp_1969().method_11654(class_2315.field_10918));
                    // A candidate must pass all three tests: method_6109 false, harness()
                    // negative, and method_5805 true.
                    List<HappyGhastEntity> ghasts = pointer.comp_1967().method_8390(
                            HappyGhastEntity.class, new class_238(targetPos),
                            ghast -> !ghast.method_6109() && ghast.harness() < 0 && ghast.method_5805());
                    if (!ghasts.isEmpty()) {
                        // When several ghasts qualify, only the first in the returned list is
                        // harnessed.
                        HappyGhastEntity ghast = ghasts.getFirst();
                        ghast.setHarness(harness.color.method_7789());
                        // One item is taken from the dispensed stack, which is then returned so
                        // the dispenser keeps the remainder.
                        stack.method_7934(1);
                        ghast.method_5783(ChaseSounds.get("entity.happy_ghast.equip"), 1.0F, 1.0F);
                        this.method_27955(true);
                        return stack;
                    }
                    // On failure the stack goes back unchanged, so nothing is used up.
                    this.method_27955(false);
                    return stack;
                }
            });
        }

        // A ghast killed by a fireball whose attacker is a player drops the
        // Tears disc.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // All three checks must hold or nothing drops: the victim is a class_1571, method_5526
            // is a class_1674, and method_5529 is a class_1657.
            if (!(entity instanceof class_1571)
                    || !(source.method_5526() instanceof class_1674)
                    || !(source.method_5529() instanceof class_1657)) {
                return;
            }
            // Each qualifying death drops exactly one stack through method_5775, outside any loot
            // table.
            entity.method_5775(new class_1799(Chase.TEARS));
        });

        // Leash interactions:
        // a. on a leash knot: shears snip every lead on it, otherwise the
        //    player's leads move onto the knot or the knot's leads onto the player.
        // b. shears on an entity: snip its leads, else remove a saddle or horse gear.
        // c. sneaking onto an unleashed entity moves the player's leads onto it.
        // d. a lead on an entity leashed to something other than a player
        //    re-leashes it to the player.
        UseEntityCallback.EVENT.register((player, world, hand, entity, hit) -> {
            class_1799 stack = player.method_5998(hand);
            if (entity instanceof class_1532 knot) {
                // One search, 20 blocks around the knot's box, collects leashables held by the
                // knot or by the player; the branches below filter this list.
                List<class_1297> nearby = world.method_8333(knot, knot.method_5829().method_1014(20.0),
                        e -> e instanceof class_9817 l && (l.method_60952() == knot || l.method_60952() == player));
                if (stack.method_31574(class_1802.field_8868)) {
                    if (!world.field_9236) {
                        // snip breaks every lead the knot holds, then the knot itself is removed
                        // and the shears take one damage.
                        ChasePhysics.snip(knot);
                        knot.method_31472();
                        stack.method_7970(1, player, class_1309.method_56079(hand));
                    }
                    // The same method_29236 result as the other handled branches, so the click
                    // counts as handled whatever field_9236 is.
                    return class_1269.method_29236(world.field_9236);
                }
                List<class_1297> carried = nearby.stream()
                        .filter(e -> ((class_9817) e).method_60952() == player).toList();
                if (!world.field_9236) {
                    if (!carried.isEmpty()) {
                        for (class_1297 e : carried) {
                            // 144.0 is 12 squared: leads whose boxes are at most 12 blocks from
                            // the knot's box move to it; a gap of 13 gives 169 and stays with the
                            // player.
                            if (ChasePhysics.boxDistanceSquared(e.method_5829(), knot.method_5829()) <= 144.0) {
                                ((class_9817) e).method_60964(knot, true);
                            }
                        }
                    } else if (!player.method_21823()) {
                        // Reached only when the player holds no leads and method_21823 is false;
                        // the knot's leads move to the player only for entities within 12, so
                        // sneaking with empty hands changes nothing.
                        for (class_1297 e : nearby) {
                            if (((class_9817) e).method_60952() == knot && e.method_5739(player) <= 12.0F) {
                                ((class_9817) e).method_60964(player, true);
                            }
                        }
                    }
                }
                return class_1269.method_29236(world.field_9236);
            }
            if (stack.method_31574(class_1802.field_8868)) {
                // connected is true when the entity is leashed itself or some leashable within 20
                // blocks names it as holder; && binds tighter than ||, so the instanceof test and
                // method_60953 form one operand.
                boolean connected = entity instanceof class_9817 own && own.method_60953()
                        || !world.method_8333(entity, entity.method_5829().method_1014(20.0),
                        e -> e instanceof class_9817 l && l.method_60952() == entity).isEmpty();
                if (connected) {
                    if (!world.field_9236) {
                        // snip breaks leads in both directions at once, and the shears lose one
                        // durability however many broke.
                        ChasePhysics.snip(entity);
                        stack.method_7970(1, player, class_1309.method_56079(hand));
                    }
                    return class_1269.method_29236(world.field_9236);
                }
                // Sneaking with shears on an unconnected entity passes here, before both the gear
                // removal and the sneak leash transfer below.
                if (player.method_21823()) {
                    return class_1269.field_5811;
                }
                if (!entity.method_5782() && ((entity instanceof class_1452 pig && pig.method_6725())
                        || (entity instanceof class_4985 strider && strider.method_6725()))) {
                    if (!world.field_9236) {
                        // The saddle flag is cleared through the mixin accessor, then a field_8175
                        // item drops in its place.
                        if (entity instanceof class_1452 pig) ((PigSaddleAccessor) pig).chase$saddle().method_26310(false);
                        else ((StriderSaddleAccessor) entity).chase$saddle().method_26310(false);
                        entity.method_5706(class_1802.field_8175);
                        stack.method_7970(1, player, class_1309.method_56079(hand));
                        entity.method_5783(ChaseSounds.get("item.saddle.unequip"), 1.0F, 1.0F);
                    }
                    return class_1269.method_29236(world.field_9236);
                }
                if (!entity.method_5782() && entity instanceof class_1496 horse) {
                    class_1263 inv = horse.method_56680();
                    // slot chooses what to take: 0 when inventory slot 0 holds an item, else 1
                    // when the field_48824 equipment slot is filled, else -1; for example, an
                    // empty slot 0 with a filled field_48824 gives 1, and -1 lets the click fall
                    // through.
                    int slot = !inv.method_5438(0).method_7960() ? 0
                            : (!horse.method_6118(class_1304.field_48824).method_7960() ? 1 : -1);
                    if (slot >= 0) {
                        if (!world.field_9236) {
                            // For slot 1 the stack is read before the slot is set to field_8037,
                            // so removed still holds the item when it is dropped.
                            class_1799 removed = slot == 0 ? inv.method_5441(0) : horse.method_6118(class_1304.field_48824);
                            if (slot == 1) horse.method_5673(class_1304.field_48824, class_1799.field_8037);
                            horse.method_5775(removed);
                            stack.method_7970(1, player, class_1309.method_56079(hand));
                            // Slot 0 plays the saddle sound; otherwise a class_1501 gets the llama
                            // carpet sound and any other horse the armor sound.
                            horse.method_5783(ChaseSounds.get(slot == 0 ? "item.saddle.unequip"
                                    : (horse instanceof class_1501 ? "item.llama_carpet.unequip" : "item.horse_armor.unequip")),
                                    1.0F, 1.0F);
                        }
                        return class_1269.method_29236(world.field_9236);
                    }
                }
            }
            // Applies only to a target that is not yet leashed; the search covers 16 blocks around
            // the player for leashables the player holds.
            if (player.method_21823() && entity instanceof class_9817 target && !target.method_60953()) {
                List<class_1297> attached = world.method_8333(player, player.method_5829().method_1014(16.0),
                        e -> e instanceof class_9817 l && l.method_60952() == player);
                if (!attached.isEmpty()) {
                    if (!world.field_9236) {
                        for (class_1297 leashed : attached) {
                            // A lead moves only when its entity is not the target itself and is
                            // within 12 of the target; the rest stay with the player.
                            if (leashed != entity && entity.method_5739(leashed) <= 12.0F && !hasLeashAncestor(entity, leashed)) {
                                ((class_9817) leashed).method_60964(entity, true);
                            }
                        }
                    }
                    return class_1269.method_29236(world.field_9236);
                }
            }
            if (stack.method_31574(class_1802.field_8719) && entity instanceof class_9817 leashable
                    && leashable.method_5931() && leashable.method_60953()) {
                if (leashable.method_60952() instanceof class_1657 holder) {
                    // A player holder blocks the takeover: field_5811 for the clicker's own lead,
                    // field_5814 for another player's.
                    return holder == player ? class_1269.field_5811 : class_1269.field_5814;
                }
                if (!world.field_9236) {
                    // The old lead is detached before method_60964 attaches the entity to the
                    // player, and one lead is consumed from the stack.
                    leashable.method_5932(true, true);
                    leashable.method_60964(player, true);
                    stack.method_57008(1, player);
                }
                return class_1269.method_29236(world.field_9236);
            }
            // No branch matched, so the click passes on with field_5811.
            return class_1269.field_5811;
        });
    }

    /** Whether {@code target} is somewhere up {@code entity}'s chain of leash
     * holders (followed for at most 128 links), so that leashing to it would
     * close a cycle. */
    private static boolean hasLeashAncestor(class_1297 entity, class_1297 target) {
        class_1297 e = entity;
        // The 128 cap ends the walk on a chain that already loops, and the walk also stops at the
        // first holder that is not leashed, returning false.
        for (int i = 0; i < 128 && e instanceof class_9817 lsh && lsh.method_60953(); i++) {
            e = lsh.method_60952();
            if (e == target) {
                return true;
            }
        }
        return false;
    }
}
