// Stand-in for Minecraft 1.21.1's ClampedModelPredicateProvider (class_6395), for the mods in this repository.
package net.minecraft;

/** An item model predicate; the value is clamped to [0, 1]. */
@FunctionalInterface
public interface class_6395 {
    float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);

    default float call(class_1799 stack, class_638 world, class_1309 entity, int seed) {
        return Math.max(0, Math.min(1, unclampedCall(stack, world, entity, seed)));
    }
}
