/* Replacement for Brigadier's CommandDispatcher: parses the input along the registered tree and runs its command. */
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
    private final List<CommandNode<S>> roots = new ArrayList<>();

    /**
     * Each call adds a separate root. Brigadier merges a literal registered twice into one node,
     * but here the first root with that word wins and the later root's children are never reached.
     */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        roots.add(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        CommandContext<S> context = new CommandContext<>();
        List<CommandNode<S>> candidates = roots;
        CommandNode<S> node = null;
        while (node == null || reader.canRead()) {
            if (node != null) reader.skip(); // the space after the previous word
            node = parseOne(candidates, reader, context);
            candidates = node.children;
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command", reader);
        return node.command.run(context);
    }

    /** The first child that reads the next word; an argument's own error wins over "incorrect argument". */
    private CommandNode<S> parseOne(List<CommandNode<S>> candidates, StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
        int start = reader.getCursor();
        CommandSyntaxException error = null;
        // Children are tried in insertion order and the first that parses wins. Brigadier instead
        // takes a literal matching the next word ahead of any argument, and weighs every parse
        // that succeeds.
        for (CommandNode<S> child : candidates) {
            reader.setCursor(start);
            if (child.type == null) {
                if (reader.readUnquotedString().equals(child.name)) return child;
                continue;
            }
            try {
                Object value = child.type.parse(reader);
                if (!reader.canRead() || reader.peek() == ' ') {
                    context.arguments.put(child.name, value);
                    return child;
                }
                error = new CommandSyntaxException("Expected whitespace to end one argument", reader);
            } catch (CommandSyntaxException e) {
                error = e;
            }
        }
        reader.setCursor(start);
        throw error != null ? error : new CommandSyntaxException(candidates.isEmpty() ? "Incorrect argument for command" : "Unknown or incomplete command", reader);
    }
}
