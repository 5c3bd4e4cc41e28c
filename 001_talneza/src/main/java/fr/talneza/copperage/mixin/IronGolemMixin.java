/*
 * Adds CopperFlowerGoal to each iron golem's goal selector once its own goals have been set up.
 */
package fr.talneza.copperage.mixin;

import fr.talneza.copperage.CopperFlowerGoal;

import net.minecraft.class_1299;
import net.minecraft.class_1427;
import net.minecraft.class_1439;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1439.class)
public abstract class IronGolemMixin extends class_1427 {
	/**
	 * Extending the golem base class gives access to the goal selector; this constructor only
	 * satisfies that superclass.
	 */
	protected IronGolemMixin(class_1299<? extends class_1427> type, class_1937 world) { super(type, world); }

	@Inject(method = "initGoals", at = @At("TAIL"))
	private void copperage$flowerGoal(CallbackInfo ci) { field_6201.method_6277(5, new CopperFlowerGoal((class_1439) (Object) this)); }
}
