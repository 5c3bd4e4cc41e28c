/*
 * Declares the golem's own brain memory keys, lists every memory and sensor its brain profile
 * uses, and fills a newly decoded brain with tasks. CopperGolemEntity builds its profile from
 * MEMORIES and then passes each decoded brain through makeBrain. makeBrain adds a six-task list at
 * priority 0 and a second list led by TransportItemsTask, sets the activities and returns the same
 * instance.
 */
package fr.talneza.copperage;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_2378;
import net.minecraft.class_4095;
import net.minecraft.class_4101;
import net.minecraft.class_4107;
import net.minecraft.class_4110;
import net.minecraft.class_4112;
import net.minecraft.class_4118;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_4149;
import net.minecraft.class_4168;
import net.minecraft.class_4208;
import net.minecraft.class_4818;
import net.minecraft.class_5753;
import net.minecraft.class_6019;
import net.minecraft.class_6028;
import net.minecraft.class_7895;
import net.minecraft.class_7923;

public final class CopperGolemAi {
	public static final class_4140<Set<class_4208>> VISITED = memory("visited_block_positions");
	public static final class_4140<Set<class_4208>> UNREACHABLE = memory("unreachable_transport_block_positions");
	public static final class_4140<Integer> COOLDOWN = memory("transport_items_cooldown_ticks");
	public static final class_4140<Integer> GAZE_COOLDOWN = memory("gaze_cooldown_ticks");

	/**
	 * Creates a key holding an empty Optional and registers it in the given registry under a
	 * Copperage id; each of the four constants above calls it once when the class loads.
	 */
	private static <T> class_4140<T> memory(String name) {
		return class_2378.method_10230(class_7923.field_41129, Copperage.id(name),
				new class_4140<T>(Optional.empty()));
	}

	/**
	 * CopperGolemEntity's profile is built from this list, so a new memory key read by any task
	 * must be added here.
	 */
	public static final List<class_4140<?>> MEMORIES = List.of(VISITED, UNREACHABLE, COOLDOWN, GAZE_COOLDOWN,
			class_4140.field_18441, class_4140.field_18442, class_4140.field_18451, class_4140.field_18452,
			class_4140.field_39408, class_4140.field_18446, class_4140.field_18445, class_4140.field_18449,
			class_4140.field_19293, class_4140.field_26389, class_4140.field_18443, class_4140.field_18444);
	/**
	 * These are the same two sensor types that CopperGolemEntity writes out inline for its
	 * profile.
	 */
	public static final List<class_4149<?>> SENSORS = List.of(class_4149.field_18466, class_4149.field_18469);

	public static class_4095<CopperGolemEntity> makeBrain(class_4095<CopperGolemEntity> brain) {
		brain.method_18882(class_4168.field_18594, 0,
				ImmutableList.of(new class_6028(1.5F), new class_4110(45, 90), new class_4112(), class_4107.method_46964(),
						new class_5753(GAZE_COOLDOWN), new class_5753(COOLDOWN)));
		// The third entry runs one of its two weight-1 tasks only when both memory keys in its
		// map, one of them COOLDOWN, are in the required states.
		brain.method_18881(class_4168.field_18595,
				ImmutableList.of(
						Pair.of(0, new TransportItemsTask()),
						Pair.of(1, class_7895.method_47069(class_1299.field_6097, 6F, class_6019.method_35017(40, 80))),
						Pair.of(2, new class_4118(
								Map.of(class_4140.field_18445, class_4141.field_18457, COOLDOWN, class_4141.field_18456),
								List.of(Pair.of(class_4818.method_47015(1F, 2, 2), 1), Pair.of(new class_4101(30, 60), 1))))));
		brain.method_18890(Set.of(class_4168.field_18594));
		brain.method_18897(class_4168.field_18595);
		brain.method_24536();
		return brain;
	}
}
