// Stand-in for Minecraft 1.21.1's EntityPropertiesLootCondition (class_215), for the mods in this repository.
package net.minecraft;

/** Holds when the context's entity of the given target matches the predicate. */
public record class_215(class_2048 predicate, class_47.class_50 entity) implements class_5341 {
    public static final class_5342 TYPE = new class_5342(null);

    public static class_5341.class_210 method_917(class_47.class_50 target, class_2048.class_2049 predicate) {
        return () -> new class_215(predicate.method_8920(), target);
    }

    @Override public boolean test(class_47 context) {
        class_1297 e = context.standInEntity(entity);
        class_243 origin = context.standInOrigin() != null ? context.standInOrigin() : e == null ? null : e.method_19538();
        return predicate.method_8914(context.method_299(), origin, e);
    }

    @Override public class_5342 method_29325() { return TYPE; }
}
