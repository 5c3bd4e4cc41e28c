/*
 * Builds, once at class load, an unmodifiable list of cube archetypes from bundled JSON: an index
 * array of names, then one file per name. Each file's attribute modifiers are folded into four
 * numbers, and its knockback and sound settings are copied into the record. Each archetype is tied
 * to an item tag named after it, and matching returns, in index order, every archetype whose tag
 * contains a stack. DEFAULT is a fallback with neutral modifiers and fixed sounds.
 */
package fr.talneza.sulfurcaves;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class CubeArchetypes {
	public record Archetype(
		String name,
		class_6862<class_1792> items,
		double resistance, double bounce, double friction, double drag, boolean buoyant,
		JsonObject explosion,
		JsonObject contact,
		double horizontalPower,
		double verticalPower,
		String hit,
		String push,
		float threshold,
		int cooldown
	) {
	}

	/**
	 * A missing resource throws with the path as its message and I/O errors are wrapped, so a
	 * failure here aborts class initialization.
	 */
	private static JsonElement read(final String path) {
		try (final InputStream in = CubeArchetypes.class.getResourceAsStream("/" + path)) {
			if (in == null) {
				throw new IllegalStateException(path);
			}
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (final IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Initialized before DEFAULT, in source order, and load runs during class initialization.
	 */
	public static final List<Archetype> ALL = load();

	public static final Archetype DEFAULT = new Archetype(
		"default",
		class_6862.method_40092(class_7924.field_41197, SulfurCaves.id("none")),
		0, 0, 1, 1, false,
		null,
		null,
		0.33F,
		0.06F,
		"entity.sulfur_cube.regular.hit",
		"entity.sulfur_cube.regular.push",
		0.2F,
		10
	);

	private static List<Archetype> load() {
		final ArrayList<Archetype> result = new ArrayList<>();
		for (final JsonElement element : read("assets/mcport-sulfurcaves/cube_archetypes.json").getAsJsonArray()) {
			final String name = element.getAsString();
			final JsonObject json = read("data/mcport-sulfurcaves/cube_archetype/" + name + ".json").getAsJsonObject();
			// Additive values start at 0 and multiplicative ones at 1. For example, friction
			// modifiers of 0.5 and -0.2 give 1 × 1.5 × 0.8 = 1.2, and unknown attributes are
			// ignored.
			double resistance = 0, bounce = 0, friction = 1, drag = 1;
			for (final JsonElement entry : json.getAsJsonArray("attribute_modifiers")) {
				final JsonObject modifier = entry.getAsJsonObject();
				final double amount = modifier.get("amount").getAsDouble();
				switch (modifier.get("attribute").getAsString()) {
					case "minecraft:knockback_resistance" -> resistance += amount;
					case "minecraft:bounciness" -> bounce += amount;
					case "minecraft:friction_modifier" -> friction *= 1 + amount;
					case "minecraft:air_drag_modifier" -> drag *= 1 + amount;
				}
			}
			// These two objects must exist, since reading their fields assumes they do.
			final JsonObject knockback = json.getAsJsonObject("knockback_modifiers");
			final JsonObject sounds = json.getAsJsonObject("sound_settings");
			// Buoyant defaults to false when absent, explosion and contact stay null when absent,
			// and a cooldown in seconds is multiplied by 20 and truncated, so 0.5 becomes 10.
			result.add(new Archetype(
				name,
				class_6862.method_40092(class_7924.field_41197, SulfurCaves.id("sulfur_cube_archetype/" + name)),
				resistance,
				bounce,
				friction,
				drag,
				json.has("buoyant") && json.get("buoyant").getAsBoolean(),
				json.getAsJsonObject("explosion"),
				json.getAsJsonObject("contact_damage"),
				knockback.get("horizontal_power").getAsDouble(),
				knockback.get("vertical_power").getAsDouble(),
				// drop the "minecraft:" namespace prefix
				sounds.get("hit_sound").getAsString().substring(10),
				sounds.get("push_sound").getAsString().substring(10),
				sounds.get("push_sound_impulse_threshold").getAsFloat(),
				(int) (sounds.get("push_sound_cooldown").getAsFloat() * 20)
			));
		}
		// The returned copy is unmodifiable.
		return List.copyOf(result);
	}

	public static List<Archetype> matching(final class_1799 stack) {
		// May be empty, or hold several archetypes when several tags contain the stack.
		return ALL.stream().filter(archetype -> stack.method_31573(archetype.items)).toList();
	}

	public static void initialize() {
		for (final Archetype archetype : ALL) {
			// Return values are discarded, and the loop only runs a lookup for each hit and push
			// id, repeats included.
			SulfurSounds.get(archetype.hit);
			SulfurSounds.get(archetype.push);
		}
	}
}
