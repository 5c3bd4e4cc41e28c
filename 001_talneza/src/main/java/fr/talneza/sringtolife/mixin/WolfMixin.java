/*
 * Gives each class_1493 wolf one of seven voices, held in a tracked string slot, and rewrites its
 * sounds to match. The voice is picked at random when tracked data is built and read back by
 * voice(). replace() uses it both for the sounds returned by three getters and for sounds played
 * directly in tick and playStepSound. The voice is saved with a "minecraft:" prefix, and on load
 * only one of the seven names is accepted, so an unknown value keeps the random pick.
 */
package fr.talneza.sringtolife.mixin;

import fr.talneza.sringtolife.SpringSounds;

import java.util.Set;

import net.minecraft.class_1493;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1493.class)
public abstract class WolfMixin {
    @Unique
    private static final class_2940<String> SPRING_VOICE = class_2945.method_12791(class_1493.class, class_2943.field_13326);

    @Inject(method = "initDataTracker", at = @At("TAIL"))
    private void init(class_2945.class_9222 builder, CallbackInfo callbackInfo) {
        // These names must match the set checked on load; adding a voice means editing both lists.
        String[] names = new String[]{"classic", "puglin", "sad", "angry", "grumpy", "big", "cute"};
        // The wolf's own random source picks an index from 0 to 6, so a new wolf can get any of
        // the seven voices.
        builder.method_56912(SPRING_VOICE, names[((class_1493) (Object) this).method_59922().method_43048(names.length)]);
    }

    @Unique
    private String voice() {
        return ((class_1493) (Object) this).method_5841().method_12789(SPRING_VOICE);
    }

    // Maps a vanilla wolf sound to the matching sound of this wolf's voice
    @Unique
    private class_3414 replace(class_3414 sound) {
        // Only the registry path is compared, so the namespace of the sound is ignored.
        String id = class_7923.field_41172.method_10221(sound).method_12832();
        if (Set.of("entity.wolf.ambient", "entity.wolf.hurt", "entity.wolf.death", "entity.wolf.growl", "entity.wolf.whine", "entity.wolf.pant").contains(id) && !voice().equals("classic"))
            return SpringSounds.get(id.replace("entity.wolf.", "entity.wolf_" + voice() + "."));
        return sound;
    }

    @Inject(method = {"getAmbientSound", "getHurtSound", "getDeathSound"}, at = @At("RETURN"), cancellable = true)
    private void sounds(CallbackInfoReturnable<class_3414> callbackInfo) {
        callbackInfo.setReturnValue(replace(callbackInfo.getReturnValue()));
    }

    @Redirect(method = {"tick", "playStepSound"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/passive/WolfEntity;playSound(Lnet/minecraft/sound/SoundEvent;FF)V"))
    private void direct(class_1493 wolf, class_3414 sound, float volume, float pitch) {
        // Only the sound is swapped; volume and pitch pass through unchanged.
        wolf.method_5783(replace(sound), volume, pitch);
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void save(class_2487 nbt, CallbackInfo callbackInfo) {
        nbt.method_10582("sound_variant", "minecraft:" + voice());
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void load(class_2487 nbt, CallbackInfo callbackInfo) {
        if (nbt.method_10545("sound_variant")) {
            // Every "minecraft:" in the stored string is removed, so "minecraft:sad" becomes "sad"
            // before the set check.
            String voice = nbt.method_10558("sound_variant").replace("minecraft:", "");
            if (Set.of("classic", "puglin", "sad", "angry", "grumpy", "big", "cute").contains(voice)) {
                ((class_1493) (Object) this).method_5841().method_12778(SPRING_VOICE, voice);
            }
        }
    }
}
