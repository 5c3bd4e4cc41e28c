/*
 * Goal in which the golem, during the day and at a 1-in-8000 chance per start check, picks the
 * nearest copper golem or villager within 6 blocks. It then faces that target for a timed run
 * while a flag on the golem is held on. If the run completes and the target is a copper golem with
 * an empty antenna that is still close, the golem gives it an item.
 */
package fr.talneza.copperage;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1439;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_4051;

/** By day, an iron golem now and then holds out a flower to a nearby copper golem or
 * villager; a copper golem with an empty antenna keeps it. */
public final class CopperFlowerGoal extends class_1352 {
	private final class_1439 golem;
	private class_1309 recipient;
	private int ticks;

	public CopperFlowerGoal(class_1439 golem) {
		this.golem = golem;
		method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
	}

	@Override public boolean method_6264() {
		// A start check passes only when the first world test holds and the random draw is exactly
		// 0.
		if (!golem.method_37908().method_8530() || golem.method_59922().method_43048(8000) != 0) return false;
		recipient = golem.method_37908().method_21726(class_1309.class,
			class_4051.method_36626().method_18418(6.0).method_18420(e -> e instanceof CopperGolemEntity || e instanceof class_1646),
			golem, golem.method_23317(), golem.method_23318(), golem.method_23321(), golem.method_5829().method_1009(6.0, 2.0, 6.0));
		return recipient != null;
	}

	@Override public boolean method_6266() { return ticks > 0; }

	@Override public void method_6269() { ticks = method_38847(400); golem.method_6497(true); }

	@Override public void method_6270() {
		golem.method_6497(false);
		// ticks is 0 only when the run counted down fully rather than being stopped early. The
		// copper golem must also still touch the golem's box expanded by 6, 2 and 6.
		if (ticks == 0 && recipient instanceof CopperGolemEntity copper
			&& copper.antenna().method_7960()
			&& golem.method_5829().method_1009(6.0, 2.0, 6.0)
				.method_994(copper.method_5829()))
			copper.antenna(new class_1799(class_1802.field_8880));
		// Cleared so the next start search picks a fresh target.
		recipient = null;
	}

	@Override public void method_6268() {
		if (recipient != null) golem.method_5988().method_6226(recipient, 30.0F, 30.0F);
		// Counting down to 0 ends method_6266, which leads to the gift check in method_6270.
		ticks--;
	}
}
