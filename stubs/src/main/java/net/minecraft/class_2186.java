// Stand-in for Minecraft 1.21.1's EntityArgumentType (class_2186), for the mods in this repository.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Player selectors: @a, @p, @s, @r or a player name. The parsed value is the selector text. */
public class class_2186 implements ArgumentType<String> {
    private final boolean singleTarget;
    private final boolean playersOnly;

    private class_2186(boolean singleTarget, boolean playersOnly) {
        this.singleTarget = singleTarget;
        this.playersOnly = playersOnly;
    }

    public static class_2186 method_9308() { return new class_2186(false, true); }

    @Override public String parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        String text = reader.getString().substring(start, reader.getCursor());
        if (text.isEmpty()) throw new SimpleCommandExceptionType(class_2561.method_43471("argument.entity.invalid")).createWithContext(reader);
        return text;
    }

    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        class_2168 source = context.getSource();
        List<class_3222> all = source.method_9211().method_3760().method_14571();
        List<class_3222> result = new ArrayList<>();
        switch (selector) {
            // @e counts as all players here; Minecraft rejects @e in a players-only argument at
            // parse time.
            case "@a", "@e" -> result.addAll(all);
            case "@s" -> { if (source.method_44023() != null) result.add(source.method_44023()); }
            case "@p" -> {
                class_243 pos = source.method_9222();
                all.stream().min((a, b) -> Double.compare(a.method_19538().method_1025(pos), b.method_19538().method_1025(pos))).ifPresent(result::add);
            }
            case "@r" -> { if (!all.isEmpty()) result.add(all.get(source.method_9225().method_8409().method_43048(all.size()))); }
            default -> {
                for (class_3222 p : all) if (p.method_5477().getString().equals(selector)) result.add(p);
            }
        }
        if (result.isEmpty()) throw new SimpleCommandExceptionType(class_2561.method_43471("argument.entity.notfound.player")).create();
        return result;
    }

}
