/*
 * Drives a fresh client process through chat commands, give, tick, die and frame input lines, then
 * checks the HUD lines it prints and the JSON list it saves under the temporary game directory.
 * Each StandInClient.run starts a new process, so nothing outlives a run but the files left in
 * gameDir.
 */
package org.beldano.blueprinthud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The list's commands, the HUD rows and the inventory tracking. */
class BlueprintListTest {
    /**
     * JUnit gives each test method its own empty directory, so saved lists never carry over from
     * one test to another.
     */
    @TempDir
    Path gameDir;

    /**
     * Files.readString throws NoSuchFileException when no list was written, so call this only
     * after a command that saves.
     */
    private String savedList() throws Exception {
        return Files.readString(gameDir.resolve("config/blueprinthud_data.json"));
    }

    @Test
    void addSavesTheRowAndTheHudShowsIt() throws Exception {
        String out = StandInClient.run(gameDir, "/blueprint add minecraft:stone 3", "frame");
        // The first row's icon sits at the HUD origin, 20,40 until the HUD is dragged.
        assertTrue(out.contains("item minecraft:stone 20,40"), out);
        // The saved JSON is pretty-printed, hence \\s* between the two fields; (?s) lets .* cross
        // line breaks.
        assertTrue(savedList().matches("(?s).*\"blockId\": \"minecraft:stone\",\\s*\"required\": 3,.*"), savedList());
    }

    @Test
    void clearEmptiesTheListAndSavesIt() throws Exception {
        String out = StandInClient.run(gameDir, "/blueprint add minecraft:stone 3", "/blueprint clear", "frame");
        assertFalse(out.contains("item "), out);
        // Clearing still writes the file, as the bare array [] with no whitespace.
        assertEquals("[]", savedList());
    }

    @Test
    void malformedCommandsAreRefused() throws Exception {
        String out = StandInClient.run(gameDir, "/blueprint add minecraft:stone 0", "/blueprint add minecraft:stone", "/blueprint remove");
        // The three refusals are an amount of 0 below the minimum of 1, an add with no amount and
        // a remove with no argument; the missing file shows that no refused command saves.
        assertEquals(3, out.lines().filter(line -> line.startsWith("error ")).count(), out);
        assertTrue(out.contains("error Integer must not be less than 1, found 0"), out);
        assertFalse(Files.exists(gameDir.resolve("config/blueprinthud_data.json")));
    }

    @Test
    void hudDrawsCountsBarsAndDoneRows() throws Exception {
        String out = StandInClient.run(gameDir, "/blueprint add minecraft:stone 3", "/blueprint add minecraft:dirt 5",
                "give minecraft:stone 2", "tick", "frame", "give minecraft:stone 1", "tick", "frame");
        // The bar track runs from x 42 to 122, 80 pixels wide; at 2 of 3 the fill is 80 × 2 / 3 =
        // 53.33, which gives 53, so the fill ends at 42 + 53 = 95.
        assertTrue(out.contains("text 42,46 #FFFFFFFF \"2 / 3\"\nfill 42,58 122,60 #FF333333\nfill 42,58 95,60 #FF55AAFF"), out);
        // The second row's text is drawn 26 pixels below the first (46 to 72).
        assertTrue(out.contains("text 42,72 #FFFF5555 \"0 / 5\""), out);
        // At 3 of 3 the row counts as done: the count changes colour, a line is struck through it
        // and a check mark follows at 77,46.
        assertTrue(out.contains("text 42,46 #FF888888 \"3 / 3\"\nfill 41,50 73,51 #AAFF0000\ntext 77,46 #FF55FF55 \"✔\""), out);
    }

    @Test
    void enoughSummedStacksCompleteARowUntilDeath() throws Exception {
        // 70 is more than one stack of 64, so the count has to add up stacks; the tick between
        // giving and taking back the 70 marks the row done, and die then undoes that.
        String out = StandInClient.run(gameDir, "/blueprint add minecraft:stone 70", "give minecraft:stone 70", "tick",
                "give minecraft:stone -70", "tick", "frame", "die", "tick", "frame");
        // Splitting on the only row's icon puts the first frame in frames[1], which runs on
        // through the output of die and tick up to the second frame in frames[2].
        String[] frames = out.split("item minecraft:stone");
        assertTrue(frames[1].contains("#FF888888 \"0 / 70\""), out);
        assertTrue(frames[1].contains("\"⚠ PROGRESS RESET DUE TO DEATH ⚠\""), out);
        assertTrue(frames[2].contains("#FFFF5555 \"0 / 70\""), out);
        assertTrue(savedList().contains("\"isMarkedDone\": false"), savedList());
    }

    @Test
    void timeEstimateFollowsTheGatheringRate() throws Exception {
        // 100,15 falls inside the Advanced button (95,10, 80 by 20), and 30,95 there turns Time
        // Estimation on; two gives of 10, a tick apart, then give a gathering rate.
        String out = StandInClient.run(gameDir, "/blueprint add minecraft:stone 100", "key C", "mouse 100 15", "press",
                "mouse 30 95", "press", "key ESCAPE", "tick", "give minecraft:stone 10", "tick", "give minecraft:stone 10", "tick", "frame");
        // Only the form of the estimate is checked: optional minutes, then seconds.
        assertTrue(out.matches("(?s).*text 42,62 #FFAAAAAA \"⏳ (\\d+m )?\\d+s\".*"), out);
    }

    @Test
    void theListComesBackAtTheNextStart() throws Exception {
        // The first process saves the list and exits; the second only draws a frame, so its row
        // can come only from the file in gameDir.
        StandInClient.run(gameDir, "/blueprint add minecraft:stone 3");
        String out = StandInClient.run(gameDir, "frame");
        assertTrue(out.contains("item minecraft:stone 20,40\ntext 42,46 #FFFF5555 \"0 / 3\""), out);
    }
}
