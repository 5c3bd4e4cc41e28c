// Stand-in for Minecraft 1.21.1's LootPool (class_55), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;

/** Rolls: each roll picks one of the entries whose conditions hold, by weight. */
public class class_55 {
    private final List<class_79> entries;
    private final List<class_5341> conditions;
    private final List<class_117> functions;
    private final class_5658 rolls;
    private final class_5658 bonusRolls;

    private class_55(List<class_79> entries, List<class_5341> conditions, List<class_117> functions, class_5658 rolls, class_5658 bonusRolls) {
        this.entries = List.copyOf(entries);
        this.conditions = List.copyOf(conditions);
        this.functions = List.copyOf(functions);
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
    }

    public static class_56 method_347() { return new class_56(); }

    public List<class_79> standInEntries() { return entries; }
    public List<class_5341> standInConditions() { return conditions; }
    public List<class_117> standInFunctions() { return functions; }
    public class_5658 standInRolls() { return rolls; }

    public void method_341(Consumer<class_1799> out, class_47 context) {
        for (class_5341 c : conditions) if (!c.test(context)) return;
        Consumer<class_1799> sink = stack -> {
            class_1799 s = stack;
            for (BiFunction<class_1799, class_47, class_1799> f : functions) s = f.apply(s, context);
            out.accept(s);
        };
        // The roll count comes only from rolls; bonusRolls is never read, while Minecraft adds
        // bonus rolls times the context's luck.
        int n = rolls.method_366(context);
        for (int i = 0; i < n; i++) roll(sink, context);
    }

    private void roll(Consumer<class_1799> out, class_47 context) {
        List<class_79> candidates = new ArrayList<>();
        int total = 0;
        for (class_79 e : entries) {
            // The weight is used as given, with no quality or luck adjustment as in Minecraft.
            if (e.standInTest(context) && e.standInWeight() > 0) { candidates.add(e); total += e.standInWeight(); }
        }
        if (candidates.isEmpty()) return;
        // A random number is drawn even when only one candidate remains, whereas Minecraft
        // generates a lone candidate directly.
        int pick = context.method_294().method_43048(total);
        for (class_79 e : candidates) {
            pick -= e.standInWeight();
            if (pick < 0) { e.standInGenerate(context, out); return; }
        }
    }

    public static class class_56 {
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_117> functions = new ArrayList<>();
        private class_5658 rolls = class_44.method_32448(1.0F);
        private class_5658 bonusRolls = class_44.method_32448(0.0F);

        public class_56 method_352(class_5658 rolls) { this.rolls = rolls; return this; }
        public class_56 method_351(class_79.class_80<?> entry) { entries.add(entry.method_419()); return this; }
        public class_56 method_356(class_5341.class_210 condition) { conditions.add(condition.method_840()); return this; }
        public class_55 method_355() { return new class_55(entries, conditions, functions, rolls, bonusRolls); }
    }
}
