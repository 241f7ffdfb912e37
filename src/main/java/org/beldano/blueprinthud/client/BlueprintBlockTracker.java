/*
 * On each client tick, sums stack counts per item id across every inventory slot and passes the
 * map and the player's alive state to BlueprintManager.updateLiveCounts. A fresh map is built
 * every tick because the manager keeps the reference it receives.
 */
package org.beldano.blueprinthud.client;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.beldano.blueprinthud.blueprint.BlueprintManager;

@Environment(EnvType.CLIENT)
public class BlueprintBlockTracker {
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no player nothing is counted, so the manager keeps its previous counts.
            if (client.field_1724 == null) return;

            // Stacks of the same item in different slots add together, for example 64 and 10 give
            // 74.
            Map<class_2960, Integer> currentCounts = new HashMap<>();
            for (int i = 0; i < client.field_1724.method_31548().method_5439(); i++) {
                class_1799 stack = client.field_1724.method_31548().method_5438(i);
                if (!stack.method_7960()) {
                    class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
                    currentCounts.put(id, currentCounts.getOrDefault(id, 0) + stack.method_7947());
                }
            }

            // Detect death: player not alive
            boolean isPlayerDead = !client.field_1724.method_5805();

            BlueprintManager.updateLiveCounts(currentCounts, isPlayerDead);
        });
    }
}
