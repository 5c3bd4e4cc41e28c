/*
 * Turns qualifying class_1642 entities into IceCaves.FROSTBITE on the server after they spend 140
 * ticks with field_27857 set, followed by a 300-tick countdown. Both counters persist in NBT. A
 * head-of-tick hook clears field_7426, field_7424 and the flag field_7425 for FrostbiteEntity
 * instances that are out of the tested fluid.
 */
package fr.talneza.icecaves.mixin;

import fr.talneza.icecaves.FrostbiteEntity;
import fr.talneza.icecaves.IceCaves;
import fr.talneza.icecaves.IceSounds;

import net.minecraft.class_1299;
import net.minecraft.class_1576;
import net.minecraft.class_1642;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_3486;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1642.class)
public class ZombieEntityMixin {
	@Shadow @Final private static class_2940<Boolean> field_7425;
	@Shadow private int field_7426;
	@Shadow private int field_7424;
	@Shadow protected void method_7200(class_1299<? extends class_1642> type) { throw new AssertionError(); }
	@Unique private int mcportIcecaves$freezingTime;
	/**
	 * -1 means idle; while it is 0 or above, freezingTime stops advancing.
	 */
	@Unique private int mcportIcecaves$conversionTime = -1;

	@Inject(method = "tick", at = @At("HEAD")) private void mcportIcecaves$cancelFrostbiteDrowningOutsideWater(CallbackInfo ci) {
		class_1642 zombie = (class_1642) (Object) this;
		// Skipped client-side, for dead entities, when method_5987 is true, or when in fluid tag
		// field_15517.
		if (!(zombie instanceof FrostbiteEntity) || zombie.method_37908().field_9236 || !zombie.method_5805() || zombie.method_5987() || zombie.method_5777(class_3486.field_15517)) return;
		field_7426 = -1;
		field_7424 = -1;
		zombie.method_5841().method_12778(field_7425, false);
	}

	@Inject(method = "tick", at = @At("TAIL")) private void icecaves$freezeZombie(CallbackInfo ci) {
		class_1642 zombie = (class_1642) (Object) this;
		if (zombie.method_37908().field_9236 || !zombie.method_5805() || zombie.method_5987()
			|| zombie instanceof FrostbiteEntity
			|| (zombie.method_5864() != class_1299.field_6051 && !(zombie instanceof class_1576))) return;

		// Leaving the field_27857 state resets both timers, so a new exposure starts over from -1.
		if (!zombie.field_27857) {
			mcportIcecaves$freezingTime = -1;
			mcportIcecaves$conversionTime = -1;
			return;
		}

		if (mcportIcecaves$conversionTime >= 0) {
			// Conversion fires when the count drops below zero: starting from 300, that is on the
			// 301st tick after it was set.
			if (--mcportIcecaves$conversionTime < 0) {
				method_7200(IceCaves.FROSTBITE);
				if (!zombie.method_5701()) zombie.method_5783(IceSounds.ZOMBIE_CONVERTED_TO_FROSTBITE, 1.0F, 1.0F);
			}
		} else if (++mcportIcecaves$freezingTime >= 140) {
			mcportIcecaves$conversionTime = 300;
		}
	}

	@Inject(method = "writeCustomDataToNbt", at = @At("TAIL")) private void mcportIcecaves$saveFreezingConversion(class_2487 nbt, CallbackInfo ci) {
		// Writes -1 when field_27857 is false, matching the reset the tick hook would apply.
		nbt.method_10569("FreezingTime", ((class_1642) (Object) this).field_27857 ? mcportIcecaves$freezingTime : -1);
		nbt.method_10569("FrostbiteConversionTime", mcportIcecaves$conversionTime);
	}

	@Inject(method = "readCustomDataFromNbt", at = @At("TAIL")) private void mcportIcecaves$loadFreezingConversion(class_2487 nbt, CallbackInfo ci) {
		mcportIcecaves$freezingTime = nbt.method_10550("FreezingTime");
		// A key that is absent or of another type loads as -1, so no countdown starts.
		mcportIcecaves$conversionTime = nbt.method_10573("FrostbiteConversionTime", 99) ? nbt.method_10550("FrostbiteConversionTime") : -1;
	}
}
