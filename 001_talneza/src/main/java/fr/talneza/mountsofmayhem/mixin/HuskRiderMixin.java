/*
 * Gives each pack of class_1642 spawns that are also class_1576 and arrive with reason field_16459
 * one 10% roll. On a win, the spawn gets a CamelHuskEntity ridden by itself, now holding an
 * iron_spear, and by a ParchedEntity. A static weak map, keyed by the group data that initialize
 * returns, records which packs have had their roll.
 */
package fr.talneza.mountsofmayhem.mixin;

import fr.talneza.mountsofmayhem.CamelHuskEntity;
import fr.talneza.mountsofmayhem.Mountsofmayhem;
import fr.talneza.mountsofmayhem.ParchedEntity;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1266;
import net.minecraft.class_1304;
import net.minecraft.class_1315;
import net.minecraft.class_1576;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1642.class)
public class HuskRiderMixin {
    /**
     * Shared by all instances. The Boolean value is never read, and weak keys let an entry go once
     * nothing else references its group data.
     */
    private static final Map<class_1315, Boolean> mayhem$attempted = new WeakHashMap<>();

    @Inject(method = "initialize", at = @At("RETURN"))
    private void mayhem$mount(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 input, CallbackInfoReturnable<class_1315> ci) {
        class_1642 self = (class_1642) (Object) this;
        // The rider-spawn roll happens once per Husk pack
        if (!(self instanceof class_1576) || reason != class_3730.field_16459 || self.method_6109()) return;
        class_1315 group = ci.getReturnValue();
        if (group != null && mayhem$attempted.containsKey(group)) return;
        CamelHuskEntity camel = Mountsofmayhem.CAMEL_HUSK.method_5883(self.method_37908());
        camel.method_5808(self.method_23317(), self.method_23318(), self.method_23321(), self.method_36454(), 0.0f);
        // If this check fails, the group is not recorded, so a later member of the same pack gets
        // another try; the camel is never added to the world.
        if (!world.method_17892(camel)) return;
        // Recorded before the roll, so a losing roll still uses up the pack's one attempt. Null
        // group data is never recorded, so each such spawn rolls on its own.
        if (group != null) mayhem$attempted.put(group, true);
        if (world.method_8409().method_43057() >= 0.1f) return;
        camel.method_5943(world, difficulty, class_3730.field_16467, null);
        self.method_5673(class_1304.field_6173, new class_1799(Mountsofmayhem.ITEMS.get("iron_spear")));
        self.method_5873(camel, true);
        world.method_8649(camel);
        ParchedEntity parched = Mountsofmayhem.PARCHED.method_5883(self.method_37908());
        parched.method_5808(self.method_23317(), self.method_23318(), self.method_23321(), self.method_36454(), 0.0f);
        parched.method_5943(world, difficulty, class_3730.field_16467, null);
        parched.method_5873(camel, true);
        world.method_8649(parched);
    }
}
