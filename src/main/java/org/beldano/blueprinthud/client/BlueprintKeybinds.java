/*
 * Registers three key bindings (B, C and H) and polls them at the end of every client tick while
 * client.field_1724 is set. B opens BlueprintEditScreen, or closes it when it is already the
 * current screen. H flips the static BlueprintManager.highlightChests flag, which the settings
 * screen also toggles, and reports the new state. C opens BlueprintSettingsScreen only when no
 * screen is open.
 */
package org.beldano.blueprinthud.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import org.lwjgl.glfw.GLFW;

import org.beldano.blueprinthud.blueprint.BlueprintManager;

@Environment(EnvType.CLIENT)
public class BlueprintKeybinds {

    /**
     * Assigned only in register, before the tick handler is registered there, so they are never
     * null when the handler reads them.
     */
    private static class_304 editKey;
    private static class_304 settingsKey;
    private static class_304 chestKey;

    public static void register() {

        // ================= KEYBINDS =================
        editKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.blueprinthud.edit",
                        GLFW.GLFW_KEY_B,
                        class_304.class_11900.field_62556
                )
        );

        settingsKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.blueprinthud.colors",
                        GLFW.GLFW_KEY_C,
                        class_304.class_11900.field_62556
                )
        );
        chestKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.blueprinthud.chest_highlight",
                        GLFW.GLFW_KEY_H,
                        class_304.class_11900.field_62556
                )
        );


        // ================= TICK HANDLER =================
        ClientTickEvents.END_CLIENT_TICK.register(client -> {

            // The handler does nothing while client.field_1724 is null, and the chest message
            // below calls a method on it.
            if (client.field_1724 == null) return;

            // ---------- TOGGLE BLUEPRINT EDITOR ----------
            while (editKey.method_1436()) {

                if (client.field_1755 instanceof BlueprintEditScreen) {
                    client.method_1507(null);
                } else {
                    client.method_1507(new BlueprintEditScreen());
                }

            }
            // ---------- TOGGLE CHEST HIGHLIGHT ----------
            while (chestKey.method_1436()) {

                // The flag is flipped before the message is built, so the text shows the new
                // state.
                BlueprintManager.highlightChests = !BlueprintManager.highlightChests;

                client.field_1724.method_7353(
                        class_2561.method_43470(
                                "Chest Highlighting: " +
                                        (BlueprintManager.highlightChests ? "ON" : "OFF")
                        ),
                        true
                );

            }

            // ---------- OPEN SETTINGS ----------
            while (settingsKey.method_1436()) {

                // Opens settings only when there is no screen at all; presses made while another
                // screen is open still end the loop but change nothing.
                if (client.field_1755 == null) {
                    client.method_1507(new BlueprintSettingsScreen());
                }
            }
        });
    }
}
