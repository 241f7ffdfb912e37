/* Stand-in for Minecraft's IdentifierArgumentType: reads "ns:path" made of id characters. */
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2232 implements ArgumentType<class_2960> {
    public static class_2232 method_9441() {
        return new class_2232();
    }

    @Override
    public class_2960 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_-.:/".indexOf(reader.peek()) >= 0) {
            reader.skip();
        }
        if (reader.getCursor() == start || reader.canRead() && reader.peek() != ' ') {
            throw new CommandSyntaxException("Invalid identifier", reader);
        }
        // Here a second colon stays in the path; Minecraft rejects that identifier.
        return class_2960.method_60654(reader.getString().substring(start, reader.getCursor()));
    }
}
