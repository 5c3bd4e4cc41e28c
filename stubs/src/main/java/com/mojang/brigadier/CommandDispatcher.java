// Stand-in for Brigadier's CommandDispatcher, for the mods in this repository.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

/** Holds the command tree; execute walks it word by word (literals, then arguments) and runs the last node's command. */
public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() { return root; }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // A leading slash is dropped here, which Brigadier's own execute does not do.
        StringReader reader = new StringReader(input.startsWith("/") ? input.substring(1) : input);
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> node = root;
        CommandSyntaxException failure = null;
        while (true) {
            reader.skipWhitespace();
            if (!reader.canRead()) break;
            CommandNode<S> next = null;
            int start = reader.getCursor();
            // The first usable child in getChildren order that reads a whole word is taken with no
            // backtracking, whereas Brigadier prefers a matching literal, tries the other children
            // and keeps the best parse.
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.canUse(source)) continue;
                reader.setCursor(start);
                if (child instanceof LiteralCommandNode<S> literal) {
                    String word = reader.readUnquotedString();
                    if (word.equals(literal.getLiteral()) && endOfWord(reader)) { next = child; break; }
                } else if (child instanceof ArgumentCommandNode<S, ?> argument) {
                    try {
                        Object value = argument.getType().parse(reader);
                        if (endOfWord(reader)) { arguments.put(argument.getName(), value); next = child; break; }
                    } catch (CommandSyntaxException e) {
                        failure = e;
                    }
                }
            }
            if (next == null) {
                reader.setCursor(start);
                if (failure != null) throw failure;
                throw new SimpleCommandExceptionType(() -> "Unknown or incomplete command").createWithContext(reader);
            }
            node = next;
        }
        if (node.getCommand() == null) throw new SimpleCommandExceptionType(() -> "Unknown or incomplete command").createWithContext(reader);
        return node.getCommand().run(new CommandContext<>(source, input, arguments));
    }

    private static boolean endOfWord(StringReader reader) { return !reader.canRead() || reader.peek() == ' '; }
}
