/*
 * Implements a pillar-like block whose STATE is UPROOTED, DORMANT or AWAKE, plus a block entity
 * that tracks one CreakingEntity as its protector. Placement and neighbor changes can only lift an
 * UPROOTED heart into DORMANT or AWAKE through update, while the block entity's server tick
 * rechecks the logs and GardenTime roughly every twenty ticks and can also uproot it. The tick
 * then either tears down a protector that strays or is no longer wanted, or spawns a new one
 * through spawnProtector. Breaking, explosion and replacement all route through
 * HeartEntity.remove. hurt starts a 100-tick particle and sound burst and spreads resin along
 * nearby logs.
 */
package fr.talneza.palegarden;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.MapCodec;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3542;
import net.minecraft.class_3730;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5712;
import net.minecraft.class_5778;
import net.minecraft.class_5819;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

/**
 * The creaking heart: uprooted unless flanked by pale-garden logs along its
 * axis, otherwise dormant or awake depending on the garden time. An awake
 * heart spawns a creaking near a player to act as its protector.
 */
public final class CreakingHeartBlock extends class_2237 {
    /**
     * Serialized through method_15434 as the lower-case constant name, for example AWAKE becomes
     * "awake".
     */
    public enum HeartState implements class_3542 {
        UPROOTED,
        DORMANT,
        AWAKE;

        @Override
        public String method_15434() {
            return this.name().toLowerCase(Locale.ROOT);
        }
    }

    /**
     * NATURAL only affects awardXp: a heart drops experience only while this flag is true.
     */
    public static final class_2754<HeartState> STATE = class_2754.method_11850("creaking_heart_state", HeartState.class);
    public static final class_2746 NATURAL = class_2746.method_11825("natural");
    public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;

    public static final MapCodec<CreakingHeartBlock> CODEC = CreakingHeartBlock.method_54094(CreakingHeartBlock::new);

    /**
     * The default state is UPROOTED with NATURAL false, so a heart stays inert until update or the
     * tick finds matching logs.
     */
    public CreakingHeartBlock(final class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564()
            .method_11657(AXIS, class_2350.class_2351.field_11052)
            .method_11657(STATE, HeartState.UPROOTED)
            .method_11657(NATURAL, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(final class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AXIS, STATE, NATURAL);
    }

    @Override
    public @Nullable class_2586 method_10123(final class_2338 pos, final class_2680 state) {
        return new HeartEntity(pos, state);
    }

    @Override
    protected class_2464 method_9604(final class_2680 state) {
        return class_2464.field_11458;
    }

    /**
     * No ticker is returned when world.field_9236 is set or the heart is UPROOTED, so
     * HeartEntity.tick only runs for rooted hearts, and the state returned here decides which case
     * applies.
     */
    @Override
    public @Nullable <T extends class_2586> class_5558<T> method_31645(final class_1937 world, final class_2680 state, final class_2591<T> type) {
        if (world.field_9236 || state.method_11654(STATE) == HeartState.UPROOTED) {
            return null;
        }
        return method_31618(type, Palegarden.HEART_ENTITY, HeartEntity::tick);
    }

    /**
     * Only the two directions whose axis matches the heart's AXIS are checked, and both neighbors
     * must carry LOG_TAG and have the same AXIS value. For a heart on the Y axis, only the blocks
     * directly above and below count, and side blocks are ignored.
     */
    public static boolean logs(final class_2680 state, final class_4538 world, final class_2338 pos) {
        for (final class_2350 direction : class_2350.values()) {
            if (direction.method_10166() != state.method_11654(AXIS)) {
                continue;
            }
            final class_2680 neighborState = world.method_8320(pos.method_10093(direction));
            if (!neighborState.method_26164(Palegarden.LOG_TAG) || neighborState.method_11654(AXIS) != state.method_11654(AXIS)) {
                return false;
            }
        }
        return true;
    }

    /**
     * update only moves an UPROOTED state to AWAKE or DORMANT, depending on GardenTime.active, and
     * it never uproots. Any other state is returned unchanged, so callers can detect "no change"
     * by reference.
     */
    private static class_2680 update(final class_2680 state, final class_1937 world, final class_2338 pos) {
        return logs(state, world, pos) && state.method_11654(STATE) == HeartState.UPROOTED
            ? state.method_11657(STATE, GardenTime.active(world) ? HeartState.AWAKE : HeartState.DORMANT)
            : state;
    }

    @Override
    public @Nullable class_2680 method_9605(final class_1750 context) {
        // AXIS is taken from the axis of context.method_8038() before update runs, so logs()
        // checks the neighbors along the orientation the heart is being placed with.
        return update(this.method_9564().method_11657(AXIS, context.method_8038().method_10166()), context.method_8045(), context.method_8037());
    }

    @Override
    protected class_2680 method_9559(final class_2680 state, final class_2350 direction, final class_2680 neighborState, final class_1936 world, final class_2338 pos, final class_2338 neighborPos) {
        // Each neighbor change schedules a tick one step later instead of updating here, so
        // method_9588 performs the update against the settled neighbors.
        world.method_39279(pos, this, 1);
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    protected void method_9588(final class_2680 state, final class_3218 world, final class_2338 pos, final class_5819 random) {
        final class_2680 updated = update(state, world, pos);
        // update returns the very same object when nothing changes, so this reference check skips
        // a redundant world write.
        if (updated != state) {
            world.method_8501(pos, updated);
        }
    }

    @Override
    protected class_2680 method_9598(final class_2680 state, final class_2470 rotation) {
        // The rotation is delegated to class_2465's static helper, so AXIS rotates the same way it
        // does for those blocks.
        return class_2465.method_36377(state, rotation);
    }

    @Override
    protected boolean method_9498(final class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(final class_2680 state, final class_1937 world, final class_2338 pos) {
        // An uprooted heart reports 0. Otherwise the value is heart.output, which HeartEntity.tick
        // caches rather than computing on each query.
        if (state.method_11654(STATE) == HeartState.UPROOTED) {
            return 0;
        }
        return world.method_8321(pos) instanceof HeartEntity heart ? heart.output : 0;
    }

    @Override
    protected void method_9536(final class_2680 state, final class_1937 world, final class_2338 pos, final class_2680 newState, final boolean moved) {
        // The protector is torn down quietly, with no damage source, only when the block becomes a
        // different block. A state change on the same block, such as DORMANT to AWAKE, keeps the
        // protector.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof HeartEntity heart) {
            heart.remove();
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    public class_2680 method_9576(final class_1937 world, final class_2338 pos, final class_2680 state, final class_1657 player) {
        // This removes the protector with a player damage source before super runs. It also clears
        // the reference, so the later remove() from method_9536 finds nothing to resolve and does
        // not tear it down a second time.
        if (world.method_8321(pos) instanceof HeartEntity heart && !world.field_9236) {
            heart.remove(player.method_48923().method_48802(player));
        }
        this.awardXp(player, state, world, pos);
        return super.method_9576(world, pos, state, player);
    }

    /**
     * Experience is dropped only on a server world, only for NATURAL hearts, and only when
     * method_7337 and method_7325 are both false for the player. The amount comes from
     * method_39332(20, 24).
     */
    private void awardXp(final class_1657 player, final class_2680 state, final class_1937 world, final class_2338 pos) {
        if (!player.method_7337() && !player.method_7325() && state.method_11654(NATURAL) && world instanceof class_3218 serverWorld) {
            this.method_9583(serverWorld, pos, world.field_9229.method_39332(20, 24));
        }
    }

    @Override
    protected void method_55124(final class_2680 state, final class_1937 world, final class_2338 pos, final class_1927 explosion, final BiConsumer<class_1799, class_2338> stackMerger) {
        // The protector is removed only when the explosion passes method_46667 and the world is a
        // server world. Experience goes to the explosion's source only when that source is a
        // player, and it still requires NATURAL.
        if (world instanceof class_3218 && explosion.method_46667() && world.method_8321(pos) instanceof HeartEntity heart) {
            heart.remove(class_1927.method_55108(world, explosion.method_46406()));
            if (explosion.method_8347() instanceof class_1657 player) {
                this.awardXp(player, state, world, pos);
            }
        }
        super.method_55124(state, world, pos, explosion, stackMerger);
    }

    @Override
    public void method_9496(final class_2680 state, final class_1937 world, final class_2338 pos, final class_5819 random) {
        // Nothing plays outside GardenTime.active or while uprooted. Unlike logs(), the check
        // below requires LOG_TAG on all six neighbors, not just the two along AXIS.
        if (!GardenTime.active(world) || state.method_11654(STATE) == HeartState.UPROOTED) {
            return;
        }
        // occasional idle sound when the heart is fully enclosed by logs
        if (random.method_43048(16) == 0) {
            boolean allAround = true;
            for (final class_2350 direction : class_2350.values()) {
                if (!world.method_8320(pos.method_10093(direction)).method_26164(Palegarden.LOG_TAG)) {
                    allAround = false;
                    break;
                }
            }
            if (allAround) {
                world.method_8486(
                    pos.method_10263(),
                    pos.method_10264(),
                    pos.method_10260(),
                    GardenSounds.sound("block.creaking_heart.idle"),
                    class_3419.field_15245,
                    1.0F,
                    1.0F,
                    false
                );
            }
        }
    }

    /**
     * The creaking heart's block entity: owns the resin emitter, the protector
     * reference, comparator output and the heart/creaking particle effects.
     */
    public static final class HeartEntity extends class_2586 {
        /**
         * Holds either the live entity (left) or only its UUID (right), which is used after
         * loading or once the entity is removed. Null means no protector, and this is what allows
         * tick to spawn a new one.
         */
        private @Nullable Either<CreakingEntity, UUID> protector;
        /**
         * Counts tick calls since the last setProtector(UUID). resolve uses it as a 30-tick grace
         * period for finding an entity by UUID before forgetting it.
         */
        private long age;
        /**
         * Countdown of tick calls left before the next surroundings check. A value of n makes the
         * next n+1 calls return early.
         */
        private int ticker;
        /**
         * Counts down from 100, starting when hurt runs. While it is above 0, tick emits particles
         * and sounds and hurt refuses to start again.
         */
        private int emitter;
        /**
         * Last comparator value computed by tick. Whenever it changes, tick notifies neighbors so
         * comparators reread it through method_9572.
         */
        private int output;
        /**
         * Position the hurt sound is anchored to, first set by hurt and refreshed from the
         * protector every 10 emitter steps.
         */
        private class_243 emitterTarget;

        public HeartEntity(final class_2338 pos, final class_2680 state) {
            super(Palegarden.HEART_ENTITY, pos, state);
        }

        public void setProtector(final CreakingEntity entity) {
            this.protector = Either.left(entity);
            this.method_5431();
        }

        /**
         * age is reset here, so every switch to UUID form, including one after loading, restarts
         * the 30-tick grace period in resolve.
         */
        public void setProtector(final UUID uuid) {
            this.protector = Either.right(uuid);
            this.age = 0;
            this.method_5431();
        }

        private void clearProtector() {
            this.protector = null;
            this.method_5431();
        }

        /**
         * A removed live entity is turned back into its UUID, which resets age, and is then looked
         * up by UUID on a server world. A match replaces the reference with the live entity.
         * Otherwise the reference is dropped once age reaches 30. Callers should expect resolve to
         * change the stored reference and to return null on clients whenever only a UUID is held.
         */
        public @Nullable CreakingEntity resolve() {
            if (this.protector == null) {
                return null;
            }
            if (this.protector.left().isPresent()) {
                final CreakingEntity creaking = this.protector.left().get();
                if (!creaking.method_31481()) {
                    return creaking;
                }
                this.setProtector(creaking.method_5667());
            }
            if (this.field_11863 instanceof class_3218 serverWorld && this.protector.right().isPresent()) {
                final class_1297 entity = serverWorld.method_14190(this.protector.right().get());
                if (entity instanceof CreakingEntity creaking) {
                    this.setProtector(creaking);
                    return creaking;
                }
                if (this.age >= 30) {
                    this.clearProtector();
                }
            }
            return null;
        }

        public boolean protects(final CreakingEntity entity) {
            return this.resolve() == entity;
        }

        public void remove() {
            this.remove((class_1282) null);
        }

        /**
         * The violent form uses the source from the world's method_48963().method_48830(). Without
         * a world it falls back to the quiet null-source teardown.
         */
        public void remove(final boolean violent) {
            this.remove(violent && this.field_11863 != null ? this.field_11863.method_48963().method_48830() : null);
        }

        /**
         * With no source the creaking just tears down. With a source it plays its death effects,
         * starts tearing down and has its health set to 0. The reference is cleared only when
         * something resolved, so an unresolved UUID stays stored.
         */
        public void remove(final @Nullable class_1282 source) {
            final CreakingEntity creaking = this.resolve();
            if (creaking != null) {
                if (source == null) {
                    creaking.tearDown();
                } else {
                    creaking.creakingDeathEffects(source);
                    creaking.startTearingDown();
                    creaking.method_6033(0);
                }
                this.clearProtector();
            }
        }

        /**
         * Returns 0 when nothing resolves. Otherwise it returns the square root of method_5707,
         * measured to a point built from the heart's position.
         */
        public double distanceToProtector() {
            final CreakingEntity creaking = this.resolve();
            return creaking == null ? 0 : Math.sqrt(creaking.method_5707(class_243.method_24955(this.field_11867)));
        }

        /**
         * Maps the distance to a value from 15 down to 0. At distance 0 the result is 15. At 16,
         * taken as within the 0 to 32 bounds given to class_3532.method_15350, 16/32*15 is 7.5,
         * which floors to 7, giving 8. Distances of 32 or more give 0.
         */
        public int computeComparatorOutput() {
            return this.protector == null || this.resolve() == null
                ? 0
                : 15 - (int) Math.floor(class_3532.method_15350(this.distanceToProtector(), 0, 32) / 32 * 15);
        }

        public static void tick(final class_1937 world, final class_2338 pos, final class_2680 state, final HeartEntity heart) {
            // age advances on both sides, even though only the server tick below uses it through
            // resolve.
            ++heart.age;
            if (!(world instanceof class_3218 serverWorld)) {
                return;
            }
            // The comparator value is refreshed on every server tick, before the ticker gate, so
            // it follows the protector's movement continuously.
            final int comparatorOutput = heart.computeComparatorOutput();
            if (heart.output != comparatorOutput) {
                heart.output = comparatorOutput;
                serverWorld.method_8455(pos, Palegarden.HEART);
            }
            // The burst runs for 100 ticks. Particles flow both ways while emitter is above 50,
            // which is 50 ticks. The sound plays at emitter 100, 90, down to 10, which is ten
            // times. percent is 0.2 at 100, 0.6 at 50 and 0.92 at 10. volume is 1.0 at 100 and
            // 0.55 at 10.
            if (heart.emitter > 0) {
                if (heart.emitter > 50) {
                    heart.emitParticles(serverWorld, 1, true);
                    heart.emitParticles(serverWorld, 1, false);
                }
                if (heart.emitter % 10 == 0 && heart.emitterTarget != null) {
                    final CreakingEntity creaking = heart.resolve();
                    if (creaking != null) {
                        heart.emitterTarget = creaking.method_5829().method_1005();
                    }
                    final class_243 center = class_243.method_24953(pos);
                    final float percent = 0.2F + 0.8F * (100 - heart.emitter) / 100.0F;
                    final class_243 location = center.method_1020(heart.emitterTarget).method_1021(percent).method_1019(heart.emitterTarget);
                    final float volume = (heart.emitter / 2.0F) / 100.0F + 0.5F;
                    serverWorld.method_8396(
                        null,
                        class_2338.method_49638(location),
                        GardenSounds.sound("block.creaking_heart.hurt"),
                        class_3419.field_15245,
                        volume,
                        1.0F
                    );
                }
                --heart.emitter;
            }
            // Starting from 0, the first call already returns. The recheck happens on the
            // following call, once ticker has gone negative.
            if (heart.ticker-- >= 0) {
                return;
            }
            // recheck the surroundings every 20 to 24 ticks
            heart.ticker = heart.field_11863 == null ? 20 : serverWorld.field_9229.method_43048(5) + 20;
            // A heart is uprooted only when logs() fails and there is no protector reference at
            // all. Otherwise it is set to AWAKE or DORMANT from GardenTime, even if it was
            // UPROOTED before.
            final class_2680 newState = !logs(state, serverWorld, pos) && heart.protector == null
                ? state.method_11657(STATE, HeartState.UPROOTED)
                : state.method_11657(STATE, GardenTime.active(serverWorld) ? HeartState.AWAKE : HeartState.DORMANT);
            if (newState != state) {
                serverWorld.method_8501(pos, newState);
                // An uprooted heart stops here, and since the block's ticker is dropped for
                // UPROOTED states, it does no further work.
                if (newState.method_11654(STATE) == HeartState.UPROOTED) {
                    return;
                }
            }
            // Any stored reference, even an unresolved UUID, blocks spawning this round. A
            // resolved protector is removed quietly when GardenTime is inactive and its
            // method_5947 is false, when it is farther than 34.0 blocks away, or when
            // playerIsStuckInYou reports true.
            if (heart.protector != null) {
                final CreakingEntity creaking = heart.resolve();
                if (creaking != null
                    && (!GardenTime.active(serverWorld) && !creaking.method_5947()
                    || heart.distanceToProtector() > 34.0
                    || creaking.playerIsStuckInYou())) {
                    heart.remove();
                }
                return;
            }
            // Spawning needs an AWAKE heart, method_3783() true on the server, and a difficulty
            // other than class_1267.field_5801.
            if (newState.method_11654(STATE) != HeartState.AWAKE || !serverWorld.method_8503().method_3783() || serverWorld.method_8407() == class_1267.field_5801) {
                return;
            }
            // Spawning is skipped unless method_18459 finds something within 32.0 blocks of the
            // heart.
            if (serverWorld.method_18459(pos.method_10263(), pos.method_10264(), pos.method_10260(), 32.0, false) == null) {
                return;
            }
            final CreakingEntity spawned = spawnProtector(serverWorld, pos);
            if (spawned != null) {
                heart.setProtector(spawned);
                spawned.method_56078(GardenSounds.sound("entity.creaking.spawn"));
                serverWorld.method_8396(null, pos, GardenSounds.sound("block.creaking_heart.spawn"), class_3419.field_15245, 1.0F, 1.0F);
            }
        }

        /**
         * Makes up to 5 attempts. Each picks a column offset by -16..16 on X and Z, starts 8 above
         * the heart, and searches down for standing room. The first spawn that passes the space,
         * spawn-rule and method_5957 checks is added to the world, given the heart as home, and
         * returned. If every attempt fails, it returns null.
         */
        public static @Nullable CreakingEntity spawnProtector(final class_3218 world, final class_2338 center) {
            final class_2338.class_2339 mutable = center.method_25503();
            final class_2338.class_2339 scratch = new class_2338.class_2339();
            for (int attempts = 0; attempts < 5; ++attempts) {
                final int x = world.field_9229.method_39332(-16, 16);
                final int z = world.field_9229.method_39332(-16, 16);
                mutable.method_10103(center.method_10263() + x, center.method_10264() + 8, center.method_10260() + z);

                // Columns failing the check from method_8621 are skipped before any block is read.
                if (!world.method_8621().method_11952(mutable)) {
                    continue;
                }

                scratch.method_10101(mutable);
                class_2680 previous = world.method_8320(scratch);
                boolean hasGround = false;

                // scan downwards for an open space above a solid, non-leaf top face
                for (int depth = 8; depth >= -8; --depth) {
                    mutable.method_10098(class_2350.field_11033);
                    scratch.method_10101(mutable).method_10098(class_2350.field_11036);
                    final class_2680 state = world.method_8320(mutable);

                    if (previous.method_26220(world, scratch).method_1110()
                        && !state.method_26164(class_3481.field_15503)
                        && class_2248.method_9501(state.method_26220(world, mutable), class_2350.field_11036)) {
                        mutable.method_10098(class_2350.field_11036);
                        hasGround = true;
                        break;
                    }

                    previous = state;
                }

                if (!hasGround) {
                    continue;
                }

                // The box from CreakingEntity.TYPE is centred on the block horizontally, using the
                // +0.5 offsets, at the found Y.
                if (!world.method_18026(CreakingEntity.TYPE.method_58629(
                    mutable.method_10263() + 0.5,
                    mutable.method_10264(),
                    mutable.method_10260() + 0.5
                ))) {
                    continue;
                }

                final CreakingEntity entity = CreakingEntity.TYPE.method_5888(
                    world,
                    null,
                    mutable,
                    class_3730.field_16469,
                    false,
                    false
                );

                if (entity == null) {
                    continue;
                }
                // A created entity that fails either check is discarded, because it has not been
                // added to the world yet.
                if (!entity.method_5979(world, class_3730.field_16469) || !entity.method_5957(world)) {
                    entity.method_31472();
                    continue;
                }

                world.method_30736(entity);
                entity.method_5966();
                world.method_43275(entity, class_5712.field_28738, entity.method_19538());
                world.method_8421(entity, (byte) 60);
                entity.setHome(center);
                return entity;
            }
            return null;
        }

        /**
         * Returns early without a resolvable protector, off the server, or while a burst is still
         * running, so a new burst can start at most every 100 ticks. Resin is spread only while
         * AWAKE, with 2 or 3 attempts, each placing at most one face.
         */
        public void hurt() {
            final CreakingEntity creaking = this.resolve();
            if (creaking == null || !(this.field_11863 instanceof class_3218 serverWorld) || this.emitter > 0) {
                return;
            }
            this.emitParticles(serverWorld, 20, false);
            if (this.method_11010().method_11654(STATE) == HeartState.AWAKE) {
                final int amount = serverWorld.field_9229.method_39332(2, 3);
                for (int i = 0; i < amount; ++i) {
                    this.spreadResin(serverWorld).ifPresent(pos -> {
                        serverWorld.method_8396(null, pos, GardenSounds.sound("block.resin.place"), class_3419.field_15245, 1.0F, 1.0F);
                        serverWorld.method_43276(
                            class_5712.field_28164,
                            pos,
                            class_5712.class_7397.method_43287(this.method_11010())
                        );
                    });
                }
            }
            this.emitter = 100;
            this.emitterTarget = creaking.method_5829().method_1005();
        }

        /**
         * Runs a breadth-first search from the heart's position, stepping only into LOG_TAG blocks
         * up to depth 2. It processes at most 64 distinct positions. Each processed log tries its
         * six neighbors in random order and adds one resin face that points back at the log, on an
         * air block, a still-water block (waterlogged) or an existing resin_clump missing that
         * face. It returns the changed position, or empty if nothing was placed.
         */
        public Optional<class_2338> spreadResin(final class_3218 world) {
            final ArrayDeque<Map.Entry<class_2338, Integer>> frontier = new ArrayDeque<>();
            final HashSet<class_2338> visited = new HashSet<>();
            frontier.add(Map.entry(this.field_11867, 0));
            int flooded = 0;
            while (!frontier.isEmpty()) {
                final Map.Entry<class_2338, Integer> entry = frontier.remove();
                final class_2338 current = entry.getKey();
                // Positions can be queued more than once, but the visited set processes each only
                // once, and only processed positions count toward the 64 limit.
                if (!visited.add(current)) {
                    continue;
                }
                if (++flooded > 64) {
                    break;
                }
                if (world.method_8320(current).method_26164(Palegarden.LOG_TAG)) {
                    final ArrayList<class_2350> shuffledDirections = new ArrayList<>(List.of(class_2350.values()));
                    class_156.method_43028(shuffledDirections, world.field_9229);
                    for (final class_2350 direction : shuffledDirections) {
                        final class_2338 neighbor = current.method_10093(direction);
                        class_2680 neighborState = world.method_8320(neighbor);
                        final class_2248 resin = Palegarden.BLOCKS.get("resin_clump");
                        if (neighborState.method_26215()) {
                            neighborState = resin.method_9564();
                        } else if (neighborState.method_27852(class_2246.field_10382) && neighborState.method_26227().method_15771()) {
                            neighborState = resin.method_9564().method_11657(class_2741.field_12508, true);
                        }
                        // The face is the property for the opposite of direction, so it is the
                        // side of the neighbor that touches the current log.
                        final class_2746 face = class_5778.method_33374(direction.method_10153());
                        if (neighborState.method_27852(resin) && !neighborState.method_11654(face)) {
                            world.method_8501(neighbor, neighborState.method_11657(face, true));
                            return Optional.of(neighbor);
                        }
                    }
                }
                // Only entries at depth 0 or 1 enqueue neighbors, so the search never goes deeper
                // than 2 steps from the heart.
                if (entry.getValue() < 2) {
                    final ArrayList<class_2350> shuffledDirections = new ArrayList<>(List.of(class_2350.values()));
                    class_156.method_43028(shuffledDirections, world.field_9229);
                    for (final class_2350 direction : shuffledDirections) {
                        final class_2338 neighbor = current.method_10093(direction);
                        if (world.method_8320(neighbor).method_26164(Palegarden.LOG_TAG)) {
                            frontier.add(Map.entry(neighbor, entry.getValue() + 1));
                        }
                    }
                }
            }
            return Optional.empty();
        }

        /**
         * Each particle starts at a random point inside the creaking's box and ends at a random
         * point within the heart's block, which gives grey particles moving toward the heart. With
         * towardsCreaking the ends are swapped and the colour is orange. Durations run from 10 to
         * 49, and every player in the world is sent each particle.
         */
        private void emitParticles(final class_3218 world, final int count, final boolean towardsCreaking) {
            final CreakingEntity creaking = this.resolve();
            if (creaking == null) {
                return;
            }
            final int color = towardsCreaking ? 0xFC7812 : 0x5F5F5F;
            for (double i = 0; i < count; ++i) {
                final class_238 box = creaking.method_5829();
                class_243 start = new class_243(
                    box.field_1323 + world.field_9229.method_43058() * box.method_17939(),
                    box.field_1322 + world.field_9229.method_43058() * box.method_17940(),
                    box.field_1321 + world.field_9229.method_43058() * box.method_17941()
                );
                class_243 target = class_243.method_24954(this.field_11867)
                    .method_1031(world.field_9229.method_43058(), world.field_9229.method_43058(), world.field_9229.method_43058());
                if (towardsCreaking) {
                    final class_243 tmp = start;
                    start = target;
                    target = tmp;
                }
                final TrailEffect particle = new TrailEffect(target, color, world.field_9229.method_43048(40) + 10);
                for (final class_3222 player : world.method_18456()) {
                    world.method_14166(player, particle, true, start.field_1352, start.field_1351, start.field_1350, 1, 0, 0, 0, 0);
                }
            }
        }

        public class_2622 toUpdatePacket() {
            return class_2622.method_38585(this);
        }

        @Override
        public class_2487 method_16887(final class_7225.class_7874 lookup) {
            return this.method_38244(lookup);
        }

        /**
         * Only the UUID is written, whichever side of the Either is held, so a live reference and
         * a UUID reference save identically under "creaking".
         */
        @Override
        protected void method_11007(final class_2487 nbt, final class_7225.class_7874 lookup) {
            super.method_11007(nbt, lookup);
            if (this.protector != null) {
                nbt.method_25927("creaking", this.protector.map(class_1297::method_5667, uuid -> uuid));
            }
        }

        @Override
        protected void method_11014(final class_2487 nbt, final class_7225.class_7874 lookup) {
            super.method_11014(nbt, lookup);
            // Loading goes through setProtector(UUID), which resets age, so a saved protector gets
            // 30 ticks to be found before resolve drops it. A missing key clears any existing
            // reference.
            if (nbt.method_25928("creaking")) {
                this.setProtector(nbt.method_25926("creaking"));
            } else {
                this.clearProtector();
            }
        }

        @Override
        public class_2596 method_38235() {
            return this.toUpdatePacket();
        }
    }
}
