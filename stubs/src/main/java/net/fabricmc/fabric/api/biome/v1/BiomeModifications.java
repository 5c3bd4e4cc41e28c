// Stand-in for Fabric API's BiomeModifications, for the mods in this repository.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5483;
import net.minecraft.class_6796;

/** Records biome modifications; {@link #apply} runs them for one biome and tells what they changed. */
public final class BiomeModifications {
    private static final List<Modification> MODIFICATIONS = new ArrayList<>();

    private BiomeModifications() {}

    private record Modification(class_2960 id, ModificationPhase phase, Predicate<BiomeSelectionContext> selector,
                                BiConsumer<BiomeSelectionContext, BiomeModificationContext> modifier) {}

    public static BiomeModification create(class_2960 id) { return new BiomeModification(id); }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {
        create(placedFeatureKey.method_29177()).add(ModificationPhase.ADDITIONS, selector, c -> c.getGenerationSettings().addFeature(step, placedFeatureKey));
    }

    public static void addCarver(Predicate<BiomeSelectionContext> selector, class_2893.class_2894 step, class_5321<?> configuredCarverKey) {
        create(configuredCarverKey.method_29177()).add(ModificationPhase.ADDITIONS, selector, c -> c.getGenerationSettings().addCarver(step, configuredCarverKey));
    }

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
        // Fabric API names this modification after the entity type's registry id and rejects
        // entity types that are not registered. This stub uses one fixed id for every spawn and
        // checks nothing.
        create(class_2960.method_60655("fabric", "add_spawn")).add(ModificationPhase.ADDITIONS, selector,
                c -> c.getSpawnSettings().addSpawn(spawnGroup, new class_5483.class_1964(entityType, weight, minGroupSize, maxGroupSize)));
    }

    /** Runs every modification whose selector takes this biome, phase by phase in registration order. */
    public static Changes apply(class_5321<class_1959> biomeKey) {
        // Fabric API applies modifications to the biome registry by itself when a server starts.
        // This stub runs them only when apply is called, and it records the changes instead of
        // altering any biome.
        Changes changes = new Changes();
        BiomeSelectionContext selection = () -> biomeKey;
        List<Modification> all;
        synchronized (MODIFICATIONS) { all = List.copyOf(MODIFICATIONS); }
        for (ModificationPhase phase : ModificationPhase.values()) {
            for (Modification m : all) if (m.phase() == phase && m.selector().test(selection)) m.modifier().accept(selection, changes);
        }
        return changes;
    }

    public static final class BiomeModification {
        private final class_2960 id;

        private BiomeModification(class_2960 id) { this.id = id; }

        public BiomeModification add(ModificationPhase phase, Predicate<BiomeSelectionContext> selector, java.util.function.Consumer<BiomeModificationContext> modifier) {
            return add(phase, selector, (selection, context) -> modifier.accept(context));
        }

        public BiomeModification add(ModificationPhase phase, Predicate<BiomeSelectionContext> selector, BiConsumer<BiomeSelectionContext, BiomeModificationContext> modifier) {
            synchronized (MODIFICATIONS) { MODIFICATIONS.add(new Modification(id, phase, selector, modifier)); }
            return this;
        }
    }

    /** What the modifications did to one biome: features and carvers added per step, features removed, spawns added and removed. */
    public static final class Changes implements BiomeModificationContext, BiomeModificationContext.GenerationSettingsContext, BiomeModificationContext.SpawnSettingsContext {
        public final Map<class_2893.class_2895, List<class_5321<class_6796>>> addedFeatures = new LinkedHashMap<>();
        public final Set<class_5321<class_6796>> removedFeatures = new LinkedHashSet<>();
        public final Map<class_2893.class_2894, List<class_5321<?>>> addedCarvers = new LinkedHashMap<>();
        public final Map<class_1311, List<class_5483.class_1964>> addedSpawns = new LinkedHashMap<>();
        public final Set<class_1299<?>> removedSpawnTypes = new LinkedHashSet<>();

        @Override public GenerationSettingsContext getGenerationSettings() { return this; }
        @Override public SpawnSettingsContext getSpawnSettings() { return this; }

        @Override public boolean removeFeature(class_5321<class_6796> key) {
            boolean removed = false;
            for (List<class_5321<class_6796>> list : addedFeatures.values()) removed |= list.remove(key);
            return removedFeatures.add(key) || removed;
        }
        @Override public void addFeature(class_2893.class_2895 step, class_5321<class_6796> key) {
            removedFeatures.remove(key);
            addedFeatures.computeIfAbsent(step, s -> new ArrayList<>()).add(key);
        }
        @Override public void addCarver(class_2893.class_2894 step, class_5321<?> key) { addedCarvers.computeIfAbsent(step, s -> new ArrayList<>()).add(key); }
        @Override public void addSpawn(class_1311 group, class_5483.class_1964 entry) { addedSpawns.computeIfAbsent(group, g -> new ArrayList<>()).add(entry); }
        @Override public boolean removeSpawnsOfEntityType(class_1299<?> type) {
            boolean removed = false;
            for (List<class_5483.class_1964> list : addedSpawns.values()) removed |= list.removeIf(e -> e.field_9389 == type);
            return removedSpawnTypes.add(type) || removed;
        }
    }
}
