/*
 * Turns a held stack into a live sulfur cube. The per-hand handler ray-traces the player's target,
 * picks the block to fill and checks both placement permissions. It then calls release, which acts
 * only on a server world: it spawns a size-2 cube centred on that block with a random yaw, hands
 * it a value read from the stack, and plays the bucket-emptying sound. When release succeeds and
 * method_7337 is false, the held stack is swapped for a fresh one.
 */
package fr.talneza.sulfurcaves;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class SulfurCubeBucketItem extends class_1792 {
    public SulfurCubeBucketItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Returns false with no side effects on a client world, or when the entity type produces no
     * cube. True means a cube was added and the sound played.
     */
    public static boolean release(class_1799 stack, class_1937 world, class_2338 pos) {
        if (world instanceof class_3218 server) {
            SulfurCubeEntity cube = SulfurCaves.SULFUR_CUBE.method_5883(server);
            if (cube == null) {
                return false;
            }
            cube.setSize(2, true);
            cube.method_35170(
                    stack.method_57825(class_9334.field_49610, class_9279.field_49302).method_57461()
            );
            // Adding 0.5 on x and z centres the cube in the block, while y stays at the block's
            // bottom face. A random fraction times 360 gives the yaw.
            cube.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, world.field_9229.method_43057() * 360.0F, 0.0F);
            server.method_8649(cube);
            world.method_8396(null, pos, SulfurSounds.get("item.bucket.empty_sulfur_cube"), class_3419.field_15254, 1.0F, 1.0F
            );
            return true;
        }
        return false;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        class_3965 hit = method_7872(world, player, class_3959.class_242.field_1345);
        // Any hit type other than the checked one returns early with the stack untouched.
        if (hit.method_17783() != class_239.class_240.field_1332) {
            return class_1271.method_22430(stack);
        }
        // The fluid state at the hit block decides the target. If method_15769 holds, the cube
        // goes into the neighbour on the struck face; otherwise it goes into the hit block itself.
        class_2338 target = world.method_8316(hit.method_17777()).method_15769() ? hit.method_17777().method_10093(hit.method_17780()) : hit.method_17777();
        // Both the world check and the player check on the target and face must pass, or nothing
        // is spawned.
        if (!world.method_8505(player, target) || !player.method_7343(target, hit.method_17780(), stack)) {
            return class_1271.method_22431(stack);
        }
        // release runs only when field_9236 is false. A replacement stack is returned only after a
        // successful release with method_7337 false, so otherwise the original stack is kept.
        if (!world.field_9236 && release(stack, world, target) && !player.method_7337()) {
            return class_1271.method_22427(new class_1799(class_1802.field_8550));
        }
        // Reached on the client, after a failed release, or when method_7337 holds; the client
        // flag is passed through.
        return class_1271.method_29237(stack, world.field_9236);
    }
}
