// Stand-in for Minecraft 1.21.1's Entity (class_1297), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import net.minecraft.server.MinecraftServer;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 implements class_1275, class_5568, class_9221 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    public boolean field_27857;
    protected final class_5819 field_5974 = class_5819.method_43047();
    public boolean field_5992;
    public boolean field_6007;
    protected final class_2945 field_6011;
    public int field_6012;
    public boolean field_6037;
    private final class_1299<?> type;
    private class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = class_243.field_1353;
    private class_238 box = new class_238(0, 0, 0, 0, 0, 0);
    private class_4048 dimensions;
    private class_4050 pose = class_4050.field_18076;
    private boolean onGround, noGravity, silent, invulnerable, sneaking, invisible, glowing;
    private int fireTicks, frozenTicks, air = 300, id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private class_2561 customName;
    private class_5529 removalReason;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    public float fallDistance;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.dimensions = type.method_18386();
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        // Only the subclass adds tracker entries here; the game's entity first registers its own
        // flags, air, name, silent, no-gravity, pose and frozen-ticks entries, which this stub
        // keeps in plain fields.
        this.method_5693(builder);
        this.field_6011 = builder.method_56913();
        this.method_5814(0, 0, 0);
    }

    protected abstract void method_5693(class_2945.class_9222 builder);
    protected abstract void method_5749(class_2487 nbt);
    protected abstract void method_5652(class_2487 nbt);

    public void method_5674(class_2940<?> data) {}
    public class_2945 method_5841() { return field_6011; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public void stand$setWorld(class_1937 world) { this.world = world; }
    public MinecraftServer method_5682() { return world == null ? null : world.method_8503(); }
    public class_5455 method_56673() { return world.method_30349(); }
    public class_8109 method_48923() { return world.method_48963(); }
    public class_5819 method_59922() { return field_5974; }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }

    // position and box
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public int method_31477() { return class_3532.method_15357(x); }
    public int method_31479() { return class_3532.method_15357(z); }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public class_2338 method_23314() { return class_2338.method_49637(x, y - 0.5, z); }
    public class_2338 method_43260() { return class_2338.method_49637(x, y - 0.2, z); }
    /**
     * Always the current position, whatever the delta; the game blends last tick's position with
     * this one by the delta.
     */
    public class_243 method_30950(float delta) { return method_19538(); }
    public double method_23320() { return y + dimensions.comp_2187(); }
    public class_243 method_33571() { return new class_243(x, y + dimensions.comp_2187(), z); }
    public double method_23322(double widthScale) { return x + (field_5974.method_43058() * 2 - 1) * method_17681() * widthScale; }
    public double method_23323(double heightScale) { return y + method_17682() * heightScale; }
    public double method_23325(double widthScale) { return z + (field_5974.method_43058() * 2 - 1) * method_17681() * widthScale; }
    public void method_5814(double x, double y, double z) {
        this.x = x; this.y = y; this.z = z;
        float w = dimensions.comp_2185() / 2f, h = dimensions.comp_2186();
        this.box = new class_238(x - w, y, z - w, x + w, y + h, z + w);
    }
    public void method_33574(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }
    public void method_23311() { method_5814(x, y, z); }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_5814(x, y, z); this.yaw = yaw; this.pitch = pitch; }
    public class_238 method_5829() { return box; }
    public float method_17681() { return dimensions.comp_2185(); }
    public float method_17682() { return dimensions.comp_2186(); }
    public class_4050 method_18376() { return pose; }
    public void method_18380(class_4050 pose) { this.pose = pose; method_18382(); }
    public class_4048 method_18377(class_4050 pose) { return type.method_18386(); }
    public void method_18382() { this.dimensions = method_18377(pose); method_23311(); }
    public float method_5871() { return 0f; }
    public float method_49476() { return 0f; }
    public double method_29241() { return method_17682() * 0.5; }

    // rotation
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public void method_5847(float headYaw) {}
    public float method_5791() { return yaw; }
    public float method_60951(float delta) { return yaw; }
    public class_243 method_5828(float delta) {
        float p = pitch * 0.017453292f, yw = -yaw * 0.017453292f;
        float c = class_3532.method_15362(p);
        return new class_243(class_3532.method_15374(yw) * c, -class_3532.method_15374(p), class_3532.method_15362(yw) * c);
    }
    public class_2350 method_5735() { return class_2350.method_10150(yaw); }

    // velocity and movement
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { this.velocity = v; }
    public void method_18800(double vx, double vy, double vz) { this.velocity = new class_243(vx, vy, vz); }
    public void method_5762(double dx, double dy, double dz) { this.velocity = velocity.method_1031(dx, dy, dz); this.field_6007 = true; }
    public void method_60491(class_243 v) { method_5762(v.field_1352, v.field_1351, v.field_1350); }
    public class_243 method_60478() { return velocity; }
    public void method_5724(float speed, class_243 input) {
        double len = input.method_1027();
        if (len < 1.0E-7) return;
        class_243 in = (len > 1 ? input.method_1029() : input).method_1021(speed);
        float s = class_3532.method_15374(yaw * 0.017453292f), c = class_3532.method_15362(yaw * 0.017453292f);
        method_18799(velocity.method_1031(in.field_1352 * c - in.field_1350 * s, in.field_1351, in.field_1350 * c + in.field_1352 * s));
    }
    /**
     * Only a downward move is stopped, and only by the first solid block in the one column under
     * the target point; sideways and upward moves pass through blocks, unlike the game's collision
     * against the whole box.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        double nx = x + movement.field_1352, ny = y + movement.field_1351, nz = z + movement.field_1350;
        field_5992 = false;
        class_2338 ground = null;
        if (world != null && movement.field_1351 <= 0) {
            int bx = class_3532.method_15357(nx), bz = class_3532.method_15357(nz);
            int from = class_3532.method_15357(y - 1.0E-4), to = class_3532.method_15357(ny - 1.0E-4);
            for (int by = from; by >= to; by--) {
                class_2680 state = world.method_8320(new class_2338(bx, by, bz));
                if (state != null && state.method_51366()) {
                    double top = by + 1.0;
                    if (ny <= top + 1.0E-7) { ny = Math.max(ny, top); field_5992 = true; ground = new class_2338(bx, by, bz); }
                    break;
                }
            }
        }
        onGround = field_5992;
        method_5814(nx, ny, nz);
        if (ground != null) world.method_8320(ground).method_26204().method_9591(world, ground, world.method_8320(ground), this);
        class_2338 at = method_24515();
        class_2680 in = world == null ? null : world.method_8320(at);
        if (in != null) in.method_26196(world, at, this);
        if (onGround && velocity.field_1351 < 0) velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
    }
    public boolean method_24828() { return onGround; }
    public boolean method_5740() { return noGravity; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    protected double method_7490() { return 0.0; }
    public double method_55709() { return noGravity ? 0.0 : method_7490(); }
    public void method_45318() { fallDistance = 0; }
    public boolean method_5787() { return !world.field_9236; }
    /**
     * The multiplier is dropped here; the game keeps it and scales the next move by it, which is
     * how cobwebs slow entities.
     */
    public void method_5844(class_2680 state, class_243 multiplier) { fallDistance = 0; }

    // ticking
    public void method_5773() { method_5670(); }
    public void method_5670() {
        field_6012++;
        field_27857 = false;
        class_4048 d = method_18377(pose);
        if (d != null && (d.comp_2185() != dimensions.comp_2185() || d.comp_2186() != dimensions.comp_2186() || d.comp_2187() != dimensions.comp_2187())) {
            dimensions = d;
            method_23311();
        }
        if (fireTicks > 0 && fireTicks-- % 20 == 0 && !world.field_9236) method_5643(method_48923().method_48813(), 1.0F);
        if (y < -128) method_31473();
    }
    protected void method_31473() { if (method_23318() < method_37908().method_31607() - 64) method_31472(); }

    // fluids, fire
    public boolean method_5799() { return method_22(class_3486.field_15517); }
    public boolean method_5771() { return method_22(class_3486.field_15518); }
    /**
     * Looks only at the block containing the entity's position; the game tests fluids over the
     * whole bounding box each tick.
     */
    private boolean method_22(class_6862<class_3611> tag) { return world != null && world.method_8316(method_24515()).method_15767(tag); }
    public boolean method_5637() { return method_5799(); }
    public boolean method_5777(class_6862<class_3611> tag) { return world != null && world.method_8316(class_2338.method_49637(x, method_33571().field_1351, z)).method_15767(tag); }
    /**
     * Gives 1 or 0 by the block at eye level; the game gives the fluid height it measured over the
     * box.
     */
    public double method_5861(class_6862<class_3611> tag) { return method_5777(tag) ? 1.0 : 0.0; }
    public boolean method_5675() { return true; }
    public boolean method_5809() { return fireTicks > 0; }
    public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, Math.round(seconds * 20)); }
    public boolean method_32316() { return true; }
    public void method_32317(int ticks) { frozenTicks = ticks; }
    public int method_32312() { return frozenTicks; }
    public int method_32315() { return 140; }
    public boolean method_32314() { return method_32312() >= method_32315(); }
    public int method_5748() { return 300; }
    public void method_5855(int air) { this.air = air; }
    public int method_5669() { return air; }

    // flags
    public boolean method_5701() { return silent; }
    public void method_5803(boolean silent) { this.silent = silent; }
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean method_5655() { return invulnerable; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5767() { return invisible; }
    /**
     * The player is ignored here; in the game, spectators and teammates whose team shows friendly
     * invisibles still see the entity.
     */
    public boolean method_5756(class_1657 player) { return invisible; }
    public boolean method_7325() { return false; }
    public boolean method_30948() { return false; }
    public boolean method_5863() { return false; }
    public boolean method_5805() { return !method_31481(); }
    public boolean method_5659(class_1927 explosion) { return false; }
    /**
     * Invulnerability blocks every source here; the game lets through sources tagged to bypass it
     * and creative players, and also counts fire against fire-immune entities and falls against
     * fall-immune types.
     */
    public boolean method_5679(class_1282 source) { return invulnerable || removalReason != null; }
    public class_268 method_5781() { return world.method_8428().method_1164(method_5820()); }
    public String method_5820() { return uuid.toString(); }
    public class_3419 method_5634() { return class_3419.field_15254; }

    // names
    public class_2561 method_5797() { return customName; }
    public void method_5665(class_2561 name) { this.customName = name; }
    public boolean method_16914() { return customName != null; }
    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43471("entity." + String.valueOf(class_7923.field_41177.method_10221(type)).replace(':', '.')); }
    public class_2561 method_5476() { return method_5477(); }

    // interaction
    public boolean method_5643(class_1282 source, float amount) { return !method_5679(source); }
    public boolean method_5698(class_1297 attacker) { return false; }
    /** interact: the holder's click takes the lead off (dropping it unless in creative); a lead in hand leashes. */
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (this.method_5805() && this instanceof class_9817 leashable) {
            boolean client = this.method_37908().field_9236;
            if (leashable.method_60952() == player) {
                if (!client) leashable.method_5932(true, !player.method_7337());
                return class_1269.method_29236(client);
            }
            class_1799 stack = player.method_5998(hand);
            if (stack.method_31574(class_1802.field_8719) && leashable.method_60969()) {
                if (!client) leashable.method_60964(player, true);
                stack.method_7934(1);
                return class_1269.method_29236(client);
            }
        }
        return class_1269.field_5811;
    }
    public void method_5694(class_1657 player) {}
    public void method_5800(class_3218 world, class_1538 lightning) { fireTicks = Math.max(fireTicks, 160); method_5643(method_48923().method_48794(), 5f); }
    public class_1799 method_31480() { return null; }
    public class_5630 method_32318(int slot) { return null; }
    public void method_32875(class_6880<class_5712> event, class_1297 entity) { if (world != null) world.method_43275(entity, event, method_19538()); }
    protected void method_5712(class_2338 pos, class_2680 state) {}
    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!silent && world != null) world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    // drops
    public class_1542 method_5706(class_1935 item) { return method_5699(new class_1799(item), 0f); }
    public class_1542 method_5775(class_1799 stack) { return method_5699(stack, 0f); }
    public class_1542 method_5699(class_1799 stack, float yOffset) {
        if (stack.method_7960() || world == null || world.field_9236) return null;
        // No pickup delay is set here; the game gives the dropped item its default delay first.
        class_1542 item = new class_1542(world, x, y + yOffset, z, stack);
        world.method_8649(item);
        return item;
    }

    // removal
    public boolean method_31481() { return removalReason != null; }
    public class_5529 method_35049() { return removalReason; }
    public void method_5650(class_5529 reason) { if (removalReason == null) removalReason = reason; method_5772(); }
    public void method_31472() { method_5650(class_5529.field_26999); }
    public void method_5768() { method_5650(class_5529.field_26998); }
    public void method_5772() {
        for (class_1297 p : new ArrayList<>(passengers)) p.method_5848();
        // This also takes the entity itself off its own vehicle; the game's version only unseats
        // the passengers.
        method_5848();
    }

    // riding
    public boolean method_5804(class_1297 vehicle) { return method_5873(vehicle, false); }
    public boolean method_5873(class_1297 vehicle, boolean force) {
        // Only a direct self-mount is refused; the game also refuses a vehicle that is riding this
        // entity anywhere up its chain.
        if (vehicle == this || vehicle == this.vehicle) return false;
        if (!force && (!method_5860(vehicle) || !vehicle.method_5818(this))) return false;
        if (this.vehicle != null) method_5848();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }
    public void method_5848() {
        if (vehicle != null) { class_1297 v = vehicle; vehicle = null; v.method_5793(this); }
    }
    protected void method_5793(class_1297 passenger) { passengers.remove(passenger); if (passenger.vehicle == this) passenger.vehicle = null; }
    protected boolean method_5818(class_1297 passenger) { return passengers.isEmpty(); }
    protected boolean method_5860(class_1297 vehicle) { return !sneaking; }
    public class_1297 method_5854() { return vehicle; }
    public boolean method_5765() { return vehicle != null; }
    public boolean method_5782() { return !passengers.isEmpty(); }
    public List<class_1297> method_5685() { return List.copyOf(passengers); }
    public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }
    public class_1309 method_5642() { return null; }
    /** getControllingVehicle: the vehicle this entity steers. */
    public class_1297 method_49694() { return vehicle != null && vehicle.method_5642() == this ? vehicle : null; }
    /** tickRiding: ticks from rest, then is carried to the vehicle's riding position. */
    public void method_5842() { velocity = class_243.field_1353; method_5773(); if (vehicle != null) vehicle.method_24201(this); }
    /** updatePassengerPosition: this position plus the passenger's riding offset, turned with this yaw. */
    public void method_24201(class_1297 passenger) {
        passenger.method_33574(method_19538().method_1019(method_52533(passenger, dimensions, 1f).method_1024(-yaw * 0.017453292f)));
    }
    public class_1297 method_5668() { class_1297 e = this; while (e.vehicle != null) e = e.vehicle; return e; }
    protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scale) {
        return new class_243(0, dimensions.comp_2186(), 0);
    }

    // distances
    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }
    public double method_5858(class_1297 other) { return method_5707(other.method_19538()); }
    public double method_5707(class_243 pos) { double dx = x - pos.field_1352, dy = y - pos.field_1351, dz = z - pos.field_1350; return dx * dx + dy * dy + dz * dz; }

    // NBT
    public class_2487 method_5647(class_2487 nbt) {
        // Pos and Motion are compounds of X, Y and Z, and the angles are separate Yaw and Pitch
        // floats; the game writes lists of doubles and a Rotation list, so neither reads the
        // other's data.
        nbt.method_10566("Pos", vec(x, y, z));
        nbt.method_10566("Motion", vec(velocity.field_1352, velocity.field_1351, velocity.field_1350));
        nbt.method_10548("Yaw", yaw);
        nbt.method_10548("Pitch", pitch);
        nbt.method_10548("FallDistance", fallDistance);
        nbt.method_10569("Fire", fireTicks);
        nbt.method_10569("Air", air);
        nbt.method_10556("OnGround", onGround);
        nbt.method_10556("Invulnerable", invulnerable);
        nbt.method_25927("UUID", uuid);
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
        if (silent) nbt.method_10556("Silent", true);
        if (noGravity) nbt.method_10556("NoGravity", true);
        if (frozenTicks > 0) nbt.method_10569("TicksFrozen", frozenTicks);
        method_5652(nbt);
        return nbt;
    }
    private static class_2487 vec(double x, double y, double z) {
        class_2487 c = new class_2487();
        c.method_10549("X", x); c.method_10549("Y", y); c.method_10549("Z", z);
        return c;
    }
    public void method_5651(class_2487 nbt) {
        if (nbt.method_10545("Pos")) {
            class_2487 p = nbt.method_10562("Pos");
            method_5814(p.method_10574("X"), p.method_10574("Y"), p.method_10574("Z"));
        }
        if (nbt.method_10545("Motion")) {
            class_2487 m = nbt.method_10562("Motion");
            method_18800(m.method_10574("X"), m.method_10574("Y"), m.method_10574("Z"));
        }
        yaw = nbt.method_10583("Yaw");
        pitch = nbt.method_10583("Pitch");
        fallDistance = nbt.method_10583("FallDistance");
        fireTicks = nbt.method_10550("Fire");
        if (nbt.method_10545("Air")) air = nbt.method_10550("Air");
        onGround = nbt.method_10577("OnGround");
        invulnerable = nbt.method_10577("Invulnerable");
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        if (nbt.method_10545("CustomName")) customName = class_2561.method_43470(nbt.method_10558("CustomName"));
        silent = nbt.method_10577("Silent");
        noGravity = nbt.method_10577("NoGravity");
        frozenTicks = nbt.method_10550("TicksFrozen");
        method_5749(nbt);
    }

    public enum class_5529 {
        field_26998(true, false), field_26999(true, false), field_27000(false, true), field_27001(false, false), field_27002(false, true);
        private final boolean destroy, save;
        class_5529(boolean destroy, boolean save) { this.destroy = destroy; this.save = save; }
        public boolean method_31486() { return destroy; }
    }
}
