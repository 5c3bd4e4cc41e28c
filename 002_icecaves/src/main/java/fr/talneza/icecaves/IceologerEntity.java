/*
 * Defines a spellcasting hostile entity built on class_1617. The constructor and the attribute
 * builder set fixed numbers. method_5959 registers movement goals in field_6201 and targeting
 * goals in field_6185. Two inner spell goals act on whatever method_5968 returns when they fire:
 * one spawns an IceologerIceChunkEntity aimed at that target, and the other passes 400 to
 * method_32317 on it. Every sound hook returns a constant from IceologerSounds, and method_16481
 * adds a raid-location check on top of the inherited answer.
 */
package fr.talneza.icecaves;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1379;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1588;
import net.minecraft.class_1617;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3763;
import net.minecraft.class_3765;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5776;

public final class IceologerEntity extends class_1617 {
	public IceologerEntity(class_1299<? extends IceologerEntity> type, class_1937 world) {
		super(type, world);
		// Overwrites the inherited field_6194 with 10 for every instance.
		this.field_6194 = 10;
	}

	@Override
	protected void method_5959() {
		super.method_5959();

		// Goals added with the same number share a priority. The two class_1338 entries at 2
		// differ only in the class they receive, class_1657 or class_1439, and use the same 8.0F,
		// 0.6 and 1.0 arguments.
		this.field_6201.method_6277(0, new class_1347(this));
		this.field_6201.method_6277(1, new class_1617.class_1619());
		this.field_6201.method_6277(2, new class_1338<>(this, class_1657.class, 8.0F, 0.6D, 1.0D));
		this.field_6201.method_6277(2, new class_1338<>(this, class_1439.class, 8.0F, 0.6D, 1.0D));
		// The two spell goals sit at 3 and 4, so SummonIceChunkGoal ranks ahead of SlowTargetGoal.
		this.field_6201.method_6277(3, new SummonIceChunkGoal());
		this.field_6201.method_6277(4, new SlowTargetGoal());
		this.field_6201.method_6277(5, new class_1379(this, 0.6D));
		this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 3.0F, 1.0F));
		this.field_6201.method_6277(7, new class_1361(this, class_1308.class, 8.0F));

		// class_1399 with class_3763 comes first. Four class_1400 goals for different classes
		// follow, and each is given 300 through method_6330; only the class_1657 goal passes true.
		this.field_6185.method_6277(1, new class_1399(this, class_3763.class).method_6318());
		this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true)
				.method_6330(300));
		this.field_6185.method_6277(3, new class_1400<>(this, class_1439.class, false)
				.method_6330(300));
		this.field_6185.method_6277(4, new class_1400<>(this, class_3988.class, false)
				.method_6330(300));
		this.field_6185.method_6277(5, new class_1400<>(this, class_5776.class, false)
				.method_6330(300));
	}

	public static class_5132.class_5133 createIceologerAttributes() {
		// Starts from the class_1588.method_26918 builder and overrides three attributes with 0.5,
		// 18 and 24.
		return class_1588.method_26918()
				.method_26868(class_5134.field_23719, 0.5D)
				.method_26868(class_5134.field_23717, 18.0D)
				.method_26868(class_5134.field_23716, 24.0D);
	}

	@Override
	public class_3414 method_20033() {
		// Both method_20033 and method_5994 return the same ambient sound.
		return IceologerSounds.AMBIENT;
	}

	@Override
	public boolean method_16481() {
		if (!super.method_16481()) {
			return false;
		}
		// Outside a class_3218 world no raid can be looked up, so the inherited true answer
		// stands.
		if (!(this.method_37908() instanceof class_3218 server)) {
			return true;
		}

		// Prefers the raid this entity already belongs to, and searches the server at the entity's
		// block position only when there is none.
		final class_3765 nearbyRaid = this.method_16478() != null ? this.method_16478() : server.method_19502(this.method_24515());

		// With no raid found the answer is true; otherwise it depends on the method_33599 check at
		// the raid's method_16495 position.
		return nearbyRaid == null || server.method_23753(nearbyRaid.method_16495()).comp_349().method_33599(nearbyRaid.method_16495());
	}

	/**
	 * Nothing is added for raid waves.
	 */
	@Override
	public void method_16484(class_3218 world, int wave, boolean unused) {
	}

	@Override
	protected class_3414 method_5994() {
		return IceologerSounds.AMBIENT;
	}

	@Override
	protected class_3414 method_6011(class_1282 source) {
		return IceologerSounds.HURT;
	}

	@Override
	protected class_3414 method_6002() {
		return IceologerSounds.DEATH;
	}

	@Override
	protected class_3414 method_7142() {
		return IceologerSounds.CAST_SPELL;
	}

	/**
	 * Each cast adds one ice chunk to the entity's world. The chunk is owned by this entity and
	 * given the current method_5968 value as its target, with 30 and 160 as the goal's two timing
	 * values.
	 */
	private final class SummonIceChunkGoal extends class_1617.class_1620 {
		@Override
		protected void method_7148() {
			IceologerEntity.this.method_37908()
					.method_8649(IceologerIceChunkEntity.createWithOwnerAndTarget(IceologerEntity.this.method_37908(),
							IceologerEntity.this,
							IceologerEntity.this.method_5968()
					));
		}

		@Override
		protected int method_7149() {
			return 30;
		}

		@Override
		protected int method_7151() {
			return 160;
		}

		@Override
		protected class_3414 method_7150() {
			return IceologerSounds.PREPARE_SUMMON;
		}

		@Override
		protected class_1617.class_1618 method_7147() {
			return class_1617.class_1618.field_7380;
		}
	}

	/**
	 * Unlike SummonIceChunkGoal, this goal refuses to start without a target. It reads the target
	 * again when it fires, because the target may have changed or died during the cast.
	 */
	public final class SlowTargetGoal extends class_1617.class_1620 {
		@Override
		public boolean method_6264() {
			return super.method_6264() && IceologerEntity.this.method_5968() != null;
		}

		@Override
		protected int method_7149() {
			return 20;
		}

		@Override
		protected int method_7151() {
			return 220;
		}

		@Override
		protected void method_7148() {
			final class_1309 target = IceologerEntity.this.method_5968();
			// Only a living target for which method_32316 holds is given 400; in any other case
			// the cast does nothing.
			if (target != null && target.method_5805() && target.method_32316()) {
				target.method_32317(400);
			}
		}

		@Override
		protected class_3414 method_7150() {
			return IceologerSounds.PREPARE_SLOWNESS;
		}

		@Override
		protected class_1617.class_1618 method_7147() {
			return class_1617.class_1618.field_7378;
		}
	}
}
