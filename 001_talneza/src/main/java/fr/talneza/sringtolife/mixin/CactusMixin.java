/*
 * Cancels randomTick on class_2266 and runs its own growth on the age property instead. Growth
 * only happens when the space above is empty. The number of cactus blocks below decides whether a
 * flower or a new segment may appear, and the age is then advanced or reset.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.Spring;

import net.minecraft.class_2246;
import net.minecraft.class_2266;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2266.class)
public abstract class CactusMixin {
    // Replaces vanilla growth: at age 8 the top may sprout a flower, at age 15 the column grows by one block
    @Inject(method = "randomTick", at = @At(value = "HEAD"), cancellable = true)
    private void grow(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo callbackInfo) {
        callbackInfo.cancel();
        if (!world.method_22347(pos.method_10084())) return;
        int height = 1;
        int age = state.method_11654(class_2266.field_10709);
        // Counts cactus blocks below, starting from 1 for this block. A column of three with age
        // 15 ends the tick at once, so the age stays at 15. At any other age the loop keeps
        // counting.
        while (world.method_8320(pos.method_10087(height)).method_27852(class_2246.field_10029)) {
            if (++height != 3 || age != 15) continue;
            return;
        }
        // Example: at age 8 a column of three or more rolls 0.25 for a flower, a shorter one 0.10.
        // Only one roll is made per tick, and the age still advances to 9 afterwards.
        if (age == 8 && class_2246.field_10029.method_9564().method_26184(world, pos.method_10084())) {
            if (random.method_43058() <= (height >= 3 ? 0.25 : 0.10)) world.method_8652(pos.method_10084(), Spring.CACTUS_FLOWER.method_9564(), 3);
        } else if (age == 15 && height < 3) {
            world.method_8652(pos.method_10084(), class_2246.field_10029.method_9564(), 3);
            // The base goes back to age 0 so the new top starts its own count. The later age
            // increment is skipped because age is 15.
            world.method_8652(pos, state.method_11657(class_2266.field_10709, 0), 4);
        }
        if (age < 15) world.method_8652(pos, state.method_11657(class_2266.field_10709, age + 1), 4);
    }
}
