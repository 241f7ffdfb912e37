/*
 * Each frame, after entities are rendered and while BlueprintManager.highlightChests is on, draws
 * an outline box around each position ChestScanner returns for radius 8. Positions come from the
 * scanner's cache, and each one is re-read from the world before drawing.
 */
package org.beldano.blueprinthud.client;

import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_863;

import org.beldano.blueprinthud.blueprint.BlueprintManager;

@Environment(EnvType.CLIENT)
public class ChestHighlightRenderer {

    public static void init() {

        WorldRenderEvents.AFTER_ENTITIES.register(context -> {

            // ===== CHECK TOGGLE =====
            if (!BlueprintManager.highlightChests) return;

            class_310 mc = class_310.method_1551();

            class_638 world = mc.field_1687;
            if (world == null || mc.field_1724 == null) return;

            // The scanner is throttled, so these positions can be up to 500 ms old; returning on
            // an empty set also happens before the matrix push.
            Set<class_2338> chests = ChestScanner.getCached(mc, 8);
            if (chests.isEmpty()) return;

            // Translating the matrices by minus this position below lets each box be given in
            // world coordinates.
            class_243 cam = mc.field_1773.method_19418().method_19326();

            class_4587 matrices = context.matrices();
            class_4597 consumers = context.consumers();

            // Every path after this push reaches the pop at the end, because the loop only skips
            // positions with continue, so the matrix stack stays balanced.
            matrices.method_22903();

            matrices.method_22904(
                    -cam.field_1352,
                    -cam.field_1351,
                    -cam.field_1350
            );

            // The set is the scanner's shared cache; the block state is read again for each
            // position because the block may have changed since the scan.
            for (class_2338 pos : chests) {

                class_2680 state = world.method_8320(pos);
                // A chest broken since the last scan leaves an empty outline, which has no bounds.
                class_265 shape = state.method_26218(world, pos);
                if (shape.method_1110()) continue;

                class_238 box = shape
                        .method_1107()
                        .method_996(pos)
                        .method_1014(0.02);

                class_863.method_23102(
                        matrices,
                        consumers,
                        box,
                        0f,
                        1f,
                        0f,
                        1f
                );
            }

            matrices.method_22909();
        });
    }
}
