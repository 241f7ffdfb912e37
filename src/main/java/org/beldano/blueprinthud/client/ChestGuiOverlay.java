/*
 * Adds a side panel to class_476 container screens that lists up to six stacks in the container
 * whose items BlueprintManager tracks. init hooks screen initialization and attaches an
 * after-render listener only to class_476 screens. That listener calls renderOverlay each frame,
 * which places the panel relative to the screen origin read through HandledScreenAccessor.
 */
package org.beldano.blueprinthud.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_476;
import net.minecraft.class_7923;

import org.beldano.blueprinthud.blueprint.BlueprintManager;
import org.beldano.blueprinthud.client.mixin.HandledScreenAccessor;

@Environment(EnvType.CLIENT)
public class ChestGuiOverlay {

    public static void init() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {

            // Every other screen type gets no after-render listener.
            if (!(screen instanceof class_476 chestScreen)) return;

            ScreenEvents.afterRender(screen).register(
                    (s, ctx, mouseX, mouseY, delta) ->
                            renderOverlay(chestScreen, ctx)
            );
        });
    }

    private static void renderOverlay(class_476 screen, class_332 ctx) {

        class_1263 inv = screen.method_17577().method_7629();
        var acc = (HandledScreenAccessor) screen;

        class_310 mc = class_310.method_1551();

        // The panel sits 22 pixels left of the container's left edge and 18 below its top, with
        // one 18-pixel row per drawn stack.
        int x = acc.getX() - 22;
        int y = acc.getY() + 18;

        int drawn = 0;

        for (int i = 0; i < inv.method_5439(); i++) {

            class_1799 stack = inv.method_5438(i);
            if (stack.method_7960()) continue;

            class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
            // Matching is per slot, so one item split across several slots shows once per slot.
            if (!BlueprintManager.isTracked(id)) continue;

            // Background
            ctx.method_25294(
                    x - 2,
                    y - 2 + (drawn * 18),
                    x + 18,
                    y + 16 + (drawn * 18),
                    0x6600FF00
            );

            // Item icon
            ctx.method_51427(stack, x, y + (drawn * 18));

            // Count
            ctx.method_51433(
                    mc.field_1772,
                    String.valueOf(stack.method_7947()),
                    x + 10,
                    y + (drawn * 18) + 9,
                    0xFF00FF00,
                    true);

            drawn++;
            // Caps the panel at six rows: the sixth match (drawn = 5) ends at y + 16 + 90 = y +
            // 106, and later matches are not shown.
            if (drawn >= 6) break;
        }
    }
}
