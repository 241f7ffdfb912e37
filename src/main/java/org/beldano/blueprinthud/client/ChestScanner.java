/*
 * Finds chest block entities holding any tracked item in a cube around the position from
 * mc.field_1724, and caches the result. Calls within 500 ms of the last scan return the cache
 * unchanged, so a per-frame caller such as ChestHighlightRenderer rescans at most about twice a
 * second.
 */
package org.beldano.blueprinthud.client;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_310;
import net.minecraft.class_638;

import org.beldano.blueprinthud.blueprint.BlueprintManager;

@Environment(EnvType.CLIENT)
public class ChestScanner {

    /**
     * The same set is returned to every caller and cleared on each rescan, so callers must not
     * keep it or change it.
     */
    private static final Set<class_2338> CACHE = new HashSet<>();
    /**
     * Starts at 0, so the first call always scans.
     */
    private static long lastScan = 0;

    public static Set<class_2338> getCached(class_310 mc, int radius) {

        long now = System.currentTimeMillis();

        if (now - lastScan < 500) {
            return CACHE;
        }

        CACHE.clear();
        // Set before the null check, so a missing world also blocks rescans for the next 500 ms.
        lastScan = now;

        class_638 world = mc.field_1687;
        if (world == null || mc.field_1724 == null) return CACHE;

        class_2338 center = mc.field_1724.method_24515();

        // A cube with side 2 * radius + 1: radius 8 checks 17 * 17 * 17 = 4913 positions per scan.
        class_2338.method_10097(
                center.method_10069(-radius, -radius, -radius),
                center.method_10069(radius, radius, radius)
        ).forEach(pos -> {

            class_2586 be = world.method_8321(pos);
            if (be instanceof class_2595 chest) {

                if (containsTrackedItem(chest)) {
                    CACHE.add(pos.method_10062());
                }
            }
        });

        return CACHE;
    }

    /**
     * Returns true at the first non-empty stack whose item is tracked; a chest with only empty
     * slots returns false.
     */
    private static boolean containsTrackedItem(class_2595 chest) {
        for (int i = 0; i < chest.method_5439(); i++) {

            class_1799 stack = chest.method_5438(i);
            if (stack.method_7960()) continue;

            if (BlueprintManager.isTracked(stack.method_7909())) {
                return true;
            }
        }
        return false;
    }
}
