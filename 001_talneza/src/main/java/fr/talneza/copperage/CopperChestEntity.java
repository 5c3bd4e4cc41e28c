package fr.talneza.copperage;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_2680;

/** Chest block entity whose container is named after its copper block. */
public final class CopperChestEntity extends class_2595 {
	public CopperChestEntity(class_2338 position, class_2680 state) {
		super(Copperage.CHEST_ENTITY, position, state);
	}

	@Override protected class_2561 method_17823() {
		return class_2561.method_43471(method_11010().method_26204().method_9539());
	}
}
