/*
 * Defines a cushion entity that players can sit on. It has no health: any accepted damage, any
 * nonzero move or push, a lightning strike, or losing its support breaks it outright. Its dye
 * color is kept in synced tracked data. It is saved together with an anchor block position, and
 * permission checks use that anchor rather than the current position. Every break goes through
 * breakCushion, which removes the entity, plays a sound, spawns wool particles and may drop the
 * matching item. A server-side tick re-checks the surroundings periodically, and the static
 * survives and canPlace helpers are shared with the item's placement code.
 */
package fr.talneza.dappleforest;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1313;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_2487;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

/** A cushion with hitbox but no health. */
public final class CushionEntity extends class_1297 {
    /**
     * Synced color, stored as the dye color's integer id. method_5693 registers the default and
     * color() maps the id back to a dye color.
     */
    private static final class_2940<Integer> COLOR =
            class_2945.method_12791(CushionEntity.class, class_2943.field_13327);

    /**
     * Counts ticks between the periodic checks in method_5773. It is not saved, so a loaded
     * cushion starts counting from zero.
     */
    private int ticksSinceLastCheck;
    /**
     * Block position used by the permission checks in method_5643 and method_5698. setPosition
     * keeps it on the block containing the cushion, and loaded data may replace it with a saved
     * position.
     */
    private class_2338 anchor = class_2338.field_10980;

    public CushionEntity(class_1299<? extends CushionEntity> type, class_1937 world) {
        super(type, world);
        // Turns off gravity. Because method_5784 breaks the cushion on any nonzero movement,
        // falling would otherwise destroy it.
        method_5875(true);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(COLOR, class_1767.field_7952.method_7789());
    }

    public class_1767 color() {
        return class_1767.method_7791(this.field_6011.method_12789(COLOR));
    }

    public void color(class_1767 color) {
        this.field_6011.method_12778(COLOR, color.method_7789());
    }

    @Override
    public void method_5814(double x, double y, double z) { // setPosition
        super.method_5814(x, y, z);
        // Recomputes the anchor from the floored coordinates on every position change; for example
        // x 10.5, y 64.0, z -3.5 gives block (10, 64, -4).
        this.anchor = class_2338.method_49637(x, y, z);
    }

    @Override
    protected void method_5749(class_2487 nbt) { // readCustomData
        // Starts from the current block so that a missing, malformed or distant saved anchor falls
        // back to it.
        this.anchor = this.method_24515();
        // Unknown or missing color names fall back to the same default color as method_5693.
        this.color(class_1767.method_7793(nbt.method_10558("color"), class_1767.field_7952));
        int[] position = nbt.method_10561("block_pos");
        // Only a three-element array is used; any other length, including an absent key, keeps the
        // fallback.
        if (position.length == 3) {
            class_2338 saved = new class_2338(position[0], position[1], position[2]);
            // A saved anchor is kept only if it lies within 16 blocks of where the entity was
            // loaded.
            if (saved.method_19771(this.method_24515(), 16)) {
                this.anchor = saved;
            }
        }
    }

    @Override
    protected void method_5652(class_2487 nbt) { // writeCustomData
        // Writes the color by name and the anchor as x, y, z, matching what method_5749 reads.
        nbt.method_10582("color", this.color().method_7792());
        nbt.method_10539("block_pos", new int[] { this.anchor.method_10263(), this.anchor.method_10264(), this.anchor.method_10260() });
    }

    @Override
    public class_1799 method_31480() { // getPickBlockStack
        // Returns the cushion item registered for the current color; breakCushion also uses it as
        // the drop.
        return new class_1799(Cushions.ITEMS.get(this.color()));
    }

    @Override
    public boolean method_5863() { // canHit
        return !this.method_31481();
    }

    @Override
    public boolean method_30948() { // isCollidable
        return false;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) { // interact
        // Sneaking players pass, and so does any interaction while the cushion already has a
        // passenger.
        if (player.method_5715() || this.method_5782()) {
            return class_1269.field_5811;
        } else if (!this.method_37908().field_9236 && player.method_5804(this)) {
            this.method_5783(ForestSounds.sound("entity.cushion.sit"), 1.0F, 1.0F);
            return class_1269.field_5812;
        }
        return class_1269.field_21466;
    }

    @Override
    protected void method_5793(class_1297 entity) { // removePassenger
        super.method_5793(entity);
        // A removed cushion stays silent, so a break that ejects the rider does not also play the
        // get-up sound.
        if (!this.method_37908().field_9236 && !this.method_31481()) {
            this.method_5783(ForestSounds.sound("entity.cushion.get_up"), 1.0F, 1.0F);
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) { // damage
        if (this.method_5679(source) || this.method_31481()) return false; // ignored damage

        // A player attacker must be allowed to modify the world at all and must also be allowed to
        // modify the anchor block, not the current block.
        if (source.method_5529() instanceof class_1657 player) {
            if (!player.method_31549().field_7476 || !this.method_37908().method_8505(player, this.anchor))
                return false;
        }

        // With the mob griefing game rule off, damage whose attacker is a mob is ignored.
        if (!this.method_37908().method_8450().method_8355(class_1928.field_19388)
                && source.method_5529() instanceof class_1308) return false; // attacking mobs

        // The client also returns true for the hit, but only the server breaks the cushion.
        if (!this.method_37908().field_9236) {
            this.breakCushion(source.method_5529(), true);
        }
        // The amount is never read: a single accepted hit of any size breaks the cushion.
        return true;
    }

    @Override
    public boolean method_5698(class_1297 entity) { // handleAttack
        if (entity instanceof class_1657 player) {
            // Returning true marks the attack as handled, so a player without permission at the
            // anchor does nothing. Otherwise the attack becomes a zero-amount player damage
            // source.
            if (!this.method_37908().method_8505(player, this.anchor)) return true;
            return this.method_5643(this.method_48923().method_48802(player), 0);
        }
        // Attacks from non-players return false and get the default handling.
        return false;
    }

    private void breakCushion(class_1297 attacker, boolean killed) {
        // Stops a second removal, sound or drop when more than one break path runs for the same
        // cushion.
        if (this.method_31481()) return;
        // killed only selects the removal reason; the lost-support path in method_5773 is the only
        // caller that passes false.
        this.method_5650(killed ? class_1297.class_5529.field_26998 : class_1297.class_5529.field_26999);
        this.method_5783(ForestSounds.sound("entity.cushion.break"), 1.0F, 1.0F);
        if (this.method_37908() instanceof class_3218 world) {
            // Finds the wool block whose id is the color name followed by _wool in the default
            // namespace, and uses it as the particle texture.
            class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60656(this.color().method_7792() + "_wool"));
            // Spawns 10 block particles two thirds of the way up the box. They are spread a
            // quarter of the width horizontally and a quarter of the height vertically.
            world.method_14199(new class_2388(class_2398.field_11217, block.method_9564()),
                    this.method_23317(),
                    this.method_23318() + this.method_17682() * 2.0F / 3.0F,
                    this.method_23321(),
                    10,
                    this.method_17681() / 4.0F,
                    this.method_17682() / 4.0F,
                    this.method_17681() / 4.0F,
                    0.05);
            // Drops the item when the entity-drops rule is on and the attacker is not a creative
            // player; null and non-player attackers also cause a drop.
            if (world.method_8450().method_8355(class_1928.field_19393)
                    && (!(attacker instanceof class_1657 player) || !player.method_7337())) {
                class_1799 drop = this.method_31480();
                // Copies the custom name onto the item, and CushionItem copies it back to the
                // entity when the item is placed again.
                if (this.method_5797() != null) {
                    drop.method_57379(class_9334.field_49631, this.method_5797());
                }
                class_1542 itemEntity = this.method_5775(drop);
                // Only drops from a lightning break are handed to Cushions.protectLightningDrop.
                if (itemEntity != null && attacker instanceof class_1538) {
                    Cushions.protectLightningDrop(itemEntity);
                }
            }
        }
    }

    @Override
    public void method_5800(class_3218 level, class_1538 lightningBolt) { // onStruckByLightning
        this.breakCushion(lightningBolt, true);
    }

    @Override
    public void method_5784(class_1313 movementType, class_243 movement) { // move
        // The movement is never applied: on the server, any nonzero displacement breaks the
        // cushion instead.
        if (!this.method_37908().field_9236 && movement.method_1027() > 0) {
            this.breakCushion(null, true);
        }
    }

    @Override
    public void method_5762(double x, double y, double z) { // addVelocity
        // Velocity is never added; on the server any nonzero push breaks the cushion.
        if (!this.method_37908().field_9236 && x * x + y * y + z * z > 0) {
            this.breakCushion(null, true);
        }
    }

    @Override
    public boolean method_5659(class_1927 explosion) { // isImmuneToExplosion
        // The cushion is immune when the explosion's entity is in water, when the destruction type
        // equals the one compared here, or when the default check says so.
        return explosion.method_46406() != null && explosion.method_46406().method_5799()
                || explosion.method_55111() == class_1927.class_4179.field_40878
                || super.method_5659(explosion);
    }

    @Override
    public void method_5773() { // tick
        // Clients run none of this tick logic.
        if (!(this.method_37908() instanceof class_3218 world)) return;
        this.method_31473();
        // Because of the post-increment, the checks run on the tick where the counter reads 100,
        // which is every 101st tick, and the counter then resets.
        if (this.ticksSinceLastCheck++ >= 100) {
            this.ticksSinceLastCheck = 0;
            // A fluid in the checked tag at the cushion's block applies damage; since any accepted
            // damage breaks the cushion, the amount 4 has no effect.
            if (world.method_8316(this.method_24515()).method_15767(class_3486.field_15518)) {
                this.method_5643(this.method_48923().method_48817(), 4);
            }
            this.destroyIfInFire(world);
            // The removal check keeps an earlier break in this same pass from being followed by a
            // second one.
            if (!this.method_31481() && !survives(world, this.method_5829())) {
                this.breakCushion(null, false);
            }
        }
    }

    public void destroyIfInFire(class_3218 world) {
        if (this.method_31481()) return;
        // Shrinking the box by one ulp per side skips blocks that only touch its faces; for
        // example maxX 11.0 becomes just under 11.0 and floors to block 10.
        class_238 box = nextDeflated(this.method_5829());
        for (class_2338 blockPos : class_2338.method_10097(
                class_2338.method_49637(box.field_1323, box.field_1322, box.field_1321),
                class_2338.method_49637(box.field_1320, box.field_1325, box.field_1324))) {
            if (world.method_8320(blockPos).method_26164(class_3481.field_21952)) {
                // One matching block is enough, so the scan stops at the first match.
                this.method_5643(this.method_48923().method_48794(), 1);
                return;
            }
        }
    }

    private static class_238 nextDeflated(class_238 box) {
        return new class_238(
                Math.nextUp(box.field_1323),
                Math.nextUp(box.field_1322),
                Math.nextUp(box.field_1321),
                Math.nextDown(box.field_1320),
                Math.nextDown(box.field_1325),
                Math.nextDown(box.field_1324));
    }

    /** Whether a cushion occupying {@code box} still has a block underneath it. */
    public static boolean survives(class_1937 world, class_238 box) {
        // The support probe is a slab 1/64 of a block (0.015625) thick, lying just under the
        // bottom face. maxX and maxZ are nudged down so a box ending on a block edge does not
        // reach the next column.
        class_238 anchor = new class_238(box.field_1323, box.field_1322 - 0.015625D, box.field_1321,
                Math.nextDown(box.field_1320), box.field_1322, Math.nextDown(box.field_1324));
        boolean support = false;
        for (class_2338 blockPos : class_2338.method_10097(
                class_2338.method_49637(anchor.field_1323, anchor.field_1322 - 0.125D, anchor.field_1321),
                class_2338.method_49637(anchor.field_1320, anchor.field_1325, anchor.field_1324))) {
            class_265 shape = world.method_8320(blockPos).method_26218(world, blockPos);
            // Only the bounding box of a non-empty shape, moved to the block's position, is tested
            // against the probe, not the exact shape.
            if (!shape.method_1110() && shape.method_1107().method_996(blockPos).method_994(anchor)) {
                support = true;
                break;
            }
        }
        if (!support) return false;

        // At least one block in the interior must not be a suffocating block.
        class_238 inner = nextDeflated(box);
        for (class_2338 blockPos : class_2338.method_10097(
                class_2338.method_49637(inner.field_1323, inner.field_1322, inner.field_1321),
                class_2338.method_49637(inner.field_1320, inner.field_1325, inner.field_1324))) {
            // A single block inside the deflated box that does not pass the suffocation test is
            // enough to keep the cushion.
            if (!world.method_8320(blockPos).method_26228(world, blockPos)) return true;
        }
        return false;
    }

    /** Whether a cushion could be placed occupying {@code box}. */
    public static boolean canPlace(class_1937 world, class_238 box) {
        if (!survives(world, box)) return false;
        // Builds a base layer 1/64 tall, deflated by one ulp, and removes from it whatever each
        // colliding shape covers. Placement fails as soon as nothing of the layer is left.
        class_265 blocked = class_259.method_1078(nextDeflated(new class_238(
                box.field_1323, box.field_1322, box.field_1321,
                box.field_1320, box.field_1322 + 0.015625D, box.field_1324)));
        for (class_265 collision : world.method_20812(null, blocked.method_1107())) {
            blocked = class_259.method_1072(blocked, collision, class_247.field_16886);
            if (blocked.method_1110()) return false;
        }
        // A base that is only partly covered still allows placement.
        return true;
    }
}
