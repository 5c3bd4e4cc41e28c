// Stand-in for Minecraft 1.21.1's ConditionalLootFunction (class_120), for the mods in this repository.
package net.minecraft;

import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;

/** A loot function that only applies when all its conditions hold. */
public abstract class class_120 implements class_117 {
    protected final List<class_5341> field_1047;

    protected class_120(List<class_5341> conditions) { this.field_1047 = List.copyOf(conditions); }

    protected static <T extends class_120> Products.P1<RecordCodecBuilder.Mu<T>, List<class_5341>> method_53344(RecordCodecBuilder.Instance<T> instance) {
        return instance.group(class_5341.CODEC.listOf().optionalFieldOf("conditions", List.of()).forGetter(function -> function.field_1047));
    }

    @Override public abstract class_5339<? extends class_120> method_29321();

    protected abstract class_1799 method_522(class_1799 stack, class_47 context);

    @Override public final class_1799 apply(class_1799 stack, class_47 context) {
        for (class_5341 condition : field_1047) if (!condition.test(context)) return stack;
        return method_522(stack, context);
    }

    public List<class_5341> standInConditions() { return field_1047; }

    public abstract static class class_121<T extends class_121<T>> implements class_117.class_118 {
        private final List<class_5341> conditions = new ArrayList<>();

        public T method_840(class_5341.class_210 condition) { conditions.add(condition.method_840()); return method_523(); }
        protected abstract T method_523();
        /**
         * Hands out the builder's live list, where the game's builder builds a new immutable list
         * on each call; the constructor copies it either way.
         */
        protected List<class_5341> method_526() { return conditions; }
    }
}
