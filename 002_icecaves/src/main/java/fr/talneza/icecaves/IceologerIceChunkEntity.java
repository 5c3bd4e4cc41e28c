/*
 * Ice chunk entity whose tick drives its whole life. createWithOwnerAndTarget sets the owner and
 * target and places the chunk 3 blocks above the top of the target's box. Each tick then raises a
 * 0 to 1 summon progress for rendering. Until field_6012 reaches HOVER_TICKS it only copies the
 * target's X and Z; after that it falls, and where the world's field_9236 is false it hits
 * overlapping living entities and removes itself.
 */
package fr.talneza.icecaves;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2945;

/** a block of ice summoned over the iceologer's target: it grows in, follows the target a moment, then drops on it */
public final class IceologerIceChunkEntity extends class_1297 {
	/**
	 * Ticks 0 to 19 hover, and tick 20 plays CHUNK_AMBIENT and starts the fall.
	 */
	private static final int HOVER_TICKS = 20;
	private class_1309 owner;
	private class_1309 target;
	private float summonAnimationProgress;
	private float lastSummonAnimationProgress;

	public IceologerIceChunkEntity(class_1299<? extends IceologerIceChunkEntity> type, class_1937 world) {
		super(type, world);
	}

	public static class_1297 createWithOwnerAndTarget(class_1937 world, IceologerEntity owner, class_1309 target) {
		IceologerIceChunkEntity chunk = new IceologerIceChunkEntity(IceCaves.ICEOLOGER_ICE_CHUNK, world);
		chunk.owner = owner;
		chunk.target = target;
		chunk.method_5814(target.method_23317(), target.method_23318() + target.method_17682() + 3.0D, target.method_23321());
		chunk.method_5783(IceologerSounds.CHUNK_SUMMON, 1.0F, 1.0F);
		return chunk;
	}

	public float getSummonAnimationProgress() {
		return this.summonAnimationProgress;
	}

	public float getLastSummonAnimationProgress() {
		return this.lastSummonAnimationProgress;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// The previous value is saved first so a renderer can interpolate; progress climbs by 0.1
		// a tick and holds at 1.0 from about the tenth tick.
		this.lastSummonAnimationProgress = this.summonAnimationProgress;
		this.summonAnimationProgress = Math.min(1.0F, this.summonAnimationProgress + 0.1F);
		if (this.field_6012 < HOVER_TICKS) {
			if (this.target != null && this.target.method_5805()) {
				this.method_5814(this.target.method_23317(), this.method_23318(), this.target.method_23321());
			}
			return;
		}
		if (this.field_6012 == HOVER_TICKS) {
			this.method_5783(IceologerSounds.CHUNK_AMBIENT, 1.0F, 1.0F);
		}
		// Vertical speed loses 0.08 on each falling tick with no cap, so on the third falling tick
		// it moves at -0.24.
		this.method_18799(this.method_18798().method_1031(0.0D, -0.08D, 0.0D));
		this.method_5784(class_1313.field_6308, this.method_18798());
		if (this.method_37908().field_9236) {
			return;
		}
		boolean hit = false;
		// Each overlapping living entity except the owner takes 6.0 in the same tick, credited to
		// the owner.
		for (class_1297 entity : this.method_37908().method_8333(this, this.method_5829(), e -> e instanceof class_1309 && e != this.owner)) {
			entity.method_5643(this.method_48923().method_48812(this.owner), 6.0F);
			hit = true;
		}
		// The 100-tick limit removes a chunk that neither hits anything nor lands.
		if (hit || this.method_24828() || this.field_6012 > 100) {
			this.method_5783(IceologerSounds.CHUNK_HIT, 1.0F, 1.0F);
			this.method_31472();
		}
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	@Override
	protected void method_5749(class_2487 nbt) {
	}

	@Override
	protected void method_5652(class_2487 nbt) {
	}
}
