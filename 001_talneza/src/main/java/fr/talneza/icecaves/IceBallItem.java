/*
 * Throws the item: a throw sound plays on both sides, but only the server spawns the ball,
 * launched along the user's pitch and yaw at speed 1.5 with spread 1.0. Then one item is taken
 * from the stack, and the result carries the client flag as its second argument.
 */
package fr.talneza.icecaves;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3419;

/** thrown like a snowball */
public final class IceBallItem extends class_1792 {
    public IceBallItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), IceSounds.ICE_BALL_THROW,
                class_3419.field_15254, 0.5F, 0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));
        if (!world.field_9236) {
            IceBallEntity ball = new IceBallEntity(world, user);
            // This runs before the stack is shrunk below, so the ball gets the item as it was
            // held.
            ball.method_16940(stack);
            ball.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 1.5F, 1.0F);
            world.method_8649(ball);
        }
        stack.method_57008(1, user);
        return class_1271.method_29237(stack, world.field_9236);
    }
}
