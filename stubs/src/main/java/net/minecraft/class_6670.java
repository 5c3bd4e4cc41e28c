// Stand-in for Minecraft 1.21.1's LivingTargetCache (class_6670), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_6670 {
    private final List<class_1309> entities;
    private final class_1309 owner;

    /**
     * The owner is stored but never used. Minecraft's cache also tests each entity against the
     * owner's targeting check before any query returns or counts it.
     */
    public class_6670(class_1309 owner, List<class_1309> entities) { this.owner = owner; this.entities = List.copyOf(entities); }

    public Optional<class_1309> method_38975(Predicate<class_1309> predicate) { return entities.stream().filter(predicate).findFirst(); }
    public Iterable<class_1309> method_38978(Predicate<class_1309> predicate) { return () -> entities.stream().filter(predicate).iterator(); }
    public Stream<class_1309> method_38980(Predicate<class_1309> predicate) { return entities.stream().filter(predicate); }
    public boolean method_38972(class_1309 entity) { return entities.contains(entity); }
    public boolean method_38981(Predicate<class_1309> predicate) { return entities.stream().anyMatch(predicate); }
}
