/* Replacement for Brigadier's CommandContext: the parsed arguments. */
package com.mojang.brigadier.context;

import java.util.HashMap;
import java.util.Map;

public class CommandContext<S> {
    public final Map<String, Object> arguments = new HashMap<>();

    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (value == null) throw new IllegalArgumentException("No such argument '" + name + "'");
        // A wrong or primitive class throws ClassCastException here; Brigadier maps primitives to
        // wrappers and throws IllegalArgumentException.
        return clazz.cast(value);
    }
}
