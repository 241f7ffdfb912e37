package org.beldano.blueprinthud.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import org.beldano.blueprinthud.blueprint.BlueprintManager;

/**
 * Client entrypoint that wires up every feature.
 */
@Environment(EnvType.CLIENT)
public class BlueprinthudClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // ================= INIT SYSTEMS =================

        // Command system
        BlueprintCommand.register();

        // Keybinds (B/C/H)
        BlueprintKeybinds.register();

        // Block tracking
        BlueprintBlockTracker.register();

        // Chest highlight (3D world outline)
        ChestHighlightRenderer.init();

        // Chest GUI overlay (shows matching items in open chest)
        ChestGuiOverlay.init();


        // ================= HUD RENDER LOOP =================

        HudRenderCallback.EVENT.register((ctx, tickCounter) -> {

            // Partial tick progress, passed on so the HUD renderer can interpolate.
            BlueprintHudRenderer.render(ctx, tickCounter.method_60638());
        });


        // ================= LOAD SAVED DATA =================

        BlueprintManager.load();
        BlueprintConfigManager.loadConfig();
    }
}
