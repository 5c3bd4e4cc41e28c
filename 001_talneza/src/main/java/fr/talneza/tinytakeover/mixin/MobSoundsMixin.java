/*
 * Rewrites the SoundEvent argument of playSound before its body runs, using the entity's registry
 * id string and the sound's own path to look up a replacement in TinySounds. Only sounds whose
 * path begins with "entity.<id>." are considered. The rest of that path is kept as the action and
 * joined to a different set name.
 */
package fr.talneza.tinytakeover.mixin;

import fr.talneza.tinytakeover.TinySounds;

import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Swaps a living entity's own sounds for a custom set: babies of a few animals
 * use a baby set, adults pick a variant set from their UUID hash. Falls back to
 * the original sound when no replacement is registered.
 */
@Mixin(class_1297.class)
public abstract class MobSoundsMixin {
    @Unique
    private class_3414 tiny$replacement(class_3414 sound) {
        class_1297 self = (class_1297) (Object) this;
        // Entities that are not class_1309 pass through unchanged.
        if (!(self instanceof class_1309 mob)) return sound;
        String id = class_7923.field_41177.method_10221(self.method_5864()).method_12832();
        String path = sound.method_14833().method_12832();
        String prefix = "entity." + id + ".";
        if (!path.startsWith(prefix)) return sound;
        // For id "pig" and path "entity.pig.ambient", action becomes "ambient".
        String action = path.substring(prefix.length());
        String set;
        if (mob.method_6109()) {
            if (!Set.of("cat", "wolf", "pig", "chicken", "horse").contains(id)) return sound;
            set = "baby_" + id;
        } else {
            // Pigs get three buckets (0, 1, 2), every other id two; bucket 0 keeps the vanilla
            // sound. The bucket comes from the UUID hash, so the same entity always lands in the
            // same one.
            int count = id.equals("pig") ? 3 : 2;
            int roll = Math.floorMod(self.method_5667().hashCode(), count);
            if (roll == 0) return sound;
            set = switch (id) {
                case "cat" -> "cat_royal";
                case "cow" -> "cow_moody";
                case "chicken" -> "chicken_picky";
                case "pig" -> roll == 1 ? "pig_big" : "pig_mini";
                // Ids without a case reuse their own id, so the lookup key equals the original
                // sound path.
                default -> id;
            };
        }
        class_3414 replacement = TinySounds.get("entity." + set + "." + action);
        // A missing key in TinySounds leaves the vanilla sound playing.
        return replacement == null ? sound : replacement;
    }

    @ModifyVariable(method = "playSound(Lnet/minecraft/sound/SoundEvent;FF)V", at = @At("HEAD"), argsOnly = true)
    private class_3414 tiny$sound(class_3414 sound) {
        return tiny$replacement(sound);
    }
}
