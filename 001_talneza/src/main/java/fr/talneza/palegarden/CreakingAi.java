/*
 * Builds and drives the creaking's brain. makeBrain fills three activities with behaviours, and
 * updateActivity picks between them on each call from canMove. The Players and Living sensors
 * write nearby players and living entities into the brain's memories, sorted nearest first. Both
 * sensors use targetable, which bounds targets by the field_23717 attribute. The Players sensor's
 * attackable list is what reachable later reads to decide whether the brain keeps its current
 * target. Living wraps its list in Visible, so sight checks run lazily and at most once per
 * entity.
 */
package fr.talneza.palegarden;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_4051;
import net.minecraft.class_4095;
import net.minecraft.class_4101;
import net.minecraft.class_4110;
import net.minecraft.class_4112;
import net.minecraft.class_4118;
import net.minecraft.class_4120;
import net.minecraft.class_4125;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_4148;
import net.minecraft.class_4149;
import net.minecraft.class_4168;
import net.minecraft.class_4816;
import net.minecraft.class_4818;
import net.minecraft.class_4822;
import net.minecraft.class_4824;
import net.minecraft.class_4828;
import net.minecraft.class_5134;
import net.minecraft.class_6019;
import net.minecraft.class_6670;
import net.minecraft.class_7895;
import net.minecraft.class_7898;
import net.minecraft.class_7923;

public final class CreakingAi {
    /**
     * Written by the Players sensor with the players that pass both targetable checks, in
     * nearest-first order. reachable reads it.
     */
    public static final class_4140<List<class_1657>> VISIBLE_ATTACKABLE_PLAYERS = class_2378.method_10230(
        class_7923.field_41129,
        Palegarden.id("nearest_visible_attackable_players"),
        new class_4140(Optional.empty())
    );
    /**
     * Registered with a constructor reference, so each use of the sensor type gets a fresh Players
     * instance.
     */
    public static final class_4149<Players> PLAYERS = class_2378.method_10230(
        class_7923.field_41130,
        Palegarden.id("creaking_players"),
        new class_4149(Players::new)
    );
    public static final class_4149<Living> LIVING = class_2378.method_10230(
        class_7923.field_41130,
        Palegarden.id("creaking_living"),
        new class_4149(Living::new)
    );
    /**
     * Includes the custom VISIBLE_ATTACKABLE_PLAYERS key next to the built-in keys, so one list
     * covers every memory the two sensors write.
     */
    public static final List<class_4140<?>> MEMORIES = List.of(
        class_4140.field_18441,
        class_4140.field_18442,
        class_4140.field_18443,
        class_4140.field_18444,
        class_4140.field_22354,
        VISIBLE_ATTACKABLE_PLAYERS,
        class_4140.field_18446,
        class_4140.field_18445,
        class_4140.field_18449,
        class_4140.field_19293,
        class_4140.field_22355,
        class_4140.field_22475
    );

    /**
     * Adds behaviours to the same brain it is given and returns it. The creaking is captured by
     * the reachable lambda, so a brain built here must stay with that entity. The activity-setting
     * calls at the end run after all behaviours are registered.
     */
    public static class_4095<CreakingEntity> makeBrain(CreakingEntity creaking, class_4095<CreakingEntity> brain) {
        brain.method_18882(
            class_4168.field_18594,
            0,
            ImmutableList.of(
                new class_4125(0.8F) {
                    // Only runs while the creaking is allowed to move
                    @Override
                    protected boolean method_19010(class_3218 world, class_1308 mob) {
                        // canMove is tested first, so the superclass check is skipped entirely
                        // while the creaking is frozen.
                        return ((CreakingEntity) mob).canMove() && super.method_19010(world, mob);
                    }
                },
                new class_4110(45, 90),
                new class_4112()
            )
        );
        // Priority 10. The first behaviour takes its target from field_22354, which the Players
        // sensor fills with the nearest attackable player, and it only starts when isActive holds.
        brain.method_18882(
            class_4168.field_18595,
            10,
            ImmutableList.of(
                class_4824.method_47120(CreakingEntity::isActive, entity -> entity.method_18868().method_46873(class_4140.field_22354)),
                class_7895.method_47067(8.0F, class_6019.method_35017(30, 60)),
                new class_4118<>(List.of(
                    Pair.of(class_4818.method_47014(0.3F), 2),
                    Pair.of(class_4120.method_47104(0.3F, 3), 2),
                    Pair.of(new class_4101(30, 60), 1)
                ))
            )
        );
        // This activity is only usable while field_22355 has the status field_18456. Its three
        // behaviours run at priorities 10, 11 and 12, in that order.
        brain.method_24529(
            class_4168.field_22396,
            ImmutableList.of(
                Pair.of(10, class_4822.method_47094(1.0F)),
                Pair.of(11, class_7898.method_47227(CreakingEntity::canMove, class_4816.method_46987(40))),
                Pair.of(12, class_4828.method_47138(target -> !reachable(creaking, target)))
            ),
            Set.of(Pair.of(class_4140.field_22355, class_4141.field_18456))
        );
        brain.method_18890(Set.of(class_4168.field_18594));
        brain.method_18897(class_4168.field_18595);
        // Called after the core and default activities are set. updateActivity makes the same call
        // when the creaking cannot move.
        brain.method_24536();
        return brain;
    }

    // True when the entity is one of the remembered visible attackable players
    private static boolean reachable(CreakingEntity creaking, class_1309 entity) {
        // Returns false when the memory is empty. Because of the instanceof test, it also returns
        // false for every non-player, even one the list would match.
        return creaking.method_18868()
            .method_46873(VISIBLE_ATTACKABLE_PLAYERS)
            .map(playerEntities -> entity instanceof class_1657 && playerEntities.contains(entity))
            .orElse(false);
    }

    public static void updateActivity(CreakingEntity creaking) {
        if (!creaking.canMove()) {
            // When the creaking cannot move, the activity-list switch is not made.
            creaking.method_18868().method_24536();
        } else {
            // The order is field_22396 first, then field_18595. The first one whose memory
            // requirements are met is the one expected to be chosen.
            creaking.method_18868().method_24531(ImmutableList.of(class_4168.field_22396, class_4168.field_18595));
        }
    }

    private static boolean targetable(CreakingEntity creaking, class_1309 entity, boolean attackable) {
        // The flag only chooses which factory builds the predicate. Both use the same field_23717
        // range as the sensors' search radius.
        class_4051 predicate = (attackable ? class_4051.method_36625() : class_4051.method_36626())
            .method_18418(creaking.method_45325(class_5134.field_23717));
        // The current attack target stays targetable without line of sight
        if (creaking.method_18868().method_29519(class_4140.field_22355, entity)) {
            // method_29519 only matches when the field_22355 memory holds this exact entity. Any
            // other entity gets the unmodified predicate.
            predicate.method_18424();
        }

        return predicate.method_18419(creaking, entity);
    }

    public static final class Players extends class_4148<CreakingEntity> {
        @Override
        protected void method_19101(class_3218 world, CreakingEntity creaking) {
            double range = creaking.method_45325(class_5134.field_23717);
            // Distances are compared squared, so no square root is needed. With a range of 16, a
            // player is kept only when the squared distance is under 256. Sorting here makes
            // getFirst the nearest player in every list below.
            List<class_1657> players = world.method_18456()
                .stream()
                .<class_1657>map(player -> player)
                .filter(player -> !player.method_7325())
                .filter(player -> creaking.method_5858(player) < range * range)
                .sorted(Comparator.comparingDouble(creaking::method_5858))
                .toList();
            class_4095<CreakingEntity> brain = creaking.method_18868();
            brain.method_18878(class_4140.field_18443, players);
            // visible keeps the sorted order, so the first entry is the nearest visible player. An
            // empty list clears field_18444 through Optional.empty().
            List<class_1657> visible = players.stream().filter(player -> CreakingAi.targetable(creaking, player, false)).toList();
            brain.method_18879(class_4140.field_18444, visible.isEmpty() ? Optional.empty() : Optional.of(visible.getFirst()));
            // Filtered from visible rather than from players, so an attackable player must pass
            // both targetable checks.
            List<class_1657> attackable = visible.stream().filter(player -> CreakingAi.targetable(creaking, player, true)).toList();
            brain.method_18878(CreakingAi.VISIBLE_ATTACKABLE_PLAYERS, attackable);
            brain.method_18879(class_4140.field_22354, attackable.isEmpty() ? Optional.empty() : Optional.of(attackable.getFirst()));
        }

        public Set<class_4140<?>> method_19099() {
            // Declares exactly the four memories written in method_19101.
            return Set.of(class_4140.field_18443, class_4140.field_18444, class_4140.field_22354, CreakingAi.VISIBLE_ATTACKABLE_PLAYERS);
        }
    }

    public static final class Living extends class_4148<CreakingEntity> {
        @Override
        protected void method_19101(class_3218 world, CreakingEntity creaking) {
            double range = creaking.method_45325(class_5134.field_23717);
            // Unlike Players, there is no squared-distance test here. Only the grown bounding box
            // and the predicate, which excludes the creaking itself and entities failing
            // method_5805, limit the list.
            List<class_1309> entities = world.method_8390(
                class_1309.class, creaking.method_5829().method_1009(range, range, range), entity -> entity != creaking && entity.method_5805()
            );
            entities.sort(Comparator.comparingDouble(creaking::method_5858));
            creaking.method_18868().method_18878(class_4140.field_18441, entities);
            // The same sorted list instance goes to both memories and is wrapped by Visible. Sight
            // is not checked here; the wrapper checks it on demand.
            creaking.method_18868().method_18878(class_4140.field_18442, new CreakingAi.Visible(creaking, entities));
        }

        public Set<class_4140<?>> method_19099() {
            return Set.of(class_4140.field_18441, class_4140.field_18442);
        }
    }

    /**
     * Each query method narrows the stored list by the cached visibility predicate. The cache
     * lasts only as long as this instance, which the Living sensor replaces on every run.
     */
    private static final class Visible extends class_6670 {
        private final List<class_1309> entities;
        private final Predicate<class_1309> visible;

        Visible(CreakingEntity creaking, List<class_1309> list) {
            super(creaking, list);
            this.entities = list;
            // Caches the visibility check per entity
            IdentityHashMap<class_1309, Boolean> cache = new IdentityHashMap<>();
            // Keyed by identity. The first answer for an entity is kept, so this instance ignores
            // later changes in line of sight.
            this.visible = entity -> cache.computeIfAbsent(entity, target -> CreakingAi.targetable(creaking, target, false));
        }

        public Optional<class_1309> method_38975(Predicate<class_1309> predicate) {
            // Since the list is sorted nearest first, this returns the nearest entity that matches
            // and is visible.
            return this.method_38980(predicate).findFirst();
        }

        public Iterable<class_1309> method_38978(Predicate<class_1309> predicate) {
            // Each call to iterator() builds a new stream, so the Iterable can be walked more than
            // once.
            return () -> this.method_38980(predicate).iterator();
        }

        public Stream<class_1309> method_38980(Predicate<class_1309> predicate) {
            // The caller's predicate runs first, so sight is only computed and cached for entities
            // that already pass it.
            return this.entities.stream().filter(predicate).filter(this.visible);
        }

        public boolean method_38972(class_1309 entity) {
            // Membership is checked first, so entities not in the list are never sight-checked or
            // cached.
            return this.entities.contains(entity) && this.visible.test(entity);
        }

        public boolean method_38981(Predicate<class_1309> predicate) {
            return this.method_38980(predicate).findAny().isPresent();
        }
    }
}
