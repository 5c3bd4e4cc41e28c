/*
 * Runs a cube mob that can carry one item in its class_1304.field_48824 slot; the item, through
 * CubeArchetypes.matching, sets the cube's bounce, friction, drag, knockback resistance, buoyancy
 * and, if one is given, its explosion. While the slot is filled the AI goals are removed and the
 * cube moves only under physics: method_6091 applies friction and drag, method_5784 bounces off
 * blocks, and hitKnockback and method_5694 turn hits and pushes into motion. Four tracked-data
 * keys carry state between sides, and CONTENT mirrors the slot so that getAbsorbedItem can read it
 * where field_9236 is true. Each call to method_5773 counts down the fuse, the pickup and sound
 * timers and the grow age, and grabs nearby swallowable items. Saving and loading write and read
 * the same fields, and bucket capture reuses that save path.
 */
package fr.talneza.sulfurcaves;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1315;
import net.minecraft.class_1333;
import net.minecraft.class_1335;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1690;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4135;
import net.minecraft.class_5134;
import net.minecraft.class_5147;
import net.minecraft.class_5321;
import net.minecraft.class_5328;
import net.minecraft.class_5425;
import net.minecraft.class_5630;
import net.minecraft.class_5712;
import net.minecraft.class_5761;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_8110;
import net.minecraft.class_9275;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class SulfurCubeEntity extends AbstractCubeMobEntity implements class_5761, class_5147 {
	/**
	 * Tag keys built from the mod's ids: SWALLOWABLE limits what the cube will take into its slot,
	 * FOOD limits what a baby eats to grow faster, and IMMUNE lists the damage kinds that a cube
	 * holding an item ignores in method_5643.
	 */
	public static final class_6862<class_1792> SWALLOWABLE = class_6862.method_40092(class_7924.field_41197, SulfurCaves.id("sulfur_cube_swallowable"));
	public static final class_6862<class_1792> FOOD = class_6862.method_40092(class_7924.field_41197, SulfurCaves.id("sulfur_cube_food"));
	public static final class_6862<class_8110> IMMUNE = class_6862.method_40092(class_7924.field_42534, SulfurCaves.id("sulfur_cube_with_block_immune_to"));

	/**
	 * BABY mirrors growAge < 0, MAX_FUSE mirrors fuse (-1 while unprimed), and CONTENT is a copy
	 * of the slot item that is written only where field_9236 is false.
	 */
	private static final class_2940<Boolean> FROM_BUCKET = class_2945.method_12791(SulfurCubeEntity.class, class_2943.field_13323);
	private static final class_2940<Boolean> BABY = class_2945.method_12791(SulfurCubeEntity.class, class_2943.field_13323);
	private static final class_2940<Integer> MAX_FUSE = class_2945.method_12791(SulfurCubeEntity.class, class_2943.field_13327);
	private static final class_2940<class_1799> CONTENT = class_2945.method_12791(SulfurCubeEntity.class, class_2943.field_13322);

	/**
	 * Set to 100 by shear and counted down in method_5773; while it stays above zero the cube
	 * neither grabs items nor runs the item-seeking goal.
	 */
	private int pickupTimer;
	private int pushSoundCooldown;
	/**
	 * A negative value marks a baby and counts up toward 0. A positive value counts down. The
	 * value -24000 is the starting baby age.
	 */
	private int growAge;
	/**
	 * Running total of the age skipped by feeding; feeding copies it into growAge once growth
	 * reaches 0.
	 */
	private int forcedAge;
	/**
	 * -1 means unprimed and stays there, because method_5773 only decrements positive values. 0
	 * with explosion data set detonates.
	 */
	private int fuse = -1;
	private boolean ageLocked;
	/**
	 * Set just before detonation, so that method_5650 does not split an exploded cube into
	 * children.
	 */
	private boolean exploded;

	/**
	 * Recomputed together by refreshArchetypes. active is CubeArchetypes.DEFAULT when an item
	 * matches no archetype and null when the slot is empty.
	 */
	private List<CubeArchetypes.Archetype> archetypes = List.of();
	private double resistance;
	private double bounce;
	private double friction = 1;
	private double drag = 1;
	private boolean buoyant;
	private CubeArchetypes.Archetype active;
	private JsonObject explosionData;

	private CubeMoveControl cubeControl = new CubeMoveControl();
	/**
	 * Non-null only while super.method_5643 runs, so method_6005 can find the attacker of the hit
	 * that is being processed.
	 */
	private class_1282 knockbackSource;
	private float knockbackDamage;

	public SulfurCubeEntity(class_1299<? extends SulfurCubeEntity> type, class_1937 world) {
		super(type, world);
		// Swaps in cubeControl so that the goals' speed and direction requests reach
		// CubeMoveControl.method_6240.
		this.field_6207 = this.cubeControl;
		this.method_5942().method_6354(true);
		this.field_6206 = new class_1333(this) {
			@Override
			public void method_6231() {
				if (!SulfurCubeEntity.this.hasBodyItem()) {
					super.method_6231();
				} else {
					// While an item is held, yaw snaps to the nearest multiple of 90; e.g. 130 %
					// 90 = 40 gives yaw 90, 50 gives close = -40 and yaw 90, and -100 % 90 = -10
					// gives yaw -90.
					float close = method_36454() % 90;
					if (close >= 45) close -= 90;
					if (close < -45) close += 90;
					method_36456(method_36454() - close);
					field_6241 = method_36454();
				}
			}
		};
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		builder.method_56912(FROM_BUCKET, false);
		builder.method_56912(BABY, false);
		builder.method_56912(MAX_FUSE, -1);
		builder.method_56912(CONTENT, class_1799.field_8037);
	}

	public void method_5674(class_2940<?> key) {
		// When MAX_FUSE arrives from the other side, fuse is copied from it so the local countdown
		// restarts from the same value. A CONTENT change recomputes the archetype values from the
		// new item.
		if (MAX_FUSE.equals(key)) this.fuse = this.field_6011.method_12789(MAX_FUSE);
		if (CONTENT.equals(key)) refreshArchetypes();
		super.method_5674(key);
	}

	public class_1799 getAbsorbedItem() {
		// Where field_9236 is true the slot is not read; the mirrored CONTENT value is used
		// instead, so the two have to be kept in step by method_6116 and method_5749.
		return this.method_37908().field_9236 ? this.field_6011.method_12789(CONTENT) : this.method_6118(class_1304.field_48824);
	}

	public class_5630 method_32318(int slot) {
		// Slot 105 exposes the body slot: an empty stack is always accepted, and a non-empty one
		// only for a non-baby holding a SWALLOWABLE item.
		if (slot == 105)
			return class_5630.method_32331(this, class_1304.field_48824, stack -> stack.method_7960() || (!method_6109() && stack.method_31573(SWALLOWABLE)));
		return super.method_32318(slot);
	}

	public boolean hasBodyItem() {
		return !this.getAbsorbedItem().method_7960();
	}

	public class_2680 getAbsorbed() {
		class_1799 stack = getAbsorbedItem();
		// Uses the block's default state when the item is a class_1747, otherwise
		// class_2246.field_10124's state; the stack's class_9334.field_49623 component (default
		// class_9275.field_49284) is then applied to that state.
		class_2680 state = stack.method_7909() instanceof class_1747 blockItem ? blockItem.method_7711().method_9564() : class_2246.field_10124.method_9564();
		return stack.method_57825(class_9334.field_49623, class_9275.field_49284).method_57415(state);
	}

	public int getFuse() {
		return this.fuse;
	}

	public boolean isPrimed() {
		return this.fuse >= 0;
	}

	public boolean canExplode() {
		// Requires explosion data from an archetype, a live cube and no fuse already running, so a
		// cube can be primed only once.
		return this.explosionData != null && this.method_5805() && !isPrimed();
	}

	public boolean method_6109() {
		return this.field_6011.method_12789(BABY);
	}

	public void method_7217(boolean baby) {
		// true maps to age -24000 and false to 0, both going through setGrowAge so that BABY and
		// size stay consistent.
		this.setGrowAge(baby ? -24000 : 0);
	}

	public void setGrowAge(int age) {
		boolean wasBaby = this.method_6109();
		this.growAge = age;
		// Only the step from baby to grown triggers a resize to 2; a grown cube that stays grown
		// keeps its size.
		this.field_6011.method_12778(BABY, age < 0);
		if (wasBaby && age >= 0) setSize(2, true);
	}

	public void setSize(int size, boolean update) {
		// The size is clamped to 1..127. Base attributes then follow it: field_23716 becomes 4 ×
		// size and field_23719 becomes 0.2 + 0.1 × size; e.g. size 2 gives 8 and 0.4.
		super.setSize(class_3532.method_15340(size, 1, 127), false);
		this.method_5996(class_5134.field_23716).method_6192(4 * this.getSize());
		this.method_5996(class_5134.field_23719).method_6192(0.2F + 0.1F * this.getSize());
		if (update) {
			this.method_6033(this.method_6063());
			// With update set, a non-baby cube of size 1 is turned into a baby, so size-1 adults
			// exist only through calls that pass false.
			if (this.getSize() == 1 && !this.method_6109()) this.method_7217(true);
		}
	}

	private static class CubeGroup implements class_1315 {
		/**
		 * Number of cubes that have already used this shared spawn data object.
		 */
		int count;
	}

	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
		CubeGroup group = data instanceof CubeGroup cubeGroup ? cubeGroup : new CubeGroup();
		// The first cube of a group is never a baby; each later one becomes a baby on a roll of ≤
		// 0.05. Babies spawn at size 1 and the rest at size 2.
		if (group.count > 0 && world.method_8409().method_43057() <= 0.05F) this.setGrowAge(-24000);
		group.count++;
		this.setSize(this.method_6109() ? 1 : 2, true);
		return group;
	}

	public static boolean canSpawnCube(class_1299<SulfurCubeEntity> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
		return true;
	}

	protected boolean method_23734() {
		return false;
	}

	public boolean method_5931() {
		return this.hasBodyItem();
	}

	public boolean method_5974(double distance) {
		// A cube holding an item or taken from a bucket is never removed for distance.
		return !this.hasBodyItem() && !this.method_6453() && super.method_5974(distance);
	}

	protected int method_6110() {
		// Babies give nothing; otherwise 1 + a roll of 0 or 1, so 1 or 2.
		return this.method_6109() ? 0 : 1 + this.field_5974.method_43048(2);
	}

	protected boolean method_5860(class_1297 entity) {
		return !(entity instanceof class_1690) && super.method_5860(entity);
	}

	public boolean method_32316() {
		return !this.hasBodyItem() && super.method_32316();
	}

	public float method_49476() {
		return this.hasBodyItem() ? 0F : super.method_49476();
	}

	public double method_29241() {
		// One fifth of the current height.
		return this.method_17682() * 0.2;
	}

	protected class_2394 getParticles() {
		return SulfurCaves.GOO;
	}

	public class_3419 method_5634() {
		return class_3419.field_15254;
	}

	public void method_6116(class_1304 slot, class_1799 previous, class_1799 current) {
		super.method_6116(slot, previous, current);
		// Only the body slot drives the cube's state; changes to other slots stop after the super
		// call.
		if (slot != class_1304.field_48824) return;
		if (!this.method_37908().field_9236) this.field_6011.method_12778(CONTENT, current.method_7972());
		this.refreshArchetypes();
		if (!this.method_37908().field_9236) {
			// Both selectors are emptied on every body-slot change. Goals come back through
			// method_5959 only when the slot becomes empty. A filled slot also zeroes the movement
			// inputs, so the cube stops acting on its own.
			stopAndRemoveGoals(this.field_6201);
			stopAndRemoveGoals(this.field_6185);
			if (current.method_7960()) this.method_5959();
			else {
				this.method_6125(0);
				field_6250 = 0;
				field_6212 = 0;
			}
		}
	}

	private static void stopAndRemoveGoals(class_1355 selector) {
		// Iterates over a copy, because method_6280 removes entries from the set being walked.
		for (class_4135 goal : new ArrayList<>(selector.method_35115())) {
			selector.method_6280(goal.method_19058());
		}
	}

	/**
	 * Resistance and bounce add up, friction and drag multiply, and buoyancy is OR-ed. The last
	 * archetype with an explosion supplies it, and the last matching archetype becomes active.
	 * Example: resistances 0.8 and 0.6 sum to 1.4 and clamp to 1; frictions 0.5 and 4 give 2.
	 */
	private void refreshArchetypes() {
		this.archetypes = CubeArchetypes.matching(this.getAbsorbedItem());
		this.bounce = 0;
		this.resistance = 0;
		this.drag = 1;
		this.friction = 1;
		this.buoyant = false;
		this.active = this.hasBodyItem() ? CubeArchetypes.DEFAULT : null;
		this.explosionData = null;
		for (CubeArchetypes.Archetype archetype : this.archetypes) {
			this.resistance += archetype.resistance();
			this.bounce += archetype.bounce();
			this.friction *= archetype.friction();
			this.drag *= archetype.drag();
			this.buoyant |= archetype.buoyant();
			if (archetype.explosion() != null) this.explosionData = archetype.explosion();
			this.active = archetype;
		}
		this.resistance = class_3532.method_15350(this.resistance, -2, 1);
		this.bounce = class_3532.method_15350(this.bounce, 0, 1);
		this.friction = class_3532.method_15350(this.friction, 0, 2048);
		this.drag = class_3532.method_15350(this.drag, 0, 2048);
	}

	public boolean equipItem(class_1799 held) {
		// Babies refuse items, and so does a stack for which method_7984 with the current content
		// returns true. On success a copy of the old item is dropped at half height.
		if (!this.method_6109() && !class_1799.method_7984(held, this.getAbsorbedItem())) {
			if (this.hasBodyItem() && !this.method_37908().field_9236) {
				this.method_5699(this.getAbsorbedItem().method_7972(), this.method_17682() * 0.5F);
			}
			if (!this.method_37908().field_9236) {
				// Only one item of the held stack goes into the slot; the caller must shrink its
				// own stack, as method_5992 and the pickup loop in method_5773 do.
				this.method_5673(class_1304.field_48824, held.method_46651(1));
				this.field_48828 = 2;
			}
			// The sound plays on both sides, but the slot changes only where field_9236 is false.
			this.method_5783(SulfurSounds.get("entity.sulfur_cube.absorb"), 1, 1);
			return true;
		}
		return false;
	}

	public boolean shear() {
		if (!this.hasBodyItem()) return false;
		if (!this.method_37908().field_9236) {
			class_1799 old = this.getAbsorbedItem().method_7972();
			this.method_5673(class_1304.field_48824, class_1799.field_8037);
			this.method_5699(old, this.method_17682() * 0.5F);
			// Blocks automatic re-pickup for 100 decrements, so the ejected item is not swallowed
			// again at once.
			this.pickupTimer = 100;
		}
		this.method_5783(SulfurSounds.get("entity.sulfur_cube.eject"), 1, 1);
		return true;
	}

	public boolean method_27072() {
		return this.hasBodyItem();
	}

	public void method_6636(class_3419 category) {
		// The category is ignored; this just ejects the held item.
		this.shear();
	}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		class_1799 held = player.method_5998(hand);
		// Checks run in order: baby feeding, the primed block, ignition with
		// field_8884/field_8814, shearing with field_8868, swallowing, bucket capture with
		// field_8550, and finally super.
		if (this.method_6109()) {
			if (held.method_31573(FOOD) && !this.ageLocked && this.growAge < 0) {
				if (!this.method_37908().field_9236) {
					// Skips a tenth of the remaining time in whole seconds. Integer division by 20
					// comes first: growAge -24000 gives 1200 × 0.1 = 120 s, so +2400, reaching
					// -21600, and forcedAge grows by 2400.
					int seconds = (int) (-this.growAge / 20 * 0.1F);
					int old = this.growAge;
					this.setGrowAge(Math.min(0, this.growAge + seconds * 20));
					this.forcedAge += this.growAge - old;
					// Once growth completes, growAge takes the forced total as a positive value,
					// which method_5773 then counts back down.
					if (growAge == 0) growAge = forcedAge;
					if (!player.method_7337()) held.method_7934(1);
					this.method_5783(SulfurSounds.get("entity.small_sulfur_cube.eat"), 1, 1);
				}
				return class_1269.method_29236(this.method_37908().field_9236);
			}
			return super.method_5992(player, hand);
		}
		// Once primed, the cube accepts no more interactions from an adult's hand.
		if (this.isPrimed()) return class_1269.field_5811;
		if (this.canExplode() && (held.method_31574(class_1802.field_8884) || held.method_31574(class_1802.field_8814))) {
			if (!this.method_37908().method_8450().method_8355(SulfurCaves.TNT_EXPLODES)) return class_1269.field_5811;
			if (!this.method_37908().field_9236) {
				this.primeTime(false);
				// field_8884 loses one point of durability; any other igniting stack loses one
				// item unless method_7337 is true.
				if (held.method_31574(class_1802.field_8884)) held.method_7970(1, player, class_1309.method_56079(hand));
				else if (!player.method_7337()) held.method_7934(1);
			}
			return class_1269.method_29236(this.method_37908().field_9236);
		}
		if (held.method_31574(class_1802.field_8868) && this.hasBodyItem()) {
			if (this.shear() && !this.method_37908().field_9236) {
				held.method_7970(1, player, class_1309.method_56079(hand));
				this.method_37908().method_43275(player, class_5712.field_28730, this.method_19538());
			}
			return class_1269.method_29236(this.method_37908().field_9236);
		}
		if (held.method_31573(SWALLOWABLE)) {
			boolean success = this.equipItem(held);
			// The hand stack shrinks only when equipItem took an item, so a refused stack is left
			// untouched.
			if (success && !player.method_7337() && !this.method_37908().field_9236) held.method_7934(1);
			return success ? class_1269.method_29236(this.method_37908().field_9236) : class_1269.field_5811;
		}
		if (held.method_31574(class_1802.field_8550) && this.method_5805()) {
			if (!this.method_37908().field_9236) {
				class_1799 bucket = this.method_6452();
				this.method_6455(bucket);
				// When method_7337 is false, the bucket replaces the hand item through
				// class_5328.method_30012; otherwise it is added to the inventory, or dropped when
				// it does not fit.
				if (!player.method_7337()) player.method_6122(hand, class_5328.method_30012(held, player, bucket));
				else if (!player.method_31548().method_7394(bucket)) player.method_7328(bucket, false);
				this.method_5783(this.method_35171(), 1, 1);
				// The cube is removed once its data is in the bucket.
				this.method_31472();
			}
			return class_1269.method_29236(this.method_37908().field_9236);
		}
		return super.method_5992(player, hand);
	}

	public boolean primeTime(boolean imminent) {
		// Priming fails where field_9236 is true, when the TNT_EXPLODES rule is off, or when
		// canExplode is false.
		if (!this.canExplode() || this.method_37908().field_9236 || !this.method_37908().method_8450().method_8355(SulfurCaves.TNT_EXPLODES)) return false;
		int total = this.explosionData.get("fuse").getAsInt();
		// An imminent fuse is drawn from [total/8, total/8 + total/4); e.g. total 80 gives 10 to
		// 29. Otherwise the full "fuse" value is used.
		this.fuse = imminent ? this.field_5974.method_43048(total / 4) + (total / 8) : total;
		// Writing MAX_FUSE makes the other side copy the value into its own fuse through
		// method_5674.
		this.field_6011.method_12778(MAX_FUSE, this.fuse);
		this.method_5684(true);
		this.method_5783(class_3417.field_15079, 1, 1);
		this.method_37908().method_43275(this, class_5712.field_28727, this.method_19538());
		return true;
	}

	public void method_5773() {
		// Unprimed cubes keep fuse -1 because only positive values count down.
		if (this.fuse > 0) this.fuse -= 1;
		if (this.explosionData != null && fuse == 0) {
			this.exploded = true;
			// The explosion and the removal happen on the same call that fuse reaches 0. exploded
			// stops method_5650 from spawning children, and the early return skips all other
			// per-call work.
			this.method_5932(true, false);
			if (!this.method_37908().field_9236 && this.method_37908().method_8450().method_8355(SulfurCaves.TNT_EXPLODES)) {
				JsonObject explosion = this.explosionData;
				// The explosion type depends on the class_1928.field_19388 rule. It is centred
				// 0.0625 above the cube's base, with power and fire taken from the archetype JSON.
				class_1937.class_7867 type = this.method_37908().method_8450().method_8355(class_1928.field_19388)
					? class_1937.class_7867.field_40891 : class_1937.class_7867.field_40888;
				this.method_37908().method_8537(this, this.method_23317(), this.method_23323(0.0625), this.method_23321(), explosion.get("power").getAsFloat(), explosion.get("causes_fire").getAsBoolean(), type);
			}
			this.method_31472();
			return;
		} else if (!this.method_37908().field_9236 && canExplode() && this.method_37908().method_49803(this.method_24515())) {
			this.primeTime(false);
		}
		super.method_5773();
		if (!this.method_37908().field_9236) {
			if (this.pickupTimer > 0) this.pickupTimer--;
			if (this.pushSoundCooldown > 0) this.pushSoundCooldown--;
			// With ageLocked off, negative ages count up by one (through setGrowAge, so the
			// grow-up resize happens) and positive ages count down by one.
			if (!this.ageLocked && this.growAge < 0) {
				this.setGrowAge(this.growAge + 1);
			} else if (!this.ageLocked && this.growAge > 0) {
				this.growAge--;
			}
			if (!this.hasBodyItem() && !this.method_6109() && pickupTimer <= 0 && !this.method_5987()) {
				// The search box is the bounding box widened by 1 on x and z only. At most one
				// item is taken per call because of the break, and the item entity is removed once
				// its stack is empty.
				for (class_1542 item : this.method_37908().method_8390(class_1542.class, this.method_5829().method_1009(1, 0, 1), nearby -> nearby.method_5805() && !nearby.method_6977() && nearby.method_6983().method_31573(SWALLOWABLE))) {
					if (this.equipItem(item.method_6983())) {
						item.method_6983().method_7934(1);
						if (item.method_6983().method_7960()) item.method_31472();
						break;
					}
				}
			}
		}
	}

	public boolean method_5643(class_1282 source, float amount) {
		if (this.hasBodyItem()) {
			// Only a cube holding an item reacts to damage this way: class_8103.field_42246
			// sources or a burning class_1665 prime the full fuse, and class_8103.field_42249
			// sources prime the short imminent fuse.
			if (this.canExplode() && (source.method_48789(class_8103.field_42246) || (source.method_5526() instanceof class_1665 arrow && arrow.method_5809()))) {
				this.primeTime(false);
			} else if (this.canExplode() && source.method_48789(class_8103.field_42249)) this.primeTime(true);
			// IMMUNE damage is absorbed entirely: super is never called, and the hit only causes
			// the custom knockback when it has an attacker.
			if (source.method_48789(IMMUNE)) {
				if (source.method_5529() != null) this.hitKnockback(source.method_5529(), amount);
				return true;
			}
		}
		this.knockbackSource = source;
		this.knockbackDamage = amount;
		try {
			return super.method_5643(source, amount);
		} finally {
			this.knockbackSource = null;
		}
	}

	public void method_6005(double strength, double x, double z) {
		// While an item is held, knockback that comes from a hit with an attacker is replaced by
		// hitKnockback; other knockback still goes to super.
		if (this.hasBodyItem() && this.knockbackSource != null && this.knockbackSource.method_5529() != null) {
			hitKnockback(this.knockbackSource.method_5529(), this.knockbackDamage);
			return;
		}
		super.method_6005(strength, x, z);
	}

	private static class_241 rotate(class_241 vector, float angle) {
		// Standard 2D rotation of the pair (x, y) by the angle; e.g. (1, 0) rotated by π/2 gives
		// (0, 1).
		float cos = class_3532.method_15362(angle);
		float sin = class_3532.method_15374(angle);
		return new class_241(vector.field_1343 * cos - vector.field_1342 * sin, vector.field_1343 * sin + vector.field_1342 * cos);
	}

	private void hitKnockback(class_1297 attacker, float damage) {
		// Nothing happens with an empty slot, since active is null then.
		if (this.active == null) return;
		class_243 center = this.method_5829().method_1005();
		class_243 eye = attacker.method_33571();
		class_243 aim = attacker.method_5828(1).method_1029();
		class_243 to = center.method_1020(eye).method_1029();
		// Horizontal offset from the cube to the attacker. The final impulse is applied along its
		// negation, which points away from the attacker.
		class_241 direction = new class_241((float) (attacker.method_23317() - this.method_23317()), (float) (attacker.method_23321() - this.method_23321()));
		// Signed horizontal angle between the attacker's aim and the line from its eye to the
		// cube's centre (atan2 of cross and dot products). Multiplied by 1.6, it turns off-centre
		// hits into sideways shoves.
		float angle = (float) Math.atan2(aim.field_1352 * to.field_1350 - aim.field_1350 * to.field_1352, aim.field_1352 * to.field_1352 + aim.field_1350 * to.field_1350);
		direction = rotate(direction, angle * 1.6F);
		float horizontalPower = (float) this.active.horizontalPower();
		float verticalPower = (float) this.active.verticalPower();
		float originalH = horizontalPower;
		float originalV = verticalPower;
		class_243 top = center.method_1031(0, this.method_17682() * 0.5F, 0).method_1020(eye).method_1029();
		class_243 bottom = center.method_1031(0, -this.method_17682() * 0.5F, 0).method_1020(eye).method_1029();
		// Maps where the aim's y falls between the directions to the top and bottom faces onto
		// 1..-1. Aiming near the top or bottom moves up to half of the horizontal power into
		// vertical; factor 1 gives horizontal × 0.5 and vertical × 1.5.
		float factor = (float) class_3532.method_32854(aim.field_1351, top.field_1351, bottom.field_1351, -1, 1);
		float transfer = Math.abs(factor * 0.5F);
		if (factor < 0) transfer = -transfer;
		horizontalPower *= 1 - transfer;
		verticalPower *= 1 + transfer;
		class_243 feet = this.method_19538().method_1020(attacker.method_19538());
		float positionAngle = (float) Math.atan2(-feet.field_1351, feet.method_37267());
		// Rotates the (horizontal, vertical) power pair by -0.8 times the cube's elevation seen
		// from the attacker's feet, so height differences tilt the launch.
		class_241 power = rotate(new class_241(horizontalPower, verticalPower), -positionAngle * 0.8F);
		// Scales the rotated pair down until neither component's magnitude exceeds the archetype's
		// original value.
		float ratio = Math.max(originalH > 0 ? Math.abs(power.field_1343) / originalH : 0, originalV > 0 ? Math.abs(power.field_1342) / originalV : 0);
		if (ratio > 1) power = power.method_35582(1 / ratio);
		float multiplier = class_3532.method_15355(damage);
		// Damage scales through method_15355, and resistance through (1 - resistance): resistance
		// 1 cancels the push and -2 triples it. Horizontal is further × 0.4, and both components
		// are clamped to ±128.
		horizontalPower = class_3532.method_15363(power.field_1343 * multiplier * (float) (1 - this.resistance) * 0.4F, -128, 128);
		verticalPower = class_3532.method_15363(power.field_1342 * multiplier * (float) (1 - this.resistance), -128, 128);
		class_243 horizontal = new class_243(direction.field_1343, 0, direction.field_1342).method_1029().method_1021(horizontalPower);
		this.method_5762(-horizontal.field_1352, verticalPower * 1.2, -horizontal.field_1350);
		this.field_6037 = true;
		this.method_5783(SulfurSounds.get(this.active.hit()), 1, 1);
	}

	public void method_5694(class_1657 player) {
		if (!this.hasBodyItem()) return;
		class_1297 pusher = player.method_5765() ? player.method_5668() : player;
		class_243 direction = this.method_19538().method_1020(pusher.method_19538());
		// Acts only within a horizontal distance of 1.3 and when the pusher's vertical span
		// overlaps the cube's. When the player rides, the vehicle is used as the pusher.
		if (direction.method_37267() < 1.2999999523162842 && pusher.method_23318() <= this.method_23318() + this.method_17682() && pusher.method_23318() + pusher.method_17682() > this.method_23318()) {
			double knock = Math.max(0, 1 - this.resistance);
			class_243 horizontal = new class_243(direction.field_1352, 0, direction.field_1350).method_1029().method_1021(knock);
			// The player's method_60478 length × 2 × 0.3 on foot (0.16 while riding), clamped to
			// 0..0.5; e.g. 0.5 on foot gives 0.3.
			double speed = class_3532.method_15350(player.method_60478().method_1033() * 2 * (player.method_5765() ? 0.16F : 0.3F), 0, 0.5);
			// A small lift of knock × 0.3 is added only while the cube is on the ground
			// (method_24828).
			class_243 impulse = new class_243(horizontal.field_1352, this.method_24828() ? knock * 0.30000001192092896 : 0, horizontal.field_1350).method_1021(speed);
			this.field_6037 = true;
			this.method_60491(impulse);
			// The push sound needs the impulse length to exceed the archetype threshold (compared
			// squared) and the cooldown to have run out; playing it restarts the cooldown.
			if (this.active != null && impulse.method_1027() > this.active.threshold() * this.active.threshold() && this.pushSoundCooldown <= 0) {
				this.pushSoundCooldown = this.active.cooldown();
				this.method_5783(SulfurSounds.get(this.active.push()), 1, 1);
			}
			this.contact(player);
		}
	}

	protected void method_6087(class_1297 entity) {
		super.method_6087(entity);
		this.contact(entity);
	}

	private void contact(class_1297 target) {
		if (this.method_37908().field_9236) return;
		// Every matching archetype with contact data deals its own hit, so damage from several
		// archetypes stacks. The cube is named as attacker when the target is a class_1657 or when
		// "attribute_to_source" is true, and null is passed otherwise.
		for (CubeArchetypes.Archetype archetype : this.archetypes) {
			if (archetype.contact() != null) {
				JsonObject data = archetype.contact();
				class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, SulfurCaves.id("sulfur_cube_hot"));
				target.method_5643(new class_1282(this.method_37908().method_30349().method_30530(class_7924.field_42534).method_40290(key), !(target instanceof class_1657) && !data.get("attribute_to_source").getAsBoolean() ? null : this), data.get("amount").getAsFloat());
			}
		}
	}

	private static float modifiedFriction(float base, double modifier) {
		// Scales the loss part of a friction factor: base 0.6 with modifier 2 gives 1 - 0.8 = 0.2,
		// and modifier 0 gives 1 (no slowdown). The result is clamped to 0..1.
		return class_3532.method_15363(1 - (1 - base) * (float) modifier, 0, 1);
	}

	private double effectiveGravity() {
		double g = this.method_5740() ? 0 : this.method_7490();
		// While falling under class_1294.field_5906, gravity is capped at 0.01. When method_5740
		// is true, gravity is 0.
		if (this.method_18798().field_1351 <= 0 && this.method_6059(class_1294.field_5906)) g = Math.min(g, 0.01);
		return g;
	}

	protected int method_6130(int air) {
		// With an item held, the air supply is pinned at method_5748.
		return this.hasBodyItem() ? this.method_5748() : super.method_6130(air);
	}

	public boolean method_17326() {
		return this.hasBodyItem() || this.method_6453() || super.method_17326();
	}

	public void method_6091(class_243 input) {
		if (!this.hasBodyItem()) {
			super.method_6091(input);
			return;
		}
		// Holding cubes simulate only where field_9236 is false or method_5787 is true.
		if (!this.method_37908().field_9236 || this.method_5787()) {
			if (this.method_5799() || this.method_5771()) {
				super.method_6091(input);
				if (this.buoyant) {
					float vibe = 0.2F * class_3532.method_15374(this.field_6012 * 0.4F);
					// Immersion minus 20% of height, plus a ±0.2 wobble, drives a push capped at
					// 0.04 per call; e.g. an excess of 0.5 adds 0.02 upward.
					double immersion = this.method_5861(this.method_5799() ? class_3486.field_15517 : class_3486.field_15518) - this.method_17682() * 0.2 + vibe;
					if (immersion > 0.0) this.method_5762(0, Math.min(1, immersion) * 0.03999999910593033, 0);
				}
				return;
			}
			// Off the ground the factor is 1. On the ground it is the block's method_9499 value
			// scaled by the archetype friction. The result feeds method_26318 and also multiplies
			// horizontal speed again below.
			float ground = this.method_24828() ? modifiedFriction(this.method_37908().method_8320(this.method_23314()).method_26204().method_9499(), this.friction) : 1;
			class_243 movement = this.method_26318(input, ground);
			double y = movement.field_1351;
			// Under class_1294.field_5902, y eases 20% toward 0.05 × (amplifier + 1) instead of
			// losing gravity.
			if (this.method_6059(class_1294.field_5902)) y += (0.05 * (this.method_6112(class_1294.field_5902).method_5578() + 1) - movement.field_1351) * 0.2;
			else y -= this.effectiveGravity();
			float air = modifiedFriction(0.91F, this.drag);
			this.method_18800(movement.field_1352 * ground * air, y * air, movement.field_1350 * ground * air);
		}
	}

	public void method_5784(class_1313 type, class_243 movement) {
		if (!this.hasBodyItem()) {
			super.method_5784(type, movement);
			return;
		}
		class_243 velocity = this.method_18798();
		class_243 before = this.method_19538();
		super.method_5784(type, movement);
		class_243 actual = this.method_19538().method_1020(before);
		// The bounce factor comes from archetypes and is 0 while method_5715 is true. An axis
		// counts as blocked when the intended movement differs from the distance actually
		// travelled.
		double restitution = this.method_5715() ? 0 : this.bounce;
		boolean blockedX = !class_3532.method_20390(movement.field_1352, actual.field_1352);
		boolean blockedZ = !class_3532.method_20390(movement.field_1350, actual.field_1350);
		// A blocked axis reflects the velocity from before the move, scaled by restitution; a free
		// axis keeps the velocity super left.
		double vx = blockedX ? -velocity.field_1352 * restitution : this.method_18798().field_1352;
		double vz = blockedZ ? -velocity.field_1350 * restitution : this.method_18798().field_1350;
		double vy = this.method_18798().field_1351;
		if (this.field_5992) {
			if (this.method_24828()) {
				class_2248 ground = this.method_37908().method_8320(this.method_43260()).method_26204();
				// Landing stops the bounce when the fall speed is at most one call's gravity (so
				// the cube settles), during method_5715, or on class_2246.field_21211.
				// class_2246.field_10030 forces restitution to at least 1.
				restitution = -velocity.field_1351 <= this.effectiveGravity() || this.method_5715() || ground == class_2246.field_21211 ? 0 : Math.max(restitution, ground == class_2246.field_10030 ? 1 : 0);
			}
			// portion is the share of this call's velocity that was spent before the collision.
			// Gravity added back and drag are weighted by it before the vertical speed is
			// reflected.
			double portion = velocity.field_1351 == 0 ? 0 : movement.field_1351 / velocity.field_1351;
			double gravity = restitution > 0 ? portion * this.effectiveGravity() : 0;
			double effectiveDrag = restitution > 0 ? class_3532.method_16436(portion, 1, modifiedFriction(0.91F, this.drag)) : 1;
			vy = (gravity - velocity.field_1351) * effectiveDrag * restitution;
		}
		this.method_18800(vx, vy, vz);
		// A real bounce sets field_6037 and emits the class_5712.field_28159 event.
		if (restitution > 0 && (blockedX || blockedZ || this.field_5992)) {
			this.field_6037 = true;
			this.method_37908().method_43275(this, class_5712.field_28159, this.method_19538());
		}
	}

	public void method_5650(class_1297.class_5529 reason) {
		int size = this.getSize();
		// Splitting needs a size above 1, method_29504, no explosion, and the side where
		// field_9236 is false. The parent shrinks to size 1 first; a primed cube shrinks but
		// spawns no children.
		if (!this.method_37908().field_9236 && size > 1 && this.method_29504() && !exploded) {
			float offset = this.method_17681() / 2;
			this.setSize(1, false);
			if (!this.isPrimed()) for (int i = 0; i < 2; i++) {
				SulfurCubeEntity child = SulfurCaves.SULFUR_CUBE.method_5883(this.method_37908());
				if (child != null) {
					// Children take half the size (size 4 gives two size-2 babies). Both sit at z
					// minus offset/2, and one sits on each side in x.
					child.setSize(size / 2, true);
					child.method_7217(true);
					child.method_5808(this.method_23317() + (i % 2 - 0.5F) * offset, this.method_23318() + 0.5, this.method_23321() + (i / 2 - 0.5F) * offset, this.field_5974.method_43057() * 360, 0);
					child.method_5665(this.method_5797());
					if (this.method_5947()) child.method_5971();
					this.method_37908().method_8649(child);
				}
			}
		}
		super.method_5650(reason);
	}

	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10569("pickup_timer", this.pickupTimer);
		nbt.method_10556("from_bucket", this.method_6453());
		nbt.method_10569("fuse", this.fuse);
		nbt.method_10569("Age", this.growAge);
		nbt.method_10569("ForcedAge", this.forcedAge);
		nbt.method_10556("age_locked", this.ageLocked);
		if (this.hasBodyItem()) {
			nbt.method_10566("AbsorbedItem", this.getAbsorbedItem().method_57358(this.method_56673()));
		}
		// The block form is written even when the slot is empty; loading uses it only when no
		// AbsorbedItem key exists.
		nbt.method_10566("AbsorbedBlock", class_2512.method_10686(this.getAbsorbed()));
		if (this.active != null) {
			nbt.method_10582("Archetype", this.active.name());
		}
		nbt.method_10549("CubeBounciness", this.bounce);
		nbt.method_10549("CubeFriction", this.friction);
		nbt.method_10549("CubeAirDrag", this.drag);
	}

	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		this.pickupTimer = nbt.method_10550("pickup_timer");
		this.method_6454(nbt.method_10577("from_bucket"));
		// A missing key keeps the cube unprimed. MAX_FUSE is updated so the other side gets the
		// restored fuse.
		this.fuse = nbt.method_10545("fuse") ? nbt.method_10550("fuse") : -1;
		this.field_6011.method_12778(MAX_FUSE, this.fuse);
		this.growAge = nbt.method_10550("Age");
		this.forcedAge = nbt.method_10550("ForcedAge");
		this.ageLocked = nbt.method_10577("age_locked");
		// BABY is set directly instead of through setGrowAge, so loading never triggers the
		// grow-up resize.
		this.field_6011.method_12778(BABY, this.growAge < 0);
		if (nbt.method_10545("AbsorbedItem")) {
			this.method_5673(class_1304.field_48824, class_1799.method_57360(this.method_56673(), nbt.method_10580("AbsorbedItem")).orElse(class_1799.field_8037));
		} else if (nbt.method_10545("AbsorbedBlock")) {
			class_2680 state = class_2512.method_10681(this.method_56673().method_46762(class_7924.field_41254), nbt.method_10562("AbsorbedBlock"));
			// Older block-only data becomes a stack of that block, unless the state is empty per
			// method_26215.
			this.method_5673(class_1304.field_48824, state.method_26215() ? class_1799.field_8037 : new class_1799(state.method_26204()));
		}
		// CONTENT is written only where field_9236 is false; refreshArchetypes then rebuilds the
		// physics values from the restored item.
		if (!this.method_37908().field_9236) this.field_6011.method_12778(CONTENT, this.method_6118(class_1304.field_48824).method_7972());
		this.refreshArchetypes();
	}

	public boolean method_6453() {
		return this.field_6011.method_12789(FROM_BUCKET);
	}

	public void method_6454(boolean fromBucket) {
		this.field_6011.method_12778(FROM_BUCKET, fromBucket);
	}

	public class_1799 method_6452() {
		return new class_1799(SulfurCaves.CUBE_BUCKET);
	}

	public class_3414 method_35171() {
		return SulfurSounds.get("item.bucket.fill_sulfur_cube");
	}

	public void method_6455(class_1799 bucket) {
		// Base bucket data goes first, then the cube's full save is merged into the
		// class_9334.field_49610 component, so method_35170 can restore all of it.
		class_5761.method_35167(this, bucket);
		class_2487 nbt = bucket.method_57825(class_9334.field_49610, class_9279.field_49302).method_57461();
		this.method_5652(nbt);
		bucket.method_57379(class_9334.field_49610, class_9279.method_57456(nbt));
	}

	public void method_35170(class_2487 nbt) {
		class_2487 data = nbt.method_10553();
		// Data without these keys yields a size-1 cube with health 8. The copy leaves the bucket's
		// own tag unchanged.
		if (!data.method_10545("Size")) data.method_10569("Size", 1);
		if (!data.method_10545("Health")) data.method_10548("Health", 8);
		class_5761.method_35168(this, data);
		this.method_5749(data);
		this.method_6454(true);
	}

	private String sound(String action) {
		// Builds keys such as "entity.small_sulfur_cube.hurt" for small cubes and
		// "entity.sulfur_cube.hurt" for the rest.
		return "entity." + (this.isSmall() ? "small_sulfur_cube" : "sulfur_cube") + "." + action;
	}

	protected class_3414 method_6011(class_1282 source) {
		return SulfurSounds.get(this.sound("hurt"));
	}

	protected class_3414 method_6002() {
		return SulfurSounds.get(this.sound("death"));
	}

	protected class_3414 getJumpSound() {
		return SulfurSounds.get(this.sound("jump"));
	}

	protected class_3414 getSquishSound() {
		// Large cubes holding an item use the bounce sound in place of squish.
		return SulfurSounds.get(this.hasBodyItem() && !this.isSmall() ? "entity.sulfur_cube.bounce" : this.sound("squish"));
	}

	private class CubeMoveControl extends class_1335 {
		float direction = 180 * SulfurCubeEntity.this.method_36454() / 3.1415927F;
		int jumpDelay;
		boolean aggressive;

		CubeMoveControl() {
			super(SulfurCubeEntity.this);
		}

		void direction(float angle, boolean fast) {
			this.direction = angle;
			this.aggressive = fast;
		}

		void speed(double wanted) {
			this.field_6372 = wanted;
			this.field_6374 = class_1335.class_1336.field_6378;
		}

		/**
		 * Does nothing while an item is held. Otherwise it turns yaw toward direction by at most
		 * 90 per call and acts only when speed() has set field_6378; that request is consumed into
		 * field_6377, so goals must renew it on each call.
		 */
		public void method_6240() {
			if (SulfurCubeEntity.this.hasBodyItem()) return;
			SulfurCubeEntity.this.method_36456(this.method_6238(SulfurCubeEntity.this.method_36454(), this.direction, 90));
			SulfurCubeEntity.this.field_6241 = SulfurCubeEntity.this.field_6283 = SulfurCubeEntity.this.method_36454();
			if (this.field_6374 != class_1335.class_1336.field_6378) {
				SulfurCubeEntity.this.field_6250 = 0;
				return;
			}
			this.field_6374 = class_1335.class_1336.field_6377;
			SulfurCubeEntity.this.method_6125((float) (this.field_6372 * SulfurCubeEntity.this.method_45325(class_5134.field_23719)));
			if (SulfurCubeEntity.this.method_24828()) {
				// Jumps when the delay runs out, then waits 10..29 calls, or a third of that
				// (3..9) when aggressive. Between jumps on the ground all movement is zeroed, so
				// the cube advances only by hopping.
				if (this.jumpDelay-- <= 0) {
					this.jumpDelay = SulfurCubeEntity.this.field_5974.method_43048(20) + 10;
					if (this.aggressive) this.jumpDelay /= 3;
					SulfurCubeEntity.this.method_5993().method_6233();
					SulfurCubeEntity.this.method_5783(SulfurCubeEntity.this.getJumpSound(), SulfurCubeEntity.this.method_6107(), ((SulfurCubeEntity.this.field_5974.method_43057() - SulfurCubeEntity.this.field_5974.method_43057()) * 0.2F + 1) * (SulfurCubeEntity.this.isSmall() ? 1.4F : 0.8F));
				} else {
					SulfurCubeEntity.this.field_6250 = 0;
					SulfurCubeEntity.this.field_6212 = 0;
					SulfurCubeEntity.this.method_6125(0);
				}
			}
		}
	}

	// Movement and item-seeking goals; they are removed while the cube holds an item.
	protected void method_5959() {
		// Priority 1 applies in liquids without an item: it jumps on 80% of calls and requests
		// speed 1.2, taking both movement and jump controls.
		this.field_6201.method_6277(1, new class_1352() {
			{
				this.method_6265(EnumSet.of(class_1352.class_4134.field_18407, class_1352.class_4134.field_18405));
			}

			public boolean method_6264() {
				return !SulfurCubeEntity.this.hasBodyItem() && (SulfurCubeEntity.this.method_5799() || SulfurCubeEntity.this.method_5771());
			}

			public boolean method_38846() {
				return true;
			}

			public void method_6268() {
				if (SulfurCubeEntity.this.field_5974.method_43057() < 0.8F) SulfurCubeEntity.this.method_5993().method_6233();
				SulfurCubeEntity.this.cubeControl.speed(1.2);
			}
		});
		this.field_6201.method_6277(2, new class_1352() {
			class_1657 target;

			{
				this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
			}

			public boolean method_6264() {
				// Chooses the nearest player within squared distance 64 who holds FOOD in either
				// hand (for babies) or SWALLOWABLE (for adults); method_6266 repeats the same
				// search each time it runs.
				this.target = SulfurCubeEntity.this.method_37908().method_18456().stream().filter(player -> !player.method_7325()
					&& SulfurCubeEntity.this.method_5858(player) < 64
					&& (SulfurCubeEntity.this.method_6109() ? player.method_6047().method_31573(FOOD) || player.method_6079().method_31573(FOOD) : player.method_6047().method_31573(SWALLOWABLE) || player.method_6079().method_31573(SWALLOWABLE)))
					.min(Comparator.comparingDouble(SulfurCubeEntity.this::method_5858)).orElse(null);
				return this.target != null && !SulfurCubeEntity.this.hasBodyItem();
			}

			public boolean method_6266() {
				return this.method_6264();
			}

			public void method_6268() {
				SulfurCubeEntity.this.method_5951(this.target, 10, 10);
				// Within squared distance 1 it stops; otherwise it keeps heading along its current
				// yaw, which method_5951 has just turned toward the player.
				if (SulfurCubeEntity.this.method_5858(this.target) < 1) SulfurCubeEntity.this.cubeControl.speed(0);
				else SulfurCubeEntity.this.cubeControl.direction(SulfurCubeEntity.this.method_36454(), true);
			}

			public void method_6270() {
				SulfurCubeEntity.this.cubeControl.speed(0);
				this.target = null;
			}
		});
		this.field_6201.method_6277(3, new class_1352() {
			class_1542 target;

			{
				this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
			}

			public boolean method_6264() {
				// Babies, cubes in the pickup cooldown and cubes already holding an item do not
				// look for items. The search covers the bounding box grown by 8 and picks the
				// nearest swallowable item entity.
				if (SulfurCubeEntity.this.method_6109() || SulfurCubeEntity.this.pickupTimer > 0 || SulfurCubeEntity.this.hasBodyItem()) return false;
				this.target = SulfurCubeEntity.this.method_37908().method_8390(class_1542.class, SulfurCubeEntity.this.method_5829().method_1014(8), item -> item.method_5805() && !item.method_6977() && item.method_6983().method_31573(SWALLOWABLE)).stream().min(Comparator.comparingDouble(SulfurCubeEntity.this::method_5858)).orElse(null);
				return this.target != null;
			}

			public boolean method_6266() {
				return this.target != null && this.target.method_5805() && !SulfurCubeEntity.this.hasBodyItem();
			}

			public void method_6268() {
				SulfurCubeEntity.this.method_5951(this.target, 10, 10);
				SulfurCubeEntity.this.cubeControl.direction(SulfurCubeEntity.this.method_36454(), true);
			}
		});
		this.field_6201.method_6277(4, new class_1352() {
			int delay;
			float direction;

			{
				this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
			}

			public boolean method_6264() {
				// Wanders only with no method_5968 target, and only on the ground, in liquid or
				// under class_1294.field_5902.
				return !SulfurCubeEntity.this.hasBodyItem() && SulfurCubeEntity.this.method_5968() == null && (SulfurCubeEntity.this.method_24828() || SulfurCubeEntity.this.method_5799() || SulfurCubeEntity.this.method_5771() || SulfurCubeEntity.this.method_6059(class_1294.field_5902));
			}

			public void method_6268() {
				if (--this.delay <= 0) {
					// Picks a new random heading every 40..99 calls, passed through method_38848.
					this.delay = this.method_38848(40 + SulfurCubeEntity.this.field_5974.method_43048(60));
					this.direction = (float) SulfurCubeEntity.this.field_5974.method_43048(360);
				}
				SulfurCubeEntity.this.cubeControl.direction(this.direction, false);
			}
		});
		this.field_6201.method_6277(5, new class_1352() {
			{
				this.method_6265(EnumSet.of(class_1352.class_4134.field_18407, class_1352.class_4134.field_18405));
			}

			public boolean method_6264() {
				// Keeps requesting speed 1 so that CubeMoveControl acts, unless the cube holds an
				// item or method_5765 is true.
				return !SulfurCubeEntity.this.hasBodyItem() && !SulfurCubeEntity.this.method_5765();
			}

			public void method_6268() {
				SulfurCubeEntity.this.cubeControl.speed(1);
			}
		});
	}
}
