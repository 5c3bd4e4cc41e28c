/*
 * A block with a block entity whose sulfur_state property follows its vertical neighbours.
 * Placement and vertical neighbour updates both recompute the state through validBlockState. That
 * method also resets the entity's countdown on entering DORMANT. When the block is added in an
 * erupting or continuous state, it starts the entity's eruption, and a synced block event stamps
 * the entity's eruption tick with the world time. On the client, any non-dry state now and then
 * plays a gas sound.
 */
package fr.talneza.sulfurcaves;

import com.mojang.serialization.MapCodec;

import java.util.Locale;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

public final class PotentSulfurBlock extends class_2237 {
	public static final MapCodec<PotentSulfurBlock> CODEC = method_54094(PotentSulfurBlock::new);
	/**
	 * The property serialises each constant through method_15434, as its lower-case name.
	 */
	public static final class_2754<SulfurState> STATE = class_2754.method_11850("sulfur_state", SulfurState.class);

	public enum SulfurState implements class_3542 {
		DRY, WET, DORMANT, ERUPTING, CONTINUOUS;

		@Override
		public String method_15434() { return name().toLowerCase(Locale.ROOT); }
	}

	public PotentSulfurBlock(class_4970.class_2251 settings) {
		super(settings);
		// A fresh block defaults to DRY, the state for no water source above.
		this.method_9590(this.method_9564().method_11657(STATE, SulfurState.DRY));
	}

	@Override
	protected MapCodec<PotentSulfurBlock> method_53969() { return CODEC; }

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(STATE); }

	@Override
	protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

	// Water source above makes it wet; lava below a continuous geyser, a magma block below a periodic one.
	public static class_2680 validBlockState(class_2680 state, class_1937 world, class_2338 pos) {
		// Checks run in order: water first, then lava, then magma. Without a still water source
		// above, the result is DRY even with lava or magma below.
		SulfurState current = state.method_11654(STATE);
		class_3610 above = world.method_8316(pos.method_10084());
		class_2680 below = world.method_8320(pos.method_10074());
		SulfurState next;
		if (!above.method_39360(class_3612.field_15910) || !above.method_15771()) next = SulfurState.DRY;
		else if (below.method_27852(class_2246.field_10164)) next = SulfurState.CONTINUOUS;
		else if (below.method_27852(class_2246.field_10092)) next = current == SulfurState.ERUPTING ? current : SulfurState.DORMANT;
		else next = SulfurState.WET;
		// The countdown resets only on the transition into DORMANT. Example: WET with magma newly
		// placed below resets it, while DORMANT staying DORMANT does not. With no matching block
		// entity at pos, the reset is skipped.
		if (next == SulfurState.DORMANT && current != SulfurState.DORMANT && world.method_8321(pos) instanceof PotentSulfurBlockEntity blockEntity) blockEntity.resetCountdown();
		return state.method_11657(STATE, next);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		return validBlockState(this.method_9564(), ctx.method_8045(), ctx.method_8037());
	}

	@Override
	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		// Only updates from the block above or below re-evaluate the state. Sideways neighbours
		// leave it unchanged, as does a world that is not a class_1937.
		return world instanceof class_1937 level && direction.method_10166() == class_2350.class_2351.field_11052 ? validBlockState(state, level, pos) : state;
	}

	@Override
	protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
		SulfurState sulfurState = state.method_11654(STATE);
		// Both active states start an eruption when the block is added. The entity's beginEruption
		// receives the state that triggered it.
		if ((sulfurState == SulfurState.ERUPTING || sulfurState == SulfurState.CONTINUOUS) && world.method_8321(pos) instanceof PotentSulfurBlockEntity blockEntity) {
			blockEntity.beginEruption(world, pos, state);
		}
	}

	@Override
	protected boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
		// Records the world time as eruptionTick whatever the event type and data are. Returning
		// true marks the event as handled.
		if (world.method_8321(pos) instanceof PotentSulfurBlockEntity blockEntity) blockEntity.eruptionTick = world.method_8510();
		return true;
	}

	@Override
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		// Has a 1 in 40 chance per call, so any non-dry state plays the gas sound only now and
		// then. The sound comes from the centre of the block's top face.
		if (state.method_11654(STATE) != SulfurState.DRY && random.method_43048(40) == 0) world.method_8486(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, SulfurSounds.get("block.potent_sulfur.noxious_gas"), class_3419.field_15245, 0.5F, 1.0F, false);
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new PotentSulfurBlockEntity(pos, state);
	}

	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
		// The ticker is returned only when the requested type is POTENT_SULFUR_ENTITY, and it then
		// drives PotentSulfurBlockEntity.tick.
		return method_31618(type, SulfurCaves.POTENT_SULFUR_ENTITY, PotentSulfurBlockEntity::tick);
	}
}
