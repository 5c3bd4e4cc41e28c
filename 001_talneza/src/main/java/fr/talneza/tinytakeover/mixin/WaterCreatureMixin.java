/*
 * Gives two water creature subclasses a tiny baby state. A synced tiny flag halves their size, and
 * an age counter that climbs from -24000 clears the flag when it reaches zero. A synced lock flag
 * pauses that climb. At spawn, later members of a spawn group may start tiny. The age and lock are
 * saved and restored with entity data, and toggling the lock starts a 40-tick timer that shows
 * particles.
 */
package fr.talneza.tinytakeover.mixin;

import fr.talneza.tinytakeover.AgeLock;
import fr.talneza.tinytakeover.TinyParticles;
import fr.talneza.tinytakeover.TinyWaterData;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1433;
import net.minecraft.class_1477;
import net.minecraft.class_1480;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Adds tiny, lockable baby states to eligible water creatures.
 */
@Mixin(class_1480.class)
public abstract class WaterCreatureMixin extends class_1314 implements AgeLock {
	/**
	 * Synced tiny flag; the baby state reads it only for eligible subclasses.
	 */
	@Unique
	private static final class_2940<Boolean> TINY_BABY = class_2945.method_12791(class_1480.class,
			class_2943.field_13323);

	/**
	 * Synced lock flag; while true the age counter does not advance.
	 */
	@Unique
	private static final class_2940<Boolean> TINY_LOCKED = class_2945.method_12791(
			class_1480.class, class_2943.field_13323);

	/**
	 * Negative while tiny; reaching zero ends the tiny state. It is not synced, so only the
	 * ticking side counts it.
	 */
	@Unique
	private int tiny$age;

	/**
	 * Ticks of particle display left after a lock toggle.
	 */
	@Unique
	private int tiny$timer;

	/**
	 * @param type mob type
	 * @param world world
	 */
	protected WaterCreatureMixin(class_1299<? extends class_1314> type, class_1937 world) {
		super(type, world);
	}

	@Unique
	private boolean tiny$eligible() {
		return (Object) this instanceof class_1433 || (Object) this instanceof class_1477;
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		builder.method_56912(TINY_BABY, false);
		builder.method_56912(TINY_LOCKED, false);
	}

	@Override
	public boolean method_6109() {
		// Ineligible subclasses report false whatever the flag holds.
		return this.tiny$eligible() && this.field_6011.method_12789(TINY_BABY);
	}

	@Override
	public void method_7217(boolean baby) {
		if (this.tiny$eligible()) {
			// Setting tiny restarts the full 24000-step count; clearing it zeroes the age.
			this.tiny$age = baby ? -24_000 : 0;

			this.field_6011.method_12778(TINY_BABY, baby);
			this.method_18382();
		}
	}

	@Override
	public class_1315 method_5943(
			class_5425 world,
			class_1266 difficulty,
			class_3730 reason,
			class_1315 data) {
		class_1315 result = super.method_5943(world, difficulty, reason, data);

		if (!this.tiny$eligible()) {
			return result;
		}

		// Reuses group data handed on by earlier members so the count spans the whole group. The
		// first member gets a fresh object with count 0, so it never starts tiny.
		TinyWaterData group = (data instanceof TinyWaterData existing)
				? existing
				: new TinyWaterData();

		// Every member of a spawn group after the first has a 5% chance to spawn tiny
		if (group.count > 0 && field_5974.method_43057() <= 0.05F) {
			this.method_7217(true);
		}

		group.count++;

		// Returned so the next member of the group receives the same counter.
		return group;
	}

	@Override
	public class_4048 method_55694(class_4050 pose) {
		class_4048 dims = super.method_55694(pose);
		return this.method_6109() ? dims.method_18383(0.5F) : dims;
	}

	@Override
	public void method_5674(class_2940<?> data) {
		super.method_5674(data);
		if (TINY_BABY.equals(data)) {
			// Lets the receiving side recompute the size when the synced tiny flag changes.
			this.method_18382();
		}
	}

	@Override
	public boolean tiny$isLocked() {
		return this.field_6011.method_12789(TINY_LOCKED);
	}

	@Override
	public int tiny$cooldown() {
		return this.tiny$timer;
	}

	@Override
	public void tiny$toggle() {
		this.field_6011.method_12778(TINY_LOCKED, !this.tiny$isLocked());
		// Forty ticks at one particle per even tick gives 20 particles.
		this.tiny$timer = 40;
	}

	@Override
	public void tiny$resetAge() {
		this.method_7217(true);
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		if (this.tiny$eligible()) {
			nbt.method_10569("Age", this.tiny$age);
			nbt.method_10556("AgeLocked", this.tiny$isLocked());
		}
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		if (this.tiny$eligible()) {
			// A missing Age key reads as 0, so such an entity loads grown.
			this.tiny$age = nbt.method_10550("Age");

			this.field_6011.method_12778(TINY_BABY, this.tiny$age < 0);
			this.field_6011.method_12778(TINY_LOCKED, nbt.method_10577("AgeLocked"));
		}
	}

	@Override
	public void method_6007() {
		super.method_6007();

		// Only runs when field_9236 is false. The lock is checked before the increment, so a
		// locked age stays put; from -24000 it takes 24000 unlocked ticks to reach 0.
		if (!this.method_37908().field_9236 && this.method_6109() && !this.tiny$isLocked()
				&& ++this.tiny$age >= 0) {
			this.method_7217(false);
		}

		if (this.tiny$timer > 0) {
			if (this.tiny$timer % 2 == 0 && this.method_37908() instanceof class_3218 world) {
				// Shows PAUSE when the new state is locked and RESET when unlocked; locked
				// particles sit 0.2 higher.
				world.method_14199((this.tiny$isLocked() ? TinyParticles.PAUSE : TinyParticles.RESET),
						this.method_23322(1.0),
						this.method_23318()
								+ this.method_17682()
										* (1.0 + this.method_59922().method_43057() * 0.2)
								+ (this.tiny$isLocked() ? 0.2 : 0.0),
						this.method_23325(1.0), 1,
						0.0, 0.0, 0.0, 0.0);
			}

			this.tiny$timer--;
		}
	}
}
