/*
 * Gives some class_1551 spawns a NautilusEntity mount once initialize returns. Four gates must
 * pass in turn: the spawn reason and method_6109, the held stack, the biome tag at the block
 * position, then a random roll. Only then is the mount made, placed, initialized, ridden and added
 * to the world.
 */
package fr.talneza.mountsofmayhem.mixin;

import fr.talneza.mountsofmayhem.Mountsofmayhem;
import fr.talneza.mountsofmayhem.NautilusEntity;

import net.minecraft.class_1266;
import net.minecraft.class_1315;
import net.minecraft.class_1551;
import net.minecraft.class_1802;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_6908;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1551.class)
public class DrownedRiderMixin {
    @Inject(method = "initialize", at = @At("RETURN"))
    private void mayhem$mount(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 input, CallbackInfoReturnable<class_1315> ci) {
        class_1551 self = (class_1551) (Object) this;
        if ((reason != class_3730.field_16459 && reason != class_3730.field_16474) || self.method_6109()) return;
        if (!(self.method_6047().method_31574(class_1802.field_8547))) return;
        if (world.method_23753(self.method_24515()).method_40220(class_6908.field_37390)) return;
        // Continues only when the draw is below 0.5: a draw of 0.3 goes on, and 0.7 returns.
        if (world.method_8409().method_43057() >= 0.5f) return;
        NautilusEntity mount = Mountsofmayhem.ZOMBIE_NAUTILUS.method_5883(self.method_37908());
        mount.method_5808(self.method_23317(), self.method_23318(), self.method_23321(), self.method_36454(), 0.0f);
        // The mount gets reason field_16467 and no group data, not the rider's own reason.
        mount.method_5943(world, difficulty, class_3730.field_16467, null);
        self.method_5873(mount, true);
        world.method_8649(mount);
    }
}
