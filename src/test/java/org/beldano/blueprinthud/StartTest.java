/*
 * Checks that the client starts up with the mod's command and its keys H, C and B registered,
 * keeps running when the saved list file is cut off, and makes one data pack when started with
 * --datagen.
 */
package org.beldano.blueprinthud;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path gameDir;

    @Test
    void entrypointsRegisterTheCommandAndTheThreeKeys() throws Exception {
        String out = StandInClient.run(gameDir, "/blueprint clear", "key H", "key C", "frame", "key ESCAPE", "key B", "frame");
        assertTrue(out.contains("Blueprint HUD loaded"), out);
        // No printed line may contain "error", so clearing an empty list must not be refused.
        assertFalse(out.contains("error"), out);
        assertTrue(out.contains("actionbar \"Chest Highlighting: ON\""), out);
        assertTrue(out.contains("button 95,10 80,20 \"Advanced\""), out);
        assertTrue(out.contains("\"✦ EDIT MODE ✦\""), out);
    }

    @Test
    void aTruncatedListFileLeavesTheClientRunning() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // The JSON breaks off inside a key, so it cannot be read, yet a new row must still be
        // added and drawn.
        Files.writeString(gameDir.resolve("config/blueprinthud_data.json"), "[{\"blockId\": \"minecraft:stone\", \"requ");
        String out = StandInClient.run(gameDir, "/blueprint add minecraft:dirt 4", "frame");
        assertTrue(out.contains("item minecraft:dirt 20,40"), out);
    }

    @Test
    void dataGenerationCreatesItsPack() throws Exception {
        // start passes its own program arguments, here with --datagen, and sends no input lines.
        String out = StandInClient.start(List.of("--gameDir", gameDir.toString(), "--datagen"));
        assertTrue(out.contains("datagen packs 1"), out);
    }
}
