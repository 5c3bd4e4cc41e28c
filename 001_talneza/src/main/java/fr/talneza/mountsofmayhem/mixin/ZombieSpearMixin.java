/*
 * Gives every class_1642 a SpearUseGoal and swaps one item in its starting equipment for an iron
 * spear. Extending class_1588 with a matching constructor lets the mixin use the inherited goal
 * selector field_6201 directly.
 */
package fr.talneza.mountsofmayhem.mixin;

import fr.talneza.mountsofmayhem.Mountsofmayhem;
import fr.talneza.mountsofmayhem.SpearUseGoal;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1642.class)
public abstract class ZombieSpearMixin extends class_1588 {
    protected ZombieSpearMixin(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }

    @Inject(method = "initGoals", at = @At("TAIL"))
    private void mayhem$spearGoal(CallbackInfo ci) { field_6201.method_6277(1, new SpearUseGoal((class_1642) (Object) this)); }

    // Replaces this one vanilla equipment item with an iron spear
    @ModifyArg(method = "initEquipment", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/mob/ZombieEntity;equipStack(Lnet/minecraft/entity/EquipmentSlot;Lnet/minecraft/item/ItemStack;)V"), index = 1, require = 0)
    private class_1799 mayhem$spearEquipment(class_1799 stack) {
        // Only stacks that method_31574 matches against class_1802.field_8371 are replaced, with a
        // new stack built from the "iron_spear" entry in Mountsofmayhem.ITEMS. Every other stack
        // passes through unchanged. require = 0 allows loading even if the equipStack call is
        // never matched.
        return stack.method_31574(class_1802.field_8371) ? new class_1799(Mountsofmayhem.ITEMS.get("iron_spear")) : stack;
    }
}
