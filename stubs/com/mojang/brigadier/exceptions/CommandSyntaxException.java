/* Replacement for Brigadier's CommandSyntaxException: says what was wrong and where. */
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message, StringReader reader) {
        // Brigadier also appends the input near the cursor to this message.
        super(message + " at position " + reader.getCursor());
    }
}
