/*
 * Replaces the sign background drawn by both edit screens when the sign's wood is
 * PoplarSigns.WOOD. A poplar texture from the mod's gui folder is drawn instead and the original
 * method is cancelled; other signs render unchanged.
 */
package fr.talneza.dappleforest.mixin;

import fr.talneza.dappleforest.Dappleforest;
import fr.talneza.dappleforest.PoplarSigns;

import net.minecraft.class_2478;
import net.minecraft.class_2680;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_498;
import net.minecraft.class_7744;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({class_498.class, class_7744.class})
public abstract class PoplarSignEditScreenMixin {
	@Inject(method = "renderSignBackground", at = @At("HEAD"), cancellable = true)
	private void dappleforest$preview(class_332 context, class_2680 state, CallbackInfo ci) {
		if (!(state.method_26204() instanceof class_2478 sign) || sign.method_24025() != PoplarSigns.WOOD) {
			return;
		}

		// Only the two hanging-sign blocks take the first branch; any other poplar sign block,
		// such as standing or wall signs, uses the plain sign texture.
		boolean hanging = state.method_27852(PoplarSigns.HANGING_SIGN) || state.method_27852(PoplarSigns.WALL_HANGING_SIGN);
		class_4587 matrices = context.method_51448();
		matrices.method_22903();

		if (hanging) {
			matrices.method_46416(0.0f, -13.0f, 0.0f);
			matrices.method_22905(4.5f, 4.5f, 1.0f);
			context.method_25290(Dappleforest.id("textures/gui/hanging_signs/poplar.png"), -8, -8, 0.0f, 0.0f, 16, 16, 16, 16);
		} else {
			matrices.method_22905(3.90625f, 3.90625f, 1.0f);
			context.method_25290(Dappleforest.id("textures/gui/signs/poplar.png"), -12, -6, 0.0f, 0.0f, 24, 26, 24, 26);
		}

		// method_22909 is called before cancelling, so the translate and scale from either branch
		// stay paired with method_22903 above.
		matrices.method_22909();
		ci.cancel();
	}
}
