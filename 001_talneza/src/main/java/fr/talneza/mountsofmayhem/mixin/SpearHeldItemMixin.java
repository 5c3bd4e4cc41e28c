/*
 * Takes over renderFirstPersonItem on class_759 when the stack is a SpearItem. It maps the hand to
 * an arm side, pushes the matrix stack and applies method_3224 with the equip progress. It adds
 * SpearAnimations.firstPersonUse while that hand is in use and firstPersonAttack while swing is
 * positive. It then draws the stack through method_3233 in a left or right render mode, pops the
 * matrix and cancels vanilla rendering. Non-spear stacks return at once and render normally.
 */
package fr.talneza.mountsofmayhem.mixin;

import fr.talneza.mountsofmayhem.SpearAnimations;
import fr.talneza.mountsofmayhem.SpearItem;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public abstract class SpearHeldItemMixin {
    /**
     * The shadow stub binds to the target's own method, so its throwing body never runs.
     */
    @Shadow private void method_3224(class_4587 matrices, class_1306 arm, float equippedProgress) { throw new AssertionError(); }
    @Shadow public abstract void method_3233(class_1309 entity, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light);

    @Inject(method = "renderFirstPersonItem", at = @At("HEAD"), cancellable = true)
    private void mayhem$spear(class_742 player, float delta, float pitch, class_1268 hand, float swing, class_1799 stack, float equip, class_4587 matrices, class_4597 vertices, int light, CallbackInfo ci) {
        if (!(stack.method_7909() instanceof SpearItem item)) return;
        // The main hand, class_1268.field_5808, uses the player's method_6068 side. The other hand
        // uses the opposite side from method_5928.
        class_1306 arm = hand == class_1268.field_5808 ? player.method_6068() : player.method_6068().method_5928();
        boolean left = arm == class_1306.field_6182;
        // This push is matched by the pop before the cancel, so the transforms stay local to this
        // item.
        matrices.method_22903();
        method_3224(matrices, arm, equip);
        if (player.method_6115() && player.method_6058() == hand) {
            // Elapsed use time is method_6048 plus the partial delta. For example, 10 ticks with a
            // delta of 0.5 gives 10.5.
            SpearAnimations.firstPersonUse(matrices, player.method_6048() + delta, arm, item);
        }
        if (swing > 0.0f) {
            // The third argument mirrors the motion: -1 for the left arm, 1 for the right.
            SpearAnimations.firstPersonAttack(swing, matrices, left ? -1 : 1);
        }
        method_3233(player, stack, left ? class_811.field_4321 : class_811.field_4322, left, matrices, vertices, light);
        matrices.method_22909();
        // The cancel is reached only for spears, after drawing, so vanilla does not draw the item
        // a second time.
        ci.cancel();
    }
}
