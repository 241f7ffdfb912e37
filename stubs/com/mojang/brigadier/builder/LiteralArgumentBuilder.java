/* Replacement for Brigadier's LiteralArgumentBuilder. */
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    /**
     * Public here; Brigadier makes this constructor protected behind literal(name).
     */
    public LiteralArgumentBuilder(String literal) {
        super(literal, null);
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }

    @Override
    public LiteralCommandNode<S> build() {
        return (LiteralCommandNode<S>) super.build();
    }
}
