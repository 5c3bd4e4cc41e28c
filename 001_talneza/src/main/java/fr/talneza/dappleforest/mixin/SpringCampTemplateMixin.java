/*
 * Remaps seven plant blocks in templates before readNbt reads them. Entries in the dappleforest,
 * springtolife or sringtolife namespaces point to whichever of mcport-springtolife or
 * mcport-sringtolife has that block registered, and become air when neither does. Both the single
 * palette and each list in palettes are rewritten.
 */
package fr.talneza.dappleforest.mixin;

import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3499;
import net.minecraft.class_7871;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3499.class)
public abstract class SpringCampTemplateMixin {
	@Inject(method = "readNbt", at = @At("HEAD"))
	private void spring(@SuppressWarnings("unused") class_7871<class_2248> blockLookup, class_2487 nbt,
			@SuppressWarnings("unused") CallbackInfo ci) {
		dappleforest$springPalette(nbt.method_10554("palette", 10));
		class_2499 palettes = nbt.method_10554("palettes", 9);

		for (int i = 0; i < palettes.size(); i++) {
			dappleforest$springPalette((class_2499) palettes.method_10534(i));
		}
	}

	private static void dappleforest$springPalette(class_2499 palette) {
		for (int i = 0; i < palette.size(); i++) {
			class_2487 state = palette.method_10602(i);
			String name = state.method_10558("Name");

			if (name.startsWith("mcport-dappleforest:") || name.startsWith("mcport-springtolife:")
					|| name.startsWith("mcport-sringtolife:")) {
				// The path after the first colon is kept, so mcport-dappleforest:leaf_litter
				// yields leaf_litter.
				String path = name.substring(name.indexOf(':') + 1);

				if (Set.of("bush", "firefly_bush", "leaf_litter", "short_dry_grass",
						"tall_dry_grass", "cactus_flower", "wildflowers").contains(path)) {
					class_2960 id = class_2960.method_60655("mcport-springtolife", path);

					// mcport-springtolife is preferred; the sringtolife id is tried only when the
					// first one is absent from class_7923.field_41175.
					if (!class_7923.field_41175.method_10250(id)) {
						id = class_2960.method_60655("mcport-sringtolife", path);
					}

					if (class_7923.field_41175.method_10250(id)) {
						state.method_10582("Name", id.toString());
					} else {
						state.method_10582("Name", "minecraft:air");
						// Properties are removed along with the rename, so no state values from
						// the missing plant are kept.
						state.method_10551("Properties");
					}
				}
			}
		}
	}
}
