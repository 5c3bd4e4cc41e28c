/*
 * Implements a flying animal that ignores gravity and keeps its harness colour in an integer
 * synced to clients. Interacting with it either puts a harness on an adult that has none or mounts
 * the player. Once harnessed, and while the first passenger is a player, the travel override turns
 * that rider's input into movement in three dimensions. The harness value is saved to and read
 * from NBT, and the matching harness item drops along with the ghast's inventory.
 */
package fr.talneza.chasetheskies;

import fr.talneza.chasetheskies.mixin.LivingAccessor;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1361;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * The happy ghast: a gentle flying mob. An adult takes a harness (see
 * {@link HarnessItem}), then carries up to four riders, the first one
 * steering: it flies where the rider looks and rises while the rider jumps.
 */
public class HappyGhastEntity extends class_1429 {
    /**
     * Synced to clients; -1 means no harness, and any other value is a dye id.
     */
    private static final class_2940<Integer> HARNESS = class_2945.method_12791(HappyGhastEntity.class, class_2943.field_13327);

    public HappyGhastEntity(class_1299<? extends HappyGhastEntity> type, class_1937 world) {
        super(type, world);
        // Gravity is off, so the travel method below supplies all vertical motion.
        this.method_5875(true);
    }

    public static class_5132.class_5133 attributes() {
        // Max health 20, follow range 16, and movement speed 0.05, which travel uses as the thrust
        // added per tick.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.05)
                .method_26868(class_5134.field_23717, 16.0);
    }

    /** The harness' dye id, below 0 when the ghast wears none. */
    public int harness() {
        return this.field_6011.method_12789(HARNESS);
    }

    public void setHarness(int dye) {
        this.field_6011.method_12778(HARNESS, dye);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Every ghast starts without a harness; the NBT reader then restores the saved value.
        builder.method_56912(HARNESS, -1);
    }

    @Override
    protected void method_5959() {
        // The only goal registered here is looking at players within 8 blocks.
        this.field_6201.method_6277(1, new class_1361(this, class_1657.class, 8.0F));
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // No item counts as breeding food, so feeding never makes it breed.
        return false;
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 other) {
        return Chase.HAPPY_GHAST.method_5883(world);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Equipping a harness is checked before mounting, and only an adult with no harness
        // accepts one.
        if (stack.method_7909() instanceof HarnessItem item && !this.method_6109() && this.harness() < 0) {
            if (!this.method_37908().field_9236) {
                // On the server this stores the dye id, uses up one item unless the player is in
                // creative, and plays the equip sound; the client only reports success.
                this.setHarness(item.color.method_7789());
                stack.method_57008(1, player);
                this.method_5783(ChaseSounds.get("entity.happy_ghast.equip"), 1.0F, 1.0F);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }
        // A sneaking player skips mounting and falls through to the default interaction.
        if (!player.method_21823() && this.method_5818(player)) {
            if (!this.method_37908().field_9236) {
                player.method_5804(this);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }
        return super.method_5992(player, hand);
    }

    @Override
    protected boolean method_5818(class_1297 passenger) {
        // Riding needs a harness, an adult ghast and fewer than four passengers, so a fifth rider
        // is refused.
        return this.harness() >= 0 && !this.method_6109() && this.method_5685().size() < 4;
    }

    @Override
    public class_1309 method_5642() {
        // Only a player in the first seat steers, and only while the ghast is harnessed; any other
        // passengers just ride along.
        return this.harness() >= 0 && this.method_31483() instanceof class_1657 player ? player : null;
    }

    @Override
    public void method_6091(class_243 movement) {
        class_1309 rider = this.method_5642();
        if (rider != null) {
            this.method_36456(rider.method_36454());
            this.field_6283 = this.field_6241 = this.method_36454();
            float forward = rider.field_6250;
            // Turns look pitch into climb while moving forward: the pitch in degrees is multiplied
            // by pi/180 and its sine negated. Looking 30 degrees up (pitch -30) at forward input 1
            // gives a climb of 0.5, and looking down gives a negative value. Backward input or no
            // forward input gives 0.
            double up = forward > 0.0F ? -class_3532.method_15374(rider.method_36455() * 0.017453292F) * forward : 0.0;
            if (((LivingAccessor) rider).chase$isJumping()) {
                // Jumping adds a fixed climb of 0.5 on top, so level flight while jumping gives
                // 0.5.
                up += 0.5;
            }
            // Strafe, climb and forward become the input vector, replacing whatever movement the
            // AI passed in.
            movement = new class_243(rider.field_6212, up, forward);
        }
        // The input is scaled by the movement speed, the ghast moves by its velocity, and the
        // velocity then shrinks to 91% each tick. With steady input this settles near ten times
        // the per-tick thrust.
        this.method_5724((float) this.method_45325(class_5134.field_23719), movement);
        this.method_5784(class_1313.field_6308, this.method_18798());
        this.method_18799(this.method_18798().method_1021(0.91));
    }

    @Override
    protected void method_16078() {
        super.method_16078();
        if (this.harness() >= 0) {
            // Looks the item up in Chase.HARNESSES by the dye's name plus _harness; a red dye, for
            // example, gives the key red_harness.
            this.method_5706(Chase.HARNESSES.get(class_1767.method_7791(this.harness()).method_7792() + "_harness"));
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Harness", this.harness());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing key reads as -1, which means no harness.
        this.setHarness(nbt.method_10545("Harness") ? nbt.method_10550("Harness") : -1);
    }
}
