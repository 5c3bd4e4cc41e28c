/*
 * Post-processes getBiomeAtPoint in class_4766 so IceCaves.BIOME survives only under hosts that
 * pass a threshold, and is forced at points inside a narrow window. A copy of the parameter list
 * with IceCaves.BIOME removed is built once, on first need, and shared. That copy answers both the
 * check in getBiomeAtPoint and mcportIcecaves$getOriginalBiome from IceCaveBiomeAccess. The same
 * build records the ice biome's entry, which the check later returns.
 */
package fr.talneza.icecaves.mixin;

import com.mojang.datafixers.util.Pair;

import fr.talneza.icecaves.IceCaveBiomeAccess;
import fr.talneza.icecaves.IceCaves;

import java.util.List;

import net.minecraft.class_1959;
import net.minecraft.class_4766;
import net.minecraft.class_6544;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4766.class)
public class MultiNoiseBiomeSourceMixin implements IceCaveBiomeAccess {
    @Shadow private class_6544.class_6547<class_6880<class_1959>> method_49506() { throw new AssertionError(); }
    /**
     * Volatile so the double-checked build below hands a fully built list to threads that read it
     * without the lock; it stays null until the first build.
     */
    @Unique private volatile class_6544.class_6547<class_6880<class_1959>> mcportIcecaves$originalEntries;
    /**
     * Written inside the lock before the volatile list, so a thread that sees the list also sees
     * this value; it stays null when the full list has no IceCaves.BIOME entry.
     */
    @Unique private class_6880<class_1959> mcportIcecaves$iceBiome;

    @Unique
    private class_6544.class_6547<class_6880<class_1959>> mcportIcecaves$getOriginalEntries() {
        class_6544.class_6547<class_6880<class_1959>> original = mcportIcecaves$originalEntries;
        if (original != null) return original;
        synchronized (this) {
            original = mcportIcecaves$originalEntries;
            if (original == null) {
                List<Pair<class_6544.class_4762, class_6880<class_1959>>> allEntries = method_49506().method_38128();
                mcportIcecaves$iceBiome = allEntries.stream().map(Pair::getSecond).filter(biome -> biome.method_40225(IceCaves.BIOME)).findFirst().orElse(null);
                List<Pair<class_6544.class_4762, class_6880<class_1959>>> entries = allEntries.stream().filter(entry -> !entry.getSecond().method_40225(IceCaves.BIOME)).toList();
                // If filtering leaves nothing, the unfiltered list is reused instead of building
                // an empty one.
                original = entries.isEmpty() ? method_49506() : new class_6544.class_6547<>(entries);
                mcportIcecaves$originalEntries = original;
            }
        }
        return original;
    }

    @Override
    public class_6880<class_1959> mcportIcecaves$getOriginalBiome(class_6544.class_6553 point) {
        return mcportIcecaves$getOriginalEntries().method_39527(point);
    }

    @Inject(method = "getBiomeAtPoint", at = @At("RETURN"), cancellable = true)
    private void mcportIcecaves$restrictToColdHosts(class_6544.class_6553 point, CallbackInfoReturnable<class_6880<class_1959>> cir) {
        boolean selectedIce = cir.getReturnValue().method_40225(IceCaves.BIOME);
        // The window needs comp_116 within method_38665(0.05) of zero and comp_114 at or above
        // method_38665(-0.11), both limits converted to the point's own scale.
        boolean surfaceOutcrop = Math.abs(point.comp_116()) <= class_6544.method_38665(0.05F) && point.comp_114() >= class_6544.method_38665(-0.11F);
        if (!selectedIce && !surfaceOutcrop) return;

        // Called only for its side effect, which fills mcportIcecaves$iceBiome on the first call.
        mcportIcecaves$getOriginalEntries();
        if (mcportIcecaves$iceBiome == null) return;

        // Same point with its fifth component set to 0L, so the host is the entry that would win
        // at that zero value.
        class_6544.class_6553 surfacePoint = new class_6544.class_6553(
            point.comp_112(), point.comp_113(), point.comp_114(), point.comp_115(), 0L, point.comp_117()
        );
        class_6880<class_1959> host = mcportIcecaves$getOriginalBiome(surfacePoint);
        // A host whose method_8712 exceeds 0.15 vetoes the ice pick, and the non-ice answer at the
        // real point replaces it. Otherwise a point inside the window gets the ice biome, whatever
        // was chosen first.
        if (host.comp_349().method_8712() > 0.15F) {
            if (selectedIce) {
                cir.setReturnValue(mcportIcecaves$getOriginalBiome(point));
            }
        } else if (surfaceOutcrop && mcportIcecaves$iceBiome != null) {
            cir.setReturnValue(mcportIcecaves$iceBiome);
        }
    }
}
