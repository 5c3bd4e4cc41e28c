/*
 * Tracks copper golems that have a chest open, alongside the chest's own viewer count, and plays
 * the lid, sound and game-event effects when a golem opens or closes one. USERS maps each chest
 * block entity to the golems using it, and count prunes stale golems on every read, so sizes
 * should only be taken through it. open and close each act on every half of a double chest. They
 * pair per golem: open adds it to each half's set and close removes it.
 */
package fr.talneza.copperage;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;

/** Tracks copper golems using chests alongside players. */
public final class ChestUsers {
	/**
	 * Chest's viewer count less the golems tracked for it; nothing is subtracted when the block
	 * entity is not a chest.
	 */
	private static int players(class_3218 world, class_2338 pos) {
		class_2586 be = world.method_8321(pos); return class_2595.method_11048(world, pos)
			- (be instanceof class_2595 chest ? count(chest) : 0);
	}

	/**
	 * Weak keys let chest block entities that are no longer referenced drop out without explicit
	 * removal.
	 */
	private static final Map<class_2595, Set<CopperGolemEntity>> USERS = new WeakHashMap<>();

	/** Both halves of a double chest, if any, else the lone block entity. */
	private static List<class_2595> halves(class_3218 world, class_2338 pos) {
		class_2586 be = world.method_8321(pos);
		if (be instanceof class_2595 chest) {
			class_2680 state = world.method_8320(pos);
			// A lone chest returns only itself.
			if (state.method_11654(class_2281.field_10770) == class_2745.field_12569) return List.of(chest);
			// The partner lies in the direction method_9758 gives for this state; if no chest
			// entity is there, only this half is returned.
			class_2586 other = world.method_8321(pos.method_10093(class_2281.method_9758(state)));
			return other instanceof class_2595 c ? List.of(chest, c) : List.of(chest);
		}
		return List.of();
	}

	public static int count(class_2595 be) {
		Set<CopperGolemEntity> users = USERS.get(be);
		if (users == null) return 0;
		// A golem leaves the set once removed, once it reports no opened chest, or once it is more
		// than 3 blocks from the chest's centre (squared distance above 9).
		users.removeIf(golem -> golem.method_31481() || golem.openedChest() == null
			|| golem.method_5707(be.method_11016().method_46558()) > 9.0);
		return users.size();
	}

	/** Whether a golem or a player is using the chest. */
	public static boolean hasUsers(class_3218 world, class_2338 pos) {
		return world.method_8321(pos) instanceof class_2595 be
			&& (count(be) > 0 || players(world, pos) > 0);
	}

	/** Opens the chest for a golem: lid event, sound and game event. */
	public static void open(CopperGolemEntity mob, class_2338 pos) {
		class_3218 world = (class_3218) mob.method_37908();
		for (class_2595 be : halves(world, pos)) {
			// Users before this golem joins; the block event carries before + 1, e.g. one viewing
			// player gives 2, and the open sound plays only for the first user.
			int before = count(be) + players(world, be.method_11016());
			USERS.computeIfAbsent(be, k -> new HashSet<>()).add(mob);
			world.method_8427(be.method_11016(), be.method_11010().method_26204(), 1, before + 1);
			if (before == 0) play(world, be, true);
			world.method_8408(be.method_11016(), be.method_11010().method_26204());
		}
		// One game event for the given position, not one per half.
		world.method_33596(mob, class_5712.field_28176, pos);
	}

	/** See {@link #open}. */
	public static void close(CopperGolemEntity mob, class_2338 pos) {
		class_3218 world = (class_3218) mob.method_37908();
		for (class_2595 be : halves(world, pos)) {
			Set<CopperGolemEntity> users = USERS.get(be);
			if (users != null) users.remove(mob);
			// Recounted after removal, which also prunes the set, so the close sound plays only
			// once no golem or player remains.
			int remaining = count(be) + players(world, be.method_11016());
			world.method_8427(be.method_11016(), be.method_11010().method_26204(), 1, remaining);
			if (remaining == 0) play(world, be, false);
			world.method_8408(be.method_11016(), be.method_11010().method_26204());
		}
		world.method_33596(mob, class_5712.field_28177, pos);
	}

	/** Plays the open or close sound, picked by the chest's oxidation level. */
	private static void play(class_3218 world, class_2595 be, boolean open) {
		// One half type returns early, so a double chest plays the sound once, from its other
		// half.
		if (be.method_11010().method_11654(class_2281.field_10770) == class_2745.field_12574) return;
		class_3414 sound;
		if (be.method_11010().method_26204() instanceof CopperChestBlock c) {
			// Levels 0 and 1 share the base sound, 2 uses the weathered one, and 3 or above the
			// oxidized one.
			String prefix = c.level() < 2 ? "block.copper_chest"
				: c.level() == 2 ? "block.copper_chest_weathered" : "block.copper_chest_oxidized";
			sound = CopperSounds.sound(prefix + (open ? ".open" : ".close"));
		} else sound = open ? class_3417.field_14982 : class_3417.field_14823;
		// Volume 0.5, pitch from 0.9 up to just under 1.0.
		world.method_8396(null, be.method_11016(), sound, class_3419.field_15245, 0.5F, 0.9F + world.field_9229.method_43057() * 0.1F);
	}
}
