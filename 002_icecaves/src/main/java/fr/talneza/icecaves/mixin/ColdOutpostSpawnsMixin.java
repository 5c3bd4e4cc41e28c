/*
 * Adds a new mob from IceCaves.ICEOLOGER to one spawn group's list inside the structure looked up
 * by the class_7058.field_37168 key. It runs after getEntitySpawnList has built its result. It
 * leaves the list alone unless the group, the biome check at pos and a valid structure start all
 * match. When it acts, it scales the existing entries up so the new weight-1 entry stays rare.
 */
package fr.talneza.icecaves.mixin;

import fr.talneza.icecaves.IceCaves;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2794;
import net.minecraft.class_3195;
import net.minecraft.class_5138;
import net.minecraft.class_5483;
import net.minecraft.class_6012;
import net.minecraft.class_6880;
import net.minecraft.class_7058;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2794.class)
public abstract class ColdOutpostSpawnsMixin {
    @Inject(method = "getEntitySpawnList", at = @At("RETURN"), cancellable = true)
    private void mcportIcecaves$coldOutpost(class_6880<class_1959> biome, class_5138 structures, class_1311 group, class_2338 pos, CallbackInfoReturnable<class_6012<class_5483.class_1964>> cir) {
        // Both checks must pass: group must be class_1311.field_6302, and
        // biome.comp_349().method_33599(pos) must be true, or the result is returned untouched.
        if (group != class_1311.field_6302 || !biome.comp_349().method_33599(pos)) {
            return;
        }
        // The structure is resolved through the registry on each call, and a registry without that
        // key yields null.
        class_3195 outpost = structures.method_41036().method_30530(class_7924.field_41246).method_29107(class_7058.field_37168);
        if (outpost == null || !structures.method_28388(pos, outpost).method_16657()) {
            return;
        }
        List<class_5483.class_1964> original = cir.getReturnValue().method_34994();
        // Skips lists that already hold the mob, so a result that passes through here twice never
        // gains a second entry or a second ×4 scaling.
        if (original.stream().anyMatch(candidate -> candidate.field_9389 == IceCaves.ICEOLOGER)) {
            return;
        }
        ArrayList<class_5483.class_1964> entries = new ArrayList<>();
        for (class_5483.class_1964 entry : original) {
            // Each entry keeps its type and last two fields, but its weight becomes four times
            // larger. For example, one original entry of weight 1 becomes 4, and with the added
            // entry of weight 1 the new mob gets 1 spawn in 5.
            entries.add(new class_5483.class_1964(entry.field_9389, entry.method_34979().method_34976() * 4, entry.field_9388, entry.field_9387));
        }
        entries.add(new class_5483.class_1964(IceCaves.ICEOLOGER, 1, 1, 1));
        // The rebuilt list replaces the original return value, so callers only see the new
        // weights.
        cir.setReturnValue(class_6012.method_34988(entries));
    }
}
