/* Replacement for Brigadier's LiteralCommandNode. */
package com.mojang.brigadier.tree;

import java.util.List;

import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String name, Command<S> command, List<CommandNode<S>> children) {
        super(name, null, command, children);
    }
}
