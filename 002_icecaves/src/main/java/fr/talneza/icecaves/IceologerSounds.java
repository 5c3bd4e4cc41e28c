/*
 * Registers nine sound events in class_7923.field_41172 as static fields. Each uses the
 * IceCaves.id of its name both as the registry key and as the event's own id. The registrations
 * run when the class is first initialized, and calling the empty initialize method forces that.
 */
package fr.talneza.icecaves;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class IceologerSounds {
	/**
	 * The body is empty; calling it makes Java initialize the class, which runs every register
	 * call below.
	 */
	public static void initialize() {}

	private static class_3414 register(String name) {
		return class_2378.method_10230(class_7923.field_41172, IceCaves.id(name),
				class_3414.method_47908(IceCaves.id(name))
		);
	}

	public static final class_3414 AMBIENT = register("entity.iceologer.ambient");
	public static final class_3414 HURT = register("entity.iceologer.hurt");
	public static final class_3414 DEATH = register("entity.iceologer.death");
	public static final class_3414 CAST_SPELL = register("entity.iceologer.cast_spell");
	public static final class_3414 PREPARE_SLOWNESS = register("entity.iceologer.prepare_slowness");
	public static final class_3414 PREPARE_SUMMON = register("entity.iceologer.prepare_summon");

	/**
	 * The three ice chunk sounds use the entity.ice_chunk prefix instead of entity.iceologer.
	 */
	public static final class_3414 CHUNK_AMBIENT = register("entity.ice_chunk.ambient");
	public static final class_3414 CHUNK_HIT = register("entity.ice_chunk.hit");
	public static final class_3414 CHUNK_SUMMON = register("entity.ice_chunk.summon");
}
