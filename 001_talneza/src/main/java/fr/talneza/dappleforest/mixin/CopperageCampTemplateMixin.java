/*
 * Rewrites the tag passed to readNbt before the template reads it. Copper chests, lanterns and
 * golem statues from either mcport namespace become mcport-copperage blocks when that mod is
 * loaded, and vanilla blocks or air when it is not. Palette names and block-entity ids are both
 * changed in place.
 */
package fr.talneza.dappleforest.mixin;

import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3499;
import net.minecraft.class_7871;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3499.class)
public abstract class CopperageCampTemplateMixin {
	@Inject(method = "readNbt", at = @At("HEAD"))
	private void copperage(@SuppressWarnings("unused") class_7871<class_2248> blockLookup, class_2487 nbt,
			@SuppressWarnings("unused") CallbackInfo ci) {
		// The single palette and every list inside palettes get the same renaming, so templates in
		// either layout are covered.
		dappleforest$copperPalette(nbt.method_10554("palette", 10));
		class_2499 palettes = nbt.method_10554("palettes", 9);

		for (int i = 0; i < palettes.size(); i++) {
			dappleforest$copperPalette((class_2499) palettes.method_10534(i));
		}

		class_2499 blocks = nbt.method_10554("blocks", 10);

		for (int i = 0; i < blocks.size(); i++) {
			class_2487 data = blocks.method_10602(i).method_10562("nbt");
			String id = data.method_10558("id");

			if (id.equals("mcport-dappleforest:oxidized_copper_chest")
					|| id.equals("mcport-copperage:copper_chest")) {
				// Both chest ids become the copperage chest when it is loaded, otherwise
				// minecraft:chest, which matches what the palette pass does to the block.
				data.method_10582("id", dappleforest$copperLoaded() ? "mcport-copperage:copper_chest" : "minecraft:chest");
			}

			if (id.equals("mcport-dappleforest:oxidized_copper_golem_statue")
					|| id.equals("mcport-copperage:copper_golem_statue")) {
				if (dappleforest$copperLoaded()) {
					data.method_10582("id", "mcport-copperage:copper_golem_statue");
				} else {
					// Without the mod the statue's palette entry turns into air, so its
					// block-entity data is removed from the entry rather than renamed.
					blocks.method_10602(i).method_10551("nbt");
				}
			}
		}
	}

	private static boolean dappleforest$copperLoaded() {
		return FabricLoader.getInstance().isModLoaded("mcport-copperage");
	}

	/**
	 * Names are first normalised to the dappleforest namespace so one set check covers both. For
	 * example, mcport-copperage:oxidized_copper_lantern becomes minecraft:lantern without the mod,
	 * or is turned back into mcport-copperage:oxidized_copper_lantern with it.
	 */
	private static void dappleforest$copperPalette(class_2499 palette) {
		for (int i = 0; i < palette.size(); i++) {
			class_2487 state = palette.method_10602(i);
			String name = state.method_10558("Name").replace("mcport-copperage:", "mcport-dappleforest:");

			if (Set.of("mcport-dappleforest:oxidized_copper_chest",
					"mcport-dappleforest:oxidized_copper_lantern",
					"mcport-dappleforest:oxidized_copper_golem_statue").contains(name)) {
				if (!dappleforest$copperLoaded()) {
					if (name.endsWith("chest")) {
						state.method_10582("Name", "minecraft:chest");
					} else if (name.endsWith("lantern")) {
						state.method_10582("Name", "minecraft:lantern");
					} else {
						// Only the statue falls through to air, and its Properties are dropped
						// too; chest and lantern keep theirs.
						state.method_10582("Name", "minecraft:air");
						state.method_10551("Properties");
					}
				} else {
					state.method_10582("Name", name.replace("mcport-dappleforest:", "mcport-copperage:"));
				}
			}
		}
	}
}
