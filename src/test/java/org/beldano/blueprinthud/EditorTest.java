/*
 * Scripts mouse and key lines into the editor opened with key B and into the add screen behind its
 * Add button. It then checks the HUD drawn in frames, the saved HUD position in the config file
 * and the saved list.
 */
package org.beldano.blueprinthud;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The editor (key B) and its add screen. */
class EditorTest {
    @TempDir
    Path gameDir;

    @Test
    void draggingMovesTheHudAndAnXRemovesARow() throws Exception {
        // The press at 30,50 grabs the HUD at its origin 20,40; the release at 130,150 keeps that
        // 10,10 offset, so the origin becomes 120,140. The press at 110,150 then lands on the
        // first row's X, drawn at 106,146, and removes stone.
        String out = StandInClient.run(gameDir, "/blueprint add minecraft:stone 3", "/blueprint add minecraft:dirt 4", "key B",
                "mouse 30 50", "press", "frame", "mouse 130 150", "frame", "release", "frame",
                "mouse 110 150", "press", "frame", "release", "key ESCAPE", "frame");
        assertTrue(out.contains("text 106,146 #FFFF5555 \"§cX\""), out);
        String config = Files.readString(gameDir.resolve("config/blueprinthud_config.json"));
        assertTrue(config.contains("\"x\": 120") && config.contains("\"y\": 140"), config);
        assertFalse(Files.readString(gameDir.resolve("config/blueprinthud_data.json")).contains("stone"));
        // The Add button sits at width / 2 - 50, height - 30, so 430,510 means a 960 by 540
        // screen; the frame printed after its last drawing must show dirt at the new origin and no
        // edit-mode banner.
        String afterEscape = out.substring(out.lastIndexOf("button 430,510 100,20 \"Add\""));
        assertTrue(afterEscape.contains("item minecraft:dirt 120,140") && !afterEscape.contains("EDIT MODE"), afterEscape);
    }

    @Test
    void addScreenSearchesAndAddsWithTheAmount() throws Exception {
        // 480,520 is inside the Add button (430 to 530 across, 510 to 530 down); 390,490 is inside
        // the amount field at 380,480, and 400,70 lands on the first result, drawn at 405,71.
        String out = StandInClient.run(gameDir, "key B", "mouse 480 520", "press",
                "mouse 400 50", "press", "type dia", "mouse 390 490", "press", "type 5", "mouse 400 70", "press", "frame");
        assertTrue(out.contains("text 405,71 #FFFFFFFF \"minecraft:diamond\""), out);
        assertFalse(out.contains("minecraft:dirt"), out);
        assertTrue(out.contains("item minecraft:diamond 20,40\ntext 42,46 #FFFF5555 \"0 / 5\""), out);
    }

    @Test
    void aNonNumberAmountShowsAnErrorAndAddsNothing() throws Exception {
        String out = StandInClient.run(gameDir, "key B", "mouse 480 520", "press",
                "mouse 390 490", "press", "type abc", "mouse 400 70", "press", "frame");
        // A non-number amount makes the field show !! and adds no row.
        assertTrue(out.contains("field* 380,480 50,20 \"!!\"\ntext 380,468 #FFAAAAAA \"Amount:\""), out);
        assertFalse(out.contains("item "), out);
    }
}
