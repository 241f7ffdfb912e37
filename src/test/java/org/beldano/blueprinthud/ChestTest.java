/*
 * Places chests with given contents, then checks the world outlines drawn after key H and the
 * panel of tracked stacks drawn beside an opened chest.
 */
package org.beldano.blueprinthud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Chest outlines (key H) and the list beside an open chest. */
class ChestTest {
    @TempDir
    Path gameDir;

    @Test
    void onlyNearChestsWithATrackedItemAreOutlined() throws Exception {
        String out = StandInClient.run(gameDir, "/blueprint add minecraft:diamond 5",
                "chest 3 64 2 minecraft:dirt 10 minecraft:diamond 4", "chest 20 64 0 minecraft:diamond 4", "chest -2 63 0 minecraft:dirt 4",
                "key H", "frame");
        assertTrue(out.contains("actionbar \"Chest Highlighting: ON\""), out);
        assertEquals(1, out.lines().filter(line -> line.startsWith("box ")).count(), out);
        // Only the chest at 3,64,2 is outlined. The one at 20,64,0 also holds diamonds but is left
        // out, and the dirt-only one is skipped. The box is 0.02 larger than the block on each
        // side (2.98 to 4.02).
        assertTrue(out.contains("box 2.98,63.98,1.98 4.02,65.02,3.02 0.00,1.00,0.00,1.00"), out);
    }

    @Test
    void anOpenChestListsItsTrackedStacks() throws Exception {
        String out = StandInClient.run(gameDir, "/blueprint add minecraft:diamond 5", "/blueprint add minecraft:sand 5",
                "chest 1 64 0 minecraft:dirt 10 minecraft:diamond 4 minecraft:sand 7", "open 1 64 0", "frame");
        // Dirt is not tracked and is left out; each tracked stack gets its own 18-pixel cell (202
        // to 220, then 220 to 238) with its icon and count.
        assertTrue(out.endsWith("fill 368,202 388,220 #6600FF00\nitem minecraft:diamond 370,204\ntext 380,213 #FF00FF00 \"4\"\n"
                + "fill 368,220 388,238 #6600FF00\nitem minecraft:sand 370,222\ntext 380,231 #FF00FF00 \"7\"\n"), out);
    }
}
