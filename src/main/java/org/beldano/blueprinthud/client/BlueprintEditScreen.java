package org.beldano.blueprinthud.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Holds the HUD's edit mode while open; dragging the HUD and deleting rows happen in
 * BlueprintHudRenderer.
 */
@Environment(EnvType.CLIENT)
public class BlueprintEditScreen extends class_437 {

    public BlueprintEditScreen() {
        super(class_2561.method_43470("Blueprint Editor"));
    }

    @Override
    protected void method_25426() {
        // The HUD is in edit mode only while this screen is open; method_25432 clears the flag
        // again.
        BlueprintHudRenderer.editMode = true;

        // Centred at the bottom: x = width / 2 - 50 for a 100-wide button, y 30 up. At 960 by 540
        // that gives 430,510.
        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Add"),
                                b -> class_310.method_1551().method_1507(new BlueprintAddScreen())
                        )
                        .method_46433(this.field_22789 / 2 - 50, this.field_22790 - 30)
                        .method_46437(100, 20)
                        .method_46431()
        );
    }

    @Override
    public void method_25432() {
        // Without this the HUD would keep its drag and delete handling after the screen goes.
        BlueprintHudRenderer.editMode = false;
    }

    /**
     * Draws nothing, so the HUD stays visible under the editor.
     */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
