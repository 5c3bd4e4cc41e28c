// Stand-in for Minecraft 1.21.1's SensorType (class_4149), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class class_4149<U extends class_4148<?>> {
    /**
     * Only three sensor types are registered here; the game registers many more.
     */
    public static final class_4149<class_4148<class_1309>> field_18465 = register("dummy", Dummy::new);
    public static final class_4149<class_4148<class_1309>> field_18466 = register("nearest_living_entities", LivingEntities::new);
    public static final class_4149<class_4148<class_1309>> field_18469 = register("hurt_by", HurtBy::new);

    private final Supplier<U> factory;

    public class_4149(Supplier<U> factory) { this.factory = factory; }
    public U method_19102() { return factory.get(); }

    private static <U extends class_4148<?>> class_4149<U> register(String id, Supplier<U> factory) {
        return class_2378.method_10230(class_7923.field_41130, class_2960.method_60656(id), new class_4149<>(factory));
    }

    private static final class Dummy extends class_4148<class_1309> {
        @Override protected void method_19101(class_3218 world, class_1309 entity) {}
        @Override public Set<class_4140<?>> method_19099() { return Set.of(); }
    }

    private static final class LivingEntities extends class_4148<class_1309> {
        @Override
        protected void method_19101(class_3218 world, class_1309 entity) {
            double r = entity.method_45325(class_5134.field_23717);
            List<class_1309> list = new ArrayList<>(world.method_8390(class_1309.class, entity.method_5829().method_1009(r, r, r), e -> e != entity && e.method_5805()));
            list.sort(Comparator.comparingDouble(entity::method_5858));
            entity.method_18868().method_18878(class_4140.field_18441, list);
            entity.method_18868().method_18878(class_4140.field_18442, new class_6670(entity, list));
        }
        @Override public Set<class_4140<?>> method_19099() { return Set.of(class_4140.field_18441, class_4140.field_18442); }
    }

    private static final class HurtBy extends class_4148<class_1309> {
        @Override
        protected void method_19101(class_3218 world, class_1309 entity) {
            class_4095<?> brain = entity.method_18868();
            class_1282 source = entity.method_6081();
            if (source != null) {
                brain.method_18878(class_4140.field_18451, source);
                if (source.method_5529() instanceof class_1309 attacker) brain.method_18878(class_4140.field_18452, attacker);
            } else {
                brain.method_18875(class_4140.field_18451);
            }
            brain.method_46873(class_4140.field_18452).ifPresent(attacker -> {
                if (!attacker.method_5805() || attacker.method_37908() != world) brain.method_18875(class_4140.field_18452);
            });
        }
        @Override public Set<class_4140<?>> method_19099() { return Set.of(class_4140.field_18451, class_4140.field_18452); }
    }
}
