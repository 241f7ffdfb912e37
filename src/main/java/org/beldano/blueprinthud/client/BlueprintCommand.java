/*
 * Registers the client command blueprint with two branches: add, which takes an id and a count of
 * at least 1, and clear. Both delegate to BlueprintManager, which saves after each change.
 */
package org.beldano.blueprinthud.client;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2232;
import net.minecraft.class_2960;

import org.beldano.blueprinthud.blueprint.BlueprintManager;

@Environment(EnvType.CLIENT)
public class BlueprintCommand {
    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("blueprint")
                    .then(ClientCommandManager.literal("add")
                        .then(ClientCommandManager.argument("block", class_2232.method_9441())
                            .then(ClientCommandManager.argument("count", IntegerArgumentType.integer(1))
                                .executes(ctx -> {
                                    class_2960 id = ctx.getArgument("block", class_2960.class);
                                    // IntegerArgumentType.integer(1) has already rejected zero and
                                    // negative counts before this runs.
                                    int count = IntegerArgumentType.getInteger(ctx, "count");
                                    // Appends without looking for an existing entry, so repeating
                                    // the command for one id gives two rows.
                                    BlueprintManager.add(id, count);
                                    // Returning 1 reports one success to the Brigadier dispatcher.
                                    return 1;
                                })
                            )
                        )
                    )
                    .then(ClientCommandManager.literal("clear")
                        .executes(ctx -> {
                            // Removes every entry and overwrites the saved file.
                            BlueprintManager.clear();
                            return 1;
                        })
                    )
            );
        });
    }
}
