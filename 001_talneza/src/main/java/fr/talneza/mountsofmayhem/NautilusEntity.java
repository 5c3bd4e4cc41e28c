/*
 * Defines a rideable water mob whose plain and zombie forms are told apart by entity type, and
 * whose saddle and coral flags live in synced tracked data. method_5992 checks the held item
 * against a fixed chain of branches (taming, healing, saddling, armour, a menu, mounting), and the
 * first match wins. The server-side tick in method_5773 counts down the dash cooldown, anger, the
 * hostile search and the dry-air timer, then resets three attributes from the armour slot.
 * method_6154 queues a dash in pendingJump, method_6091 spends it along the rider's look, and
 * dashCooldown then blocks another dash for 40 ticks.
 */
package fr.talneza.mountsofmayhem;

import java.util.Comparator;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1315;
import net.minecraft.class_1316;
import net.minecraft.class_1321;
import net.minecraft.class_1324;
import net.minecraft.class_1332;
import net.minecraft.class_1341;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1378;
import net.minecraft.class_1391;
import net.minecraft.class_1408;
import net.minecraft.class_1412;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5146;
import net.minecraft.class_5328;
import net.minecraft.class_5425;
import net.minecraft.class_5757;
import net.minecraft.class_6862;
import net.minecraft.class_7;
import net.minecraft.class_7924;

public class NautilusEntity extends class_1321 implements class_5146, class_1316 {

    /**
     * Both flags are boolean tracked data registered against this class. method_5693 gives them
     * defaults, and they are read and written only through field_6011.
     */
    private static final class_2940<Boolean> SADDLED = class_2945.method_12791(NautilusEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> CORAL = class_2945.method_12791(NautilusEntity.class, class_2943.field_13323);

    /**
     * Set to 40 by a dash and lowered once per tick on both sides. method_6153 allows a new charge
     * only at 0.
     */
    private int dashCooldown;
    /**
     * Zero means no dash is queued. method_6154 sets it to a value from 0.4 to 1.0, and
     * method_6091 spends it and resets it to 0.
     */
    private float pendingJump;
    /**
     * Counts down out of water from 300. At -20 it deals 2 damage and restarts at 0, so the first
     * hit comes after 320 dry ticks and each later hit after another 20.
     */
    private int dryAir = 300;
    /**
     * Counts only on qualifying ticks, so the first search waits 2400 of them. Each later wait is
     * 2400 to 3600.
     */
    private int hostileSearch = 2400;
    /**
     * Set to 400 when a living attacker hurts this mob. When it counts down to zero the target is
     * cleared.
     */
    private int anger;

    public NautilusEntity(class_1299<? extends NautilusEntity> type, class_1937 world) {
		super(type, world);
        this.field_6207 = new class_5757(this, 85, 10, 0.011F, 0.0F, false);
        this.field_6206 = new class_1332(this, 10);
        this.method_5941(class_7.field_18, 0.0F);
	}

    /**
     * Base attribute values. The tick overwrites field_23725 and field_23718 every server tick,
     * and 0.3 here is the same value the tick uses when no netherite armour is worn.
     */
    public static class_5132.class_5133 attributes() {
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 15.0)
            .method_26868(class_5134.field_23719, 1.0)
            .method_26868(class_5134.field_23721, 3.0)
            .method_26868(class_5134.field_23718, 0.3);
    }

    /**
     * The variant is fixed by entity type, not by data. It decides breeding, lure speed, sounds,
     * burning, drying and coral.
     */
    public boolean isZombie() { return this.method_5864() == Mountsofmayhem.ZOMBIE_NAUTILUS; }
    public boolean isCoral() { return this.field_6011.method_12789(CORAL); }
    public void setCoral(boolean coral) { this.field_6011.method_12778(CORAL, coral); }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Both flags start false. Coral is only set later, by method_5943 or when loading from
        // NBT.
        builder.method_56912(SADDLED, false);
        builder.method_56912(CORAL, false);
    }

    protected class_1408 method_5965(class_1937 world) { return new class_1412(this, world); }

    /*
     * AI. The nautilus charges its target, follows its food and tames by feeding.
     */

    public float method_6144(class_2338 pos, class_4538 world) { return 0.0F; }
    public boolean method_5675() { return false; }
    @Override public boolean method_6094() { return true; }

    /**
     * Lower numbers are higher priority. The lure goal's speed is read from isZombie when the
     * goals are built: 0.9 for zombies, 1.3 otherwise.
     */
    protected void method_5959() {
        this.field_6201.method_6277(1, new NautilusChargeGoal(this));
        this.field_6201.method_6277(2, new class_1374(this, 1.6));
        this.field_6201.method_6277(2, new class_1341(this, 1.0));
        this.field_6201.method_6277(3, new class_1391(this, isZombie() ? 0.9 : 1.3,
            class_1856.method_8106(foodTag("nautilus_food")), false));
        this.field_6201.method_6277(4, new class_1353(this, 1.0));
        this.field_6201.method_6277(5, new class_1378(this, 1.0, 40));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 6.0F));
    }

    /**
     * Builds a fresh item tag key in the mod's namespace on every call.
     */
    private static class_6862<class_1792> foodTag(String name) {
        return class_6862.method_40092(class_7924.field_41197, Mountsofmayhem.id(name));
    }

    private boolean food(class_1799 stack) { return stack.method_31573(foodTag("nautilus_food")); }

    /**
     * Food in the bucket-food tag swaps the hand stack for a new field_8705 stack through
     * class_5328.method_30012. Other food loses one item. The eat sound takes the variant's prefix
     * either way.
     */
    private void consumeFood(class_1657 player, class_1268 hand, class_1799 stack) {
        if (stack.method_31573(foodTag("nautilus_bucket_food")))
            player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8705)));
        else stack.method_57008(1, player);
        this.method_5783(Mountsofmayhem.sound(this.soundPrefix() + ".eat"), 1.0F, 1.0F);
    }

    /*
     * Breeding and riding.
     */

    public boolean method_6481(class_1799 stack) {
        // Zombies never accept breeding items. When method_6181 or method_6109 is true,
        // nautilus_food is used; otherwise nautilus_taming_items.
        return !isZombie() && stack.method_31573(foodTag(this.method_6181()
            || this.method_6109() ? "nautilus_food" : "nautilus_taming_items"));
    }

    @Override public boolean method_6482() { return !isZombie() && super.method_6482(); }

    /**
     * The offspring is always of the NAUTILUS type. If this parent passes method_6181, the
     * offspring gets its owner from method_6139 and is marked with method_6173. A null from
     * method_5883 is returned as it is.
     */
    public class_1296 method_5613(class_3218 world, class_1296 other) {
        NautilusEntity baby = Mountsofmayhem.NAUTILUS.method_5883(world);
        if (baby != null && this.method_6181()) {
            baby.method_6174(this.method_6139());
            baby.method_6173(true, true);
        }
        return baby;
    }

    @Override
    public boolean method_6474(class_1429 other) { return !isZombie() && super.method_6474(other); }

    /**
     * Saddling needs a living mob that passes method_6181 and is not method_6109.
     */
    public boolean method_6765() { return this.method_5805() && this.method_6181() && !this.method_6109(); }
    public boolean method_6725() { return this.field_6011.method_12789(SADDLED); }
    public void setSaddled(boolean saddled) { this.field_6011.method_12778(SADDLED, saddled); }

    /**
     * Only sets the flag and plays a sound when a category is given. The item count is lowered by
     * the caller in method_5992.
     */
    public void method_6576(class_1799 stack, class_3419 category) {
        this.field_6011.method_12778(SADDLED, true);
        if (category != null) this.method_5783(class_3417.field_14704, 1.0F, 1.0F);
    }

    @Override
    public class_1309 method_5642() {
        // A passenger steers only when the mob is saddled and that passenger is a class_1309.
        // Otherwise this returns null and method_6091 uses its unridden path.
        return method_6725() && this.method_31483() instanceof class_1309 rider ? rider : null;
    }

    /**
     * Takes a passenger only while not method_6109 and while it has none, so there is at most one.
     */
    protected boolean method_5818(class_1297 passenger) {
        return !this.method_6109() && this.method_5685().isEmpty();
    }

    protected class_243 method_52533(class_1297 passenger, class_4048 dim, float scale) {
        // Scale applies only to the adult height: with scale 1.0 the offset is 1.1375, and for
        // method_6109 it is 0.5 whatever the scale.
        return new class_243(0.0, this.method_6109() ? 0.5 : 1.1375 * scale, 0.0);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Only the server does the work, and both sides return method_29236 of the client flag.
        // method_43048(3)==0 gives a one-in-three chance of taming, with status byte 7 on success
        // and 6 on failure.
        if (!this.method_6109() && !this.method_6181() && stack.method_31573(foodTag("nautilus_taming_items"))) {
            if (!this.method_37908().field_9236) {
                consumeFood(player, hand, stack);
                if (this.field_5974.method_43048(3) == 0) {
                    this.method_6170(player);
                    this.method_6173(true, true);
                    this.method_37908().method_8421(this, (byte)7);
                } else this.method_37908().method_8421(this, (byte)6);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        } else if (this.method_6181() && this.food(stack) && this.method_6032() < this.method_6063()) {
            if (!this.method_37908().field_9236) {
                this.method_6025(2.0F);
                consumeFood(player, hand, stack);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        } else if (this.method_6765() && stack.method_31574(class_1802.field_8175) && !this.method_6725()) {
            if (!this.method_37908().field_9236) {
                this.method_6576(stack, this.method_5634());
                stack.method_57008(1, player);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        } else if (this.method_6181() && stack.method_7909() instanceof NautilusArmorItem) {
            if (!this.method_37908().field_9236) {
                // The old piece is read before method_5673 replaces it, so the player gets it
                // back. The slot takes one item from the stack.
                class_1799 old = this.method_6118(class_1304.field_48824);
                this.method_5673(class_1304.field_48824, stack.method_46651(1));
                this.method_5946(class_1304.field_48824, 2.0F);
                stack.method_57008(1, player);
                if (!old.method_7960()) player.method_7270(old);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        } else if (this.method_6181() && player.method_21823()) {
            if (!this.method_37908().field_9236) {
                // The entity id from method_5628 is sent as opening data, and the handler is built
                // around this entity.
                player.method_17355(new ExtendedScreenHandlerFactory<Integer>() {
                    @Override public Integer getScreenOpeningData(class_3222 p) { return NautilusEntity.this.method_5628(); }
                    public class_2561 method_5476() { return NautilusEntity.this.method_5476(); }
                    public class_1703 createMenu(int sync, class_1661 inv, class_1657 p) {
                        return new NautilusScreenHandler(sync, inv, NautilusEntity.this);
                    }
                });
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        } else if (this.method_6181() && !this.method_6109() && !this.food(stack)) {
            if (!this.method_37908().field_9236) {
                player.method_5804(this);
                this.method_5971();
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        } else return super.method_5992(player, hand);
    }

    /*
     * Tick. The dash cooldown, retaliation, hostile hunting, drying on land and the rider's breath.
     */

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.dashCooldown > 0) this.dashCooldown--;
        if (!this.method_37908().field_9236) {
            // A class_1308 passenger's target becomes this mob's target. Otherwise anger falls by
            // one, and the target is cleared only on the tick it reaches exactly 0.
            if (this.method_31483() instanceof class_1308 mob && mob.method_5968() != null)
                this.method_5980(mob.method_5968());
            else if (this.anger > 0 && --this.anger == 0) this.method_5980(null);
            // Counts only while not method_6181, not method_6109 and method_5799 is true.
            if (!this.method_6181() && !this.method_6109() && this.method_5799() && --this.hostileSearch <= 0) {
                this.hostileSearch = 2400 + this.field_5974.method_43048(1201);
                // A coin flip through method_43056 decides whether to search. The box is the
                // bounding box grown by 11, and entities are kept if they pass method_5799 and are
                // in the nautilus_hostiles type tag. The one with the smallest method_5858 becomes
                // the target.
                if (this.field_5974.method_43056())
                    this.method_37908().method_8390(class_1309.class,
                        this.method_5829().method_1014(11.0),
                        e -> e.method_5799() && e.method_5864().method_20210(
                            class_6862.method_40092(class_7924.field_41266,
                                Mountsofmayhem.id("nautilus_hostiles"))))
                            .stream().min(Comparator.comparingDouble(this::method_5858))
                            .ifPresent(this::method_5980);
            }
            // All four checks must hold before method_5639(8.0F) runs, and only for the zombie
            // type.
            if (this.isZombie() && this.method_37908().method_8530()
                && this.method_37908().method_8311(this.method_24515())
                && !this.method_5637() && this.method_56676().method_7960())
                this.method_5639(8.0F);
            // Non-zombies reset to 300 in water, unless method_5987 is true, in which case the
            // timer does not run at all.
            if (!this.isZombie() && !this.method_5987()) {
                if (this.method_5799()) this.dryAir = 300;
                else if (--this.dryAir <= -20) {
                    this.dryAir = 0;
                    this.method_5643(this.method_48923().method_48834(), 2.0F);
                }
            }
            // Runs every 40 ticks. The 60-tick BREATH effect outlasts the interval, so a rider
            // keeps it without a gap, and their air is refilled to method_5748.
            if (this.field_6012 % 40 == 0 && this.method_31483() instanceof class_1309 rider) {
                rider.method_6092(new class_1293(Mountsofmayhem.BREATH, 60, 0, true, true));
                rider.method_5855(rider.method_5748());
            }
            // The decrement above runs first, so the ready sound plays when the counter drops from
            // 2 to 1, one tick before a dash is allowed.
            if (this.dashCooldown == 1) {
                this.method_5783(Mountsofmayhem.sound(this.soundPrefix() + ".dash_ready"
                    + (this.method_5799() ? "" : "_land")), 1.0F, 1.0F);
            }
            class_1792 armor = this.method_6118(class_1304.field_48824).method_7909();
            // Netherite gives 3, diamond 2, and any other material or no armour gives 0.
            this.method_5996(class_5134.field_23725).method_6192(armor instanceof NautilusArmorItem nautilusArmor
                ? (nautilusArmor.material.equals("netherite") ? 3 : (nautilusArmor.material.equals("diamond") ? 2 : 0))
                : 0);
            this.method_5996(class_5134.field_23718).method_6192(armor instanceof NautilusArmorItem nautilusArmor
                ? (nautilusArmor.material.equals("netherite") ? 0.4 : 0.3)
                : 0.3);
            class_1324 armorAttribute = this.method_5996(class_5134.field_23724);
            // Only this attribute is null-checked. The value is the armour item's protection, or
            // 0.0.
            if (armorAttribute != null) armorAttribute.method_6192(this.method_6118(class_1304.field_48824).method_7909() instanceof NautilusArmorItem nautilusArmor ? nautilusArmor.protection : 0.0);
        }
    }

    /*
     * Riding movement and hurt.
     */

    @Override
    public void method_6091(class_243 movement) {
        class_1309 rider = this.method_5642();
        if (rider != null) {
            // Yaw moves half of the class_3532.method_15393 gap toward the rider each tick, and
            // pitch is half the rider's.
            this.method_36456(this.method_36454() + class_3532.method_15393(rider.method_36454()
                - this.method_36454()) * 0.5F);
            this.method_36457(rider.method_36455() * 0.5F);
            this.field_6283 = this.method_36454(); this.field_6241 = this.field_6283;
            if (this.method_5787()) {
                // Backward input is halved to -0.5. 0.017453292 turns degrees into radians. At
                // pitch 30 with forward 1.0, the input is y -0.5 and z about 0.866.
                float forward = rider.field_6250 < 0.0F ? -0.5F : rider.field_6250 > 0.0F ? 1.0F : 0.0F;
                class_243 input = new class_243(rider.field_6212, -class_3532.method_15374(rider.method_36455() * 0.017453292F) * forward,
                    class_3532.method_15362(rider.method_36455() * 0.017453292F) * forward);
                // A full charge in water with field_23719 at 1.0 adds 1.2 times the rider's look
                // vector, and on land 0.5 times it. Resetting pendingJump and setting the cooldown
                // stops the dash from firing again.
                if (this.pendingJump > 0.0F && this.dashCooldown == 0) {
                    this.method_60491(rider.method_5828(1.0F).method_1021(
                        (this.method_5799() ? 1.2 : 0.5) * this.pendingJump * this.method_45325(class_5134.field_23719)));
                    this.pendingJump = 0.0F;
                    this.dashCooldown = 40;
                    this.method_5783(Mountsofmayhem.sound("entity." + (this.isZombie() ? "zombie_nautilus" : "nautilus") + ".dash"), 1.0F, 1.0F);
                }
                if (this.method_5799()) {
                    // In water the step is 0.0325 times field_23719, and speed decays by 0.9 each
                    // tick.
                    this.method_5724(0.0325F * (float)this.method_45325(class_5134.field_23719), input);
                    this.method_5784(class_1313.field_6308, this.method_18798());
                    this.method_18799(this.method_18798().method_1021(0.9));
                } else {
                    this.method_6125(0.02F);
                    super.method_6091(input);
                }
            } else this.method_18799(class_243.field_1353);
        } else if (this.method_5799()) {
            this.method_5724(this.method_6029(), movement);
            this.method_5784(class_1313.field_6308, this.method_18798());
            this.method_18799(this.method_18798().method_1021(0.9));
        } else super.method_6091(movement);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Retaliation happens only when damage landed, the mob is neither method_6181 nor
        // method_6109, and the source entity is a class_1309.
        boolean hurt = super.method_5643(source, amount);
        if (hurt && !this.method_6181() && !this.method_6109() && source.method_5529() instanceof class_1309 attacker) {
            this.method_5980(attacker); this.anger = 400;
        }
        return hurt;
    }

    /*
     * Charge jump, used as the dash.
     */

    public boolean method_5931() { return this.method_5968() == null
        && (!this.isZombie() || !(this.method_31483() instanceof class_1308)); }
    public boolean method_6153() { return this.method_6725() && this.dashCooldown == 0; }
    /**
     * Strength 45 gives 0.4 + 0.4 × 45/90 = 0.6. Strength 90 or more gives 1.0. Nothing is queued
     * while method_6153 is false.
     */
    public void method_6154(int strength) {
        if (this.method_6153())
            this.pendingJump = strength >= 90 ? 1.0F : 0.4F + 0.4F * strength / 90.0F;
    }
    public void method_6155(int height) {}
    public void method_6156() {}
    public int method_45327() { return this.dashCooldown; }

    /*
     * Persistence and spawn. Zombies spawned in the warm ocean get the coral variant.
     */

    @Override
    public void method_5652(class_2487 nbt) {
        // Saves the saddle flag, the coral flag and the dry-air timer. Other state, such as the
        // cooldown and anger, is not saved.
        super.method_5652(nbt);
        nbt.method_10556("Saddle", this.method_6725());
        nbt.method_10556("Coral", this.isCoral());
        nbt.method_10569("DryAir", this.dryAir);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_6011.method_12778(SADDLED, nbt.method_10577("Saddle"));
        this.field_6011.method_12778(CORAL, nbt.method_10577("Coral"));
        // Saves without DryAir load as 300, a full timer.
        this.dryAir = nbt.method_10545("DryAir") ? nbt.method_10550("DryAir") : 300;
    }

    @Override
    protected void method_16078() {
        super.method_16078();
        // Drops a field_8175 item after the base drops, only when saddled.
        if (this.method_6725()) this.method_5706(class_1802.field_8175);
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 data) {
        class_1315 result = super.method_5943(world, difficulty, spawnReason, data);
        // Coral is true only for the zombie type when the biome at its spawn position matches
        // class_1972.field_9408. The result of super is returned unchanged.
        this.field_6011.method_12778(CORAL, this.isZombie()
            && world.method_23753(this.method_24515()).method_40225(class_1972.field_9408));
        return result;
    }

    /*
     * Sounds.
     */

    private String soundPrefix() {
        // The zombie check comes first, so a baby zombie still uses "entity.zombie_nautilus".
        return "entity." + (this.isZombie() ? "zombie_nautilus" : (this.method_6109() ? "baby_nautilus" : "nautilus"));
    }

    /**
     * Out of water each sound adds "_land", for example "entity.baby_nautilus.hurt_land".
     */
    protected class_3414 method_5994() { return Mountsofmayhem.sound(this.soundPrefix() + ".ambient" + (this.method_5799() ? "" : "_land")); }
    protected class_3414 method_6011(class_1282 source) { return Mountsofmayhem.sound(this.soundPrefix() + ".hurt" + (this.method_5799() ? "" : "_land")); }
    protected class_3414 method_6002() { return Mountsofmayhem.sound(this.soundPrefix() + ".death" + (this.method_5799() ? "" : "_land")); }

    public class_1924 method_48926() { return super.method_37908(); }
}
