/*
 * Intercepts onSyncedBlockEvent at HEAD. When method_51372 on the instrument property is false and
 * the block below is one of eight listed class_2246 blocks, it spawns a note particle, plays a
 * TinySounds trumpet key chosen by that block, and returns true so the vanilla body is skipped.
 * Every other case returns without touching cir, leaving vanilla handling in place.
 */
package fr.talneza.tinytakeover.mixin;

import fr.talneza.tinytakeover.TinySounds;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2428;
import net.minecraft.class_2680;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Note blocks standing on a copper block play a trumpet matching the copper's
 * oxidation stage, with the note particle, instead of the vanilla instrument.
 * Instruments flagged by method_51372 keep their vanilla behaviour.
 */
@Mixin(class_2428.class)
public abstract class NoteBlockMixin {
    @Inject(method = "onSyncedBlockEvent", at = @At("HEAD"), cancellable = true)
    private void tiny$trumpet(class_2680 state, class_1937 world, class_2338 pos, int type, int data,
                              CallbackInfoReturnable<Boolean> cir) {
        if (state.method_11654(class_2428.field_11325).method_51372()) return;
        class_2248 below = world.method_8320(pos.method_10074()).method_26204();
        String suffix;
        // Blocks are paired two per suffix, and the empty suffix selects the plain
        // "block.note_block.trumpet" key.
        if (below == class_2246.field_27119 || below == class_2246.field_27133) suffix = "";
        else if (below == class_2246.field_27118 || below == class_2246.field_27135) suffix = "_exposed";
        else if (below == class_2246.field_27117 || below == class_2246.field_27134) suffix = "_weathered";
        else if (below == class_2246.field_27116 || below == class_2246.field_33407) suffix = "_oxidized";
        else return;
        int note = state.method_11654(class_2428.field_11324);
        // The particle is centred on x and z, 1.2 above the block's y, and gets note / 24 as its
        // first velocity argument; note 12 gives 0.5.
        world.method_8406(class_2398.field_11224, pos.method_10263() + 0.5, pos.method_10264() + 1.2,
                pos.method_10260() + 0.5, note / 24.0, 0.0, 0.0);
        // Pitch comes from class_2428.method_49818(note), volume is fixed at 3.0, and the player
        // argument is null.
        world.method_8396(null, pos, TinySounds.get("block.note_block.trumpet" + suffix),
                class_3419.field_15247, 3.0f, class_2428.method_49818(note));
        cir.setReturnValue(true);
    }
}
