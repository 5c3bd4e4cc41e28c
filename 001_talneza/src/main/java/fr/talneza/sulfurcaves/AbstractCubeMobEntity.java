/*
 * Base for a cube-shaped mob whose size is stored in a synced data entry, where setSize clamps it
 * to 1..127, resizes the hitbox and scales two attributes from it. Each tick eases a stretch value
 * toward a target: landing sets the target to -0.5, leaving the ground sets it to 1, and it then
 * decays. Landing also scatters particles in a ring and plays the squish sound. Subclasses supply
 * the particle and the two sounds. Size is saved to NBT minus one and restored through setSize
 * before the rest of the data is read.
 */
package fr.talneza.sulfurcaves;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3532;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5134;

public abstract class AbstractCubeMobEntity extends class_1314 {
	/**
	 * Synced size entry, registered with a default of 1 in the builder override below.
	 */
	private static final class_2940<Integer> SIZE = class_2945.method_12791(AbstractCubeMobEntity.class, class_2943.field_13327);
	/**
	 * Goal that stretch eases toward, set on landing or takeoff and shrunk each tick.
	 */
	public float targetStretch;
	public float stretch;
	/**
	 * Value of stretch before the current tick's easing step.
	 */
	public float lastStretch;
	/**
	 * Ground state from the previous tick, used to detect a landing or takeoff; it is also saved
	 * to NBT.
	 */
	private boolean wasOnGround;

	protected AbstractCubeMobEntity(final class_1299<? extends AbstractCubeMobEntity> type, final class_1937 world) {
		super(type, world);
		// Goes through the override below, which keeps the x, y and z position across the refresh.
		this.method_18382();
	}

	@Override
	protected void method_5693(final class_2945.class_9222 builder) {
		super.method_5693(builder);
		builder.method_56912(SIZE, 1);
	}

	public int getSize() {
		return this.field_6011.method_12789(SIZE);
	}

	public boolean isSmall() {
		return this.getSize() <= 1;
	}

	public void setSize(final int size, final boolean heal) {
		// Clamp keeps the size in range, so 0 becomes 1 and 200 becomes 127.
		final int actual = class_3532.method_15340(size, 1, 127);
		this.field_6011.method_12778(SIZE, actual);
		this.method_23311();
		this.method_18382();
		// Size 4 gives this attribute 16, and the next attribute 0.2 + 0.4 = 0.6.
		this.method_5996(class_5134.field_23716).method_6192(actual * actual);
		this.method_5996(class_5134.field_23719).method_6192(0.2F + 0.1F * actual);
		if (heal) this.method_6033(this.method_6063());
	}

	@Override
	public class_4048 method_55694(final class_4050 pose) {
		// Base dimensions scaled by the current size.
		return this.method_5864().method_18386().method_18383(this.getSize());
	}

	@Override
	public void method_18382() {
		// Position is saved before super and restored after it, so a resize does not shift the
		// entity.
		final double x = this.method_23317();
		final double y = this.method_23318();
		final double z = this.method_23321();
		super.method_18382();
		this.method_5814(x, y, z);
	}

	@Override
	public void method_5674(final class_2940<?> key) {
		// When the size entry changes, including through sync, the box is refreshed and the body
		// yaw is aligned to the head yaw.
		if (SIZE.equals(key)) {
			this.method_18382();
			this.method_36456(this.field_6241);
			this.field_6283 = this.field_6241;
		}
		super.method_5674(key);
	}

	@Override
	public void method_5773() {
		this.lastStretch = this.stretch;
		// Moves halfway toward the target, so with a target of 1 and stretch 0 it goes 0.5, then
		// 0.75.
		this.stretch += (this.targetStretch - this.stretch) * 0.5F;
		super.method_5773();
		if (this.method_24828() && !this.wasOnGround) {
			// Twice the half-width used as the radius, so a width of 1 gives 32 particles placed
			// between 0.5 and 1 block out.
			final float size = this.method_18377(this.method_18376()).comp_2185() * 2;
			final float radius = size / 2;

			for (int i = 0; i < size * 16; i++) {
				final float angle = this.field_5974.method_43057() * (float) (2 * Math.PI);
				final float distance = this.field_5974.method_43057() * 0.5F + 0.5F;
				this.method_37908().method_8406(
					this.getParticles(),
						this.method_23317() + class_3532.method_15374(angle) * radius * distance, this.method_23318(), this.method_23321() + class_3532.method_15362(angle) * radius * distance,
						0, 0, 0
				);
			}

			// Pitch is (r1 - r2) * 0.2 + 1, which lies in 0.8..1.2, divided by 0.8 to give about
			// 1.0..1.5.
			this.method_5783(this.getSquishSound(), this.method_6107(), ((this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F + 1.0F) / 0.8F);
			this.targetStretch = -0.5F;
		} else if (!this.method_24828() && this.wasOnGround) this.targetStretch = 1;
		this.wasOnGround = this.method_24828();
		// Decay runs every tick, so a target of 1 becomes 0.6, then 0.36.
		this.targetStretch *= 0.6F;
	}

	@Override
	public void method_6043() {
		final class_243 velocity = this.method_18798();
		// Keeps the horizontal velocity and replaces only the vertical component.
		this.method_18800(velocity.field_1352, this.method_6106(), velocity.field_1350);
		this.field_6007 = true;
	}

	protected float method_6107() {
		return 0.4F * this.getSize();
	}

	@Override
	public float method_6017() {
		// Random factor between 0.8 and 1.2, scaled up by 1.4 for size 1 and by 0.8 otherwise.
		return ((this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F + 1) * (this.isSmall() ? 1.4F : 0.8F);
	}

	@Override
	public int method_5978() {
		return 0;
	}

	@Override
	protected class_243 method_52533(final class_1297 passenger, final class_4048 dimensions, final float scale) {
		// Seat drops by size/64 of a block times scale below the top of the box.
		return new class_243(0, dimensions.comp_2186() - 0.015625 * this.getSize() * scale, 0);
	}

	protected abstract class_2394 getParticles();

	protected abstract class_3414 getJumpSound();

	protected abstract class_3414 getSquishSound();

	@Override
	public void method_5652(final class_2487 nbt) {
		super.method_5652(nbt);
		// Stored minus one; the read below adds it back.
		nbt.method_10569("Size", this.getSize() - 1);
		nbt.method_10556("wasOnGround", this.wasOnGround);
	}

	@Override
	public void method_5749(final class_2487 nbt) {
		// Heal is false, so the size is restored without refilling health.
		this.setSize(nbt.method_10550("Size") + 1, false);
		super.method_5749(nbt);
		this.wasOnGround = nbt.method_10577("wasOnGround");
	}
}
