/* Replacement for Brigadier's ArgumentBuilder: collects a node's children and command. */
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

/**
 * Brigadier's builder also has requires, redirect and fork; with none of them here, no command can
 * be limited to some sources.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<?> type;
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Command<S> command;

    protected ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    protected abstract T getThis();

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument);
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public CommandNode<S> build() {
        List<CommandNode<S>> children = new ArrayList<>();
        for (ArgumentBuilder<S, ?> argument : arguments) children.add(argument.build());
        return type == null ? new LiteralCommandNode<>(name, command, children) : new CommandNode<>(name, type, command, children);
    }
}
