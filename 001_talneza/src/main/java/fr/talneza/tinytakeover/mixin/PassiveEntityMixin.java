/*
 * Adds a synced Boolean tracker entry to class_1296 and implements AgeLock on top of it.
 * setBreedingAge and growUp(IZ) check the lock at HEAD, and the NBT write and read keep it under
 * "AgeLocked". tiny$toggle flips the lock and starts a 40-tick timer that tickMovement counts down
 * while spawning particles. The key is registered statically and given its default in
 * initDataTracker, and both must happen before any tiny$isLocked read.
 */
package fr.talneza.tinytakeover.mixin;

import fr.talneza.tinytakeover.AgeLock;
import fr.talneza.tinytakeover.TinyParticles;

import net.minecraft.class_1296;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Age lock for animals: while locked, a baby's age can't move towards adulthood
 * and growUp is blocked. The lock is synced, saved to NBT, and toggling it shows
 * a reset or pause particle for a short while.
 */
@Mixin(class_1296.class)
public abstract class PassiveEntityMixin implements AgeLock {
    /**
     * Registered once per class load against class_1296; every instance shares this key but holds
     * its own value.
     */
    @Unique
    private static final class_2940<Boolean> TINY_LOCKED =
            class_2945.method_12791(class_1296.class, class_2943.field_13323);

    /**
     * Neither saved nor synced, so it starts at 0 after loading and only counts on the side where
     * tiny$toggle ran.
     */
    @Unique
    private int tiny$timer;

    @Shadow
    protected int field_5950;

    @Unique
    private class_1296 tiny$self() {
        return (class_1296) (Object) this;
    }

    @Inject(method = "initDataTracker", at = @At("TAIL"))
    private void tiny$init(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(TINY_LOCKED, false);
    }

    @Override
    public boolean tiny$isLocked() {
        return tiny$self().method_5841().method_12789(TINY_LOCKED);
    }

    @Override
    public int tiny$cooldown() {
        return tiny$timer;
    }

    @Override
    public void tiny$toggle() {
        tiny$self().method_5841().method_12778(TINY_LOCKED, !tiny$isLocked());
        // 40 ticks at one particle every other tick gives 20 particles per toggle.
        tiny$timer = 40;
    }

    @Override
    public void tiny$resetAge() {
        tiny$self().method_7217(true);
    }

    // Only blocks raising a locked baby's age, so other age changes still go through.
    @Inject(method = "setBreedingAge", at = @At("HEAD"), cancellable = true)
    private void tiny$keepBaby(int age, CallbackInfo ci) {
        // With field_5950 at -24000 and the lock on, setBreedingAge(-23999) is cancelled but
        // setBreedingAge(-30000) still applies; once field_5950 is 0 or more, nothing is blocked.
        if (tiny$isLocked() && field_5950 < 0 && age > field_5950) ci.cancel();
    }

    // Blocks growUp(int, boolean) entirely while locked.
    @Inject(method = "growUp(IZ)V", at = @At("HEAD"), cancellable = true)
    private void tiny$noFeedGrowth(int seconds, boolean overGrow, CallbackInfo ci) {
        if (tiny$isLocked()) ci.cancel();
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void tiny$save(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10556("AgeLocked", tiny$isLocked());
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void tiny$load(class_2487 nbt, CallbackInfo ci) {
        tiny$self().method_5841().method_12778(TINY_LOCKED, nbt.method_10577("AgeLocked"));
    }

    @Inject(method = "tickMovement", at = @At("TAIL"))
    private void tiny$particles(CallbackInfo ci) {
        class_1296 self = tiny$self();
        if (tiny$timer > 0) {
            // Particles spawn only when the world is a class_3218 and the timer is even, but the
            // countdown runs on every tick.
            if (tiny$timer % 2 == 0 && self.method_37908() instanceof class_3218 world) {
                // Locked shows PAUSE and unlocked shows RESET. Height is the entity's y plus its
                // height times (1 + 0.2 × method_43057), raised a further 0.2 while locked.
                world.method_14199(tiny$isLocked() ? TinyParticles.PAUSE : TinyParticles.RESET,
                        self.method_23322(1.0D),
                        self.method_23318() + self.method_17682() * (1.0D + self.method_59922().method_43057() * 0.2D)
                                + (tiny$isLocked() ? 0.2D : 0.0D),
                        self.method_23325(1.0D), 1, 0.0D, 0.0D, 0.0D, 0.0D);
            }
            tiny$timer--;
        }
    }
}
