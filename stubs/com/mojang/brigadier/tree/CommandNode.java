/* Replacement for Brigadier's CommandNode: a literal word or a typed argument, with its children. */
package com.mojang.brigadier.tree;

import java.util.List;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

/**
 * This stub is concrete with public fields, while Brigadier's CommandNode is abstract.
 */
public class CommandNode<S> {
    public final String name;
    /** Null for a literal. */
    public final ArgumentType<?> type;
    public final Command<S> command;
    public final List<CommandNode<S>> children;

    public CommandNode(String name, ArgumentType<?> type, Command<S> command, List<CommandNode<S>> children) {
        this.name = name;
        this.type = type;
        this.command = command;
        this.children = children;
    }
}
