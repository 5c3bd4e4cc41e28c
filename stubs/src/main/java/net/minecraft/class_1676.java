// Stand-in for Minecraft 1.21.1's ProjectileEntity (class_1676), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.UUID;

public class class_1676 extends class_1297 {
    private UUID ownerUuid;
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
        this.ownerUuid = owner == null ? null : owner.method_5667();
    }
    public class_1297 method_24921() { return owner; }

    /** setVelocity(x, y, z, power, uncertainty): aims along (x, y, z) at {@code power} blocks per tick, with gaussian spread. */
    public void method_7485(double x, double y, double z, float power, float uncertainty) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len == 0.0) len = 1.0;
        class_5819 r = this.method_59922();
        double spread = 0.0172275 * uncertainty;
        class_243 v = new class_243(x / len + r.method_43059() * spread, y / len + r.method_43059() * spread, z / len + r.method_43059() * spread).method_1021(power);
        this.method_18799(v);
        double h = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
        this.method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 180.0 / Math.PI));
        this.method_36457((float) (Math.atan2(v.field_1351, h) * 180.0 / Math.PI));
    }
    /** setVelocity(shooter, pitch, yaw, roll, speed, divergence): shoots in the shooter's look direction. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float f = -(float) Math.sin(yaw * Math.PI / 180.0) * (float) Math.cos(pitch * Math.PI / 180.0);
        float g = -(float) Math.sin((pitch + roll) * Math.PI / 180.0);
        float h = (float) Math.cos(yaw * Math.PI / 180.0) * (float) Math.cos(pitch * Math.PI / 180.0);
        // The shooter's own motion is ignored, unlike Minecraft, which adds it to the projectile's
        // velocity.
        this.method_7485(f, g, h, speed, divergence);
    }

    /** Whether this projectile may hit {@code entity}. */
    protected boolean method_26958(class_1297 entity) {
        // The owner can never be hit here, unlike Minecraft, where the owner can be hit once the
        // projectile has left it.
        return entity != this && entity.method_5805() && entity != owner && !entity.method_7325();
    }

    /** Stand-in physics: gravity, move by velocity, and the first block or entity met along the way. */
    @Override public void method_5773() {
        super.method_5773();
        class_1937 world = this.method_37908();
        class_243 start = this.method_19538();
        class_243 velocity = this.method_18798();
        class_239 hit = this.stand$findHit(start, velocity);
        if (hit != null) {
            this.method_33574(hit.method_17784());
            this.method_7488(hit);
            if (this.method_31481()) return;
        } else {
            this.method_5814(start.field_1352 + velocity.field_1352, start.field_1351 + velocity.field_1351, start.field_1350 + velocity.field_1350);
        }
        double drag = this.method_5799() ? 0.8 : 0.99;
        this.method_18799(this.method_18798().method_1021(drag).method_1031(0.0, -this.method_7490(), 0.0));
    }

    /** The first entity or solid block along {@code velocity} from {@code start}, or null. */
    protected class_239 stand$findHit(class_243 start, class_243 velocity) {
        class_1937 world = this.method_37908();
        double len = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1351 * velocity.field_1351 + velocity.field_1350 * velocity.field_1350);
        int steps = Math.max(1, (int) Math.ceil(len * 4.0));
        // Checks the path at quarter-block steps against entity boxes grown by 0.3 and against
        // block positions that are not air, not a true raycast as in Minecraft.
        List<class_1297> candidates = world.method_8390(class_1297.class, this.method_5829().method_1012(velocity.field_1352, velocity.field_1351, velocity.field_1350).method_1014(1.0), this::method_26958);
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            class_243 p = new class_243(start.field_1352 + velocity.field_1352 * t, start.field_1351 + velocity.field_1351 * t, start.field_1350 + velocity.field_1350 * t);
            for (class_1297 e : candidates) {
                if (e.method_5829().method_1014(0.3).method_1006(p)) return new class_3966(e, p);
            }
            class_2338 pos = new class_2338((int) Math.floor(p.field_1352), (int) Math.floor(p.field_1351), (int) Math.floor(p.field_1350));
            if (!world.method_8320(pos).method_26215()) {
                return new class_3965(p, stand$side(velocity), pos, false);
            }
        }
        return null;
    }

    private static class_2350 stand$side(class_243 v) {
        double ax = Math.abs(v.field_1352), ay = Math.abs(v.field_1351), az = Math.abs(v.field_1350);
        if (ay >= ax && ay >= az) return v.field_1351 > 0 ? class_2350.field_11033 : class_2350.field_11036;
        if (ax >= az) return v.field_1352 > 0 ? class_2350.field_11039 : class_2350.field_11034;
        return v.field_1350 > 0 ? class_2350.field_11043 : class_2350.field_11035;
    }

    /** onCollision: dispatches to onEntityHit or onBlockHit. */
    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) this.method_7454(entityHit);
        else if (hitResult instanceof class_3965 blockHit) {
            this.method_24920(blockHit);
            class_2338 pos = blockHit.method_17777();
            this.method_37908().method_8320(pos).method_26204().method_19286(this.method_37908(), this.method_37908().method_8320(pos), blockHit, this);
        }
    }
    protected void method_7454(class_3966 entityHitResult) {}
    protected void method_24920(class_3965 blockHitResult) {}

    @Override protected void method_5693(class_2945.class_9222 builder) {}
    /**
     * Writes only the owner's UUID, unlike Minecraft, which also saves the LeftOwner and
     * HasBeenShot flags.
     */
    @Override protected void method_5652(class_2487 nbt) { if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid); }
    @Override protected void method_5749(class_2487 nbt) { if (nbt.method_10545("Owner")) ownerUuid = nbt.method_25926("Owner"); }
}
