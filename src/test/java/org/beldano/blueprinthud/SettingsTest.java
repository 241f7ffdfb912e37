/*
 * Clicks through the settings screen opened with key C and its Advanced tab. It checks that a
 * chosen text colour and the toggles reach the drawn HUD, and that they come back in later client
 * processes through the config file.
 */
package org.beldano.blueprinthud;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The settings screen (key C) and what it saves. */
class SettingsTest {
    @TempDir
    Path gameDir;

    /** Types HEX into the text colour field and applies it, then turns on Compact Mode in the Advanced tab. */
    private static final String[] TEXT_COLOR_AND_COMPACT = {"key C", "mouse 30 120", "press", "type 00ff00", "mouse 140 120", "press",
            "mouse 100 15", "press", "mouse 30 65", "press", "key ESCAPE"};

    /**
     * Every run in one test shares this gameDir, so settings saved by one run are loaded by the
     * next.
     */
    private String run(String... lines) throws Exception {
        return StandInClient.run(gameDir, lines);
    }

    /**
     * Joins two input scripts, first and then more, so a shared sequence can be spliced between
     * other lines.
     */
    private static String[] then(String[] first, String... more) {
        String[] lines = Arrays.copyOf(first, first.length + more.length);
        System.arraycopy(more, 0, lines, first.length, more.length);
        return lines;
    }

    @Test
    void aColourAndAToggleReachTheHud() throws Exception {
        String out = run(then(then(new String[] {"/blueprint add minecraft:stone 3", "/blueprint add minecraft:dirt 3",
                "give minecraft:stone 1", "tick"}, TEXT_COLOR_AND_COMPACT), "frame"));
        // The typed 00ff00 is drawn as #FF00FF00, fully opaque. Compact mode puts the second row's
        // icon at y 58, 18 pixels below the first, where other tests show 26.
        assertTrue(out.contains("text 42,46 #FF00FF00 \"1 / 3\"\nitem minecraft:dirt 20,58"), out);
    }

    @Test
    void everythingSetSurvivesARestart() throws Exception {
        run(TEXT_COLOR_AND_COMPACT);
        // The clicks at 30,260 and 30,285 turn Progress Bar and Auto Complete off; on the Advanced
        // tab, 30,95 and 30,125 turn Time Estimation and Chest Highlighting on.
        run("key C", "mouse 30 260", "press", "mouse 30 285", "press", "mouse 100 15", "press", "mouse 30 95", "press", "mouse 30 125", "press");
        String out = run("/blueprint add minecraft:stone 3", "give minecraft:stone 3", "tick", "frame", "key C", "frame");
        // With Auto Complete off, 3 / 3 keeps the chosen text colour rather than the done row's
        // grey.
        assertTrue(out.contains("text 42,46 #FF00FF00 \"3 / 3\"\n"), out);
        for (String label : new String[] {"Progress Bar: OFF", "Auto Complete: OFF"}) assertTrue(out.contains(label), out);
        out = run("key C", "mouse 100 15", "press", "frame");
        for (String label : new String[] {"Compact Mode: ON", "Time Estimation: ON", "Chest Highlighting: ON"}) assertTrue(out.contains(label), out);
    }

    @Test
    void aBadHexChangesNothing() throws Exception {
        String out = run("/blueprint add minecraft:stone 3", "give minecraft:stone 1", "tick",
                "key C", "mouse 30 120", "press", "type nothex", "mouse 140 120", "press", "frame");
        assertTrue(out.contains("text 42,46 #FFFFFFFF \"1 / 3\""), out);
        // A refused hex leaves the count white and writes no config file.
        assertFalse(Files.exists(gameDir.resolve("config/blueprinthud_config.json")));
    }

    @Test
    void itemListAddsOnALeftClickAndColoursOnARightClick() throws Exception {
        // The left press on the result adds diamond with 64 required, and the right press (button
        // 1) sets that row's colour to 0000ff. After the search is emptied and the list scrolled,
        // the left press adds chest as a second row at y 66.
        String out = run("give minecraft:diamond 1", "tick", "key C", "mouse 850 50", "press", "type dia", "frame", "mouse 850 70", "press",
                "mouse 30 65", "press", "type 0000ff", "mouse 830 500", "press", "type x", "mouse 850 70", "press 1",
                "mouse 830 500", "press", "type 2", "mouse 850 50", "press", "type", "scroll -1", "mouse 850 70", "press 0", "key ESCAPE", "frame");
        assertTrue(out.contains("item minecraft:diamond 20,40\ntext 42,46 #FF0000FF \"1 / 64\""), out);
        assertTrue(out.contains("text 830,71 #FFFFFFFF \"diamond\""), out);
        assertTrue(out.contains("item minecraft:chest 20,66"), out);
    }
}
