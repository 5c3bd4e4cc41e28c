package fr.talneza.mountsofmayhem;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public class SpearItem extends class_1792 {
    // Jab damage per tier: wood, stone, copper, iron, gold, diamond, netherite
    private static final float[] DAMAGE = {1.0F, 2.0F, 2.0F, 3.0F, 1.0F, 4.0F, 5.0F};
    private static final double REACH = 4.5;
    /**
     * Weak keys let entries go with their entity. The map is shared by all spears, so changing
     * spears keeps the cooldown.
     */
    private static final Map<class_1309, Long> lastJab = new WeakHashMap<>();

    public final int tier;
    // swing s, damage multiplier, delay s, dismount max s, dismount min speed, knockback max s, knockback min speed,
    // damage max s, damage min relative speed (speeds in blocks per second)
    public final float[] tuning;

    public SpearItem(class_1792.class_1793 settings, int tier, float[] tuning) {
        super(settings);
        this.tier = tier;
        this.tuning = tuning;
    }

    /*
     * Jab: hits every living entity in reach in front, once per swing time.
     */

    public boolean jab(class_1657 player, class_1799 stack) {
        class_1937 world = player.method_37908();
        Long last = lastJab.get(player);
        // Runs on the server only. The cooldown is swing seconds times 20 ticks, e.g. 0.6 seconds
        // gives 12 ticks.
        if (world.field_9236 || last != null && world.method_8510() - last < this.tuning[0] * 20.0F)
            return false;
        // Recorded before any hit is tried, so a miss also starts the cooldown.
        lastJab.put(player, world.method_8510());
        player.method_5783(Mountsofmayhem.sound("item.spear.attack"), 1.0F, 1.0F);
        boolean hit = false;
        for (class_1309 target : targets(player))
            hit |= target.method_5643(source(player), DAMAGE[this.tier]);
        if (hit) {
            player.method_5783(Mountsofmayhem.sound("item.spear.hit"), 1.0F, 1.0F);
            // One durability point per jab that landed, not per target.
            stack.method_7970(1, player, class_1304.field_6173);
        }
        return hit;
    }

    /*
     * Charge: held use. After the delay, what is in reach is dismounted, knocked back and damaged while the
     * charge is young enough and the holder (or its mount) is fast enough.
     */

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        user.method_5783(Mountsofmayhem.sound("item.spear.use"), 1.0F, 1.0F);
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        float seconds = user.method_6048() / 20.0F;
        if (world.field_9236 || seconds < this.tuning[2])
            return;
        // The lunge sound plays only on the tick the delay is reached: a 0.75 second delay gives
        // tick 15.
        if (user.method_6048() == Math.round(this.tuning[2] * 20.0F))
            user.method_5783(Mountsofmayhem.sound("item.spear.lunge_" + (1 + world.method_8409().method_43048(3))), 1.0F, 1.0F);
        class_243 look = user.method_5828(1.0F);
        // Only motion along the look counts. For relative speed the target's share is subtracted:
        // 8 and 3 give 5, and damage is 5 times tuning[1].
        double speed = MotionTracker.motion(user).method_1026(look);
        boolean hit = false;
        for (class_1309 target : targets(user)) {
            double relative = speed - MotionTracker.motion(target).method_1026(look);
            // The three windows are checked on their own, so one target can be dismounted, knocked
            // back and damaged in the same tick.
            if (seconds <= this.tuning[3] && speed >= this.tuning[4] && target.method_5765()) {
                target.method_5848();
                hit = true;
            }
            if (seconds <= this.tuning[5] && speed >= this.tuning[6]) {
                // Strength grows with speed: 10 blocks per second gives 1.0.
                target.method_6005(speed / 10.0, -look.field_1352, -look.field_1350);
                hit = true;
            }
            if (seconds <= this.tuning[7] && relative >= this.tuning[8])
                hit |= target.method_5643(source(user), (float) (relative * this.tuning[1]));
        }
        if (hit) {
            user.method_5783(Mountsofmayhem.sound("item.spear.hit"), 1.0F, 1.0F);
            stack.method_7970(1, user, class_1304.field_6173);
            // A hit ends the held use.
            user.method_6021();
        }
    }

    private static class_1282 source(class_1309 user) {
        // Hits by a player use the player source; other holders use the mob source.
        return user instanceof class_1657 player ? user.method_48923().method_48802(player) : user.method_48923().method_48812(user);
    }

    // Living entities whose box the line of sight crosses within reach, the holder's mount and riders aside
    private static List<class_1309> targets(class_1309 user) {
        class_243 eyes = user.method_33571();
        class_243 end = eyes.method_1019(user.method_5828(1.0F).method_1021(REACH));
        // A broad box, stretched along the reach and grown by 1, is narrowed by an exact test:
        // each box, grown by 0.3, must cross the segment from the eyes to the end. Sharing the
        // root vehicle excludes the mount and fellow riders.
        return user.method_37908().method_8390(class_1309.class, user.method_5829().method_18804(end.method_1020(eyes)).method_1014(1.0),
            e -> e != user && e.method_5805() && e.method_5668() != user.method_5668()
                && e.method_5829().method_1014(0.3).method_992(eyes, end).isPresent());
    }
}
