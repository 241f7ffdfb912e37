/*
 * Keeps the shared blueprint list and the latest inventory counts as static state, and persists
 * the list as JSON in the config directory. A client tick passes fresh counts to updateLiveCounts.
 * On a death tick it clears done flags; otherwise it updates rates, auto-marks entries and caches
 * progress. The renderer then reads getAll and getAmount. add, setItemColor and clear each call
 * save, and completions or death resets save only when something changed, so the file is rewritten
 * whole each time.
 */
package org.beldano.blueprinthud.blueprint;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_7923;

public class BlueprintManager {
    /**
     * Replaced wholesale by load, and getAll hands out this same list, so removals made by callers
     * change it directly.
     */
    private static List<BlueprintEntry> ENTRIES = new ArrayList<>();
    /**
     * Holds the very map last passed to updateLiveCounts; ids absent from it read as 0.
     */
    private static Map<class_2960, Integer> liveInventory = new HashMap<>();
    public static boolean autoMarkDone = true;
    public static boolean compactMode = false;
    public static boolean showTimeEstimate = false;
    public static boolean showProgressBar = true;
    public static boolean highlightChests = false;
    private static final Path DATA_PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("blueprinthud_data.json");

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static void add(class_2960 id, int count) {
        ENTRIES.add(new BlueprintEntry(id, count));
        save();
    }


    /**
     * Applies to every entry with this id, so duplicate rows all change, and it saves even when
     * nothing matched.
     */
    public static void setItemColor(class_2960 id, int color) {
        for (BlueprintEntry e : ENTRIES) {
            if (e.itemId.equals(id)) e.baseColor = color;
        }
        save(); // Automatically persists the change
    }

    /**
     * Divides held by required and caps the result at 1, storing it in cachedProgress; for example
     * 32 held of 64 gives 0.5, and 100 of 64 gives 1.
     */
    public static float getProgress(BlueprintEntry e) {
        int have = liveInventory.getOrDefault(e.itemId, 0);
        float prog = Math.min(1f, (float) have / e.required);
        e.cachedProgress = prog;
        return prog;
    }


    public static boolean isTracked(class_1792 item) {
        // Maps the item to its id through class_7923.field_41178 and defers to the id overload.
        return isTracked(class_7923.field_41178.method_10221(item));
    }
    public static boolean isTracked(class_2960 itemId) {
        // True only if some entry with this id is not yet done; finished or absent ids give false.
        for (BlueprintEntry e : ENTRIES) {
            if (e.itemId.equals(itemId) && !e.isMarkedDone) return true;
        }
        return false;
    }

    public static boolean consumeJustCompleted(BlueprintEntry e) {
        // Reads and clears the flag in one step, so each completion is reported once.
        if (e.justCompleted) {
            e.justCompleted = false;
            return true;
        }
        return false;
    }

    public static int getRenderColor(BlueprintEntry e) {
        if (e.isMarkedDone) return 0xFF00FF00; // green when done
        return e.baseColor; // manual override if set
    }

    // Smoothed mining speed
    public static void updateMiningRate(BlueprintEntry e, int currentCount) {
        // The first call only records a baseline. A drop in count resets the baseline and keeps
        // the old rate. An unchanged count keeps the old baseline, so a later rise is measured
        // over the whole idle span. A rise passes 0.3, the old rate and the raw rate to
        // class_3532.method_16439; for example 5 more after 2000 ms gives a raw rate of 2.5.
        long now = System.currentTimeMillis();
        if (e.lastCountChangeTime == 0) {
            e.lastCountChangeTime = now;
            e.lastCount = currentCount;
            return;
        }
        int delta = currentCount - e.lastCount;
        long timeDelta = now - e.lastCountChangeTime;
        if (delta < 0) {
            e.lastCount = currentCount;
            e.lastCountChangeTime = now;
        } else if (delta > 0 && timeDelta > 0) {
            float rate = delta / (timeDelta / 1000f); // blocks/sec
            // exponential smoothing
            e.blocksPerSecond = class_3532.method_16439(0.3f, e.blocksPerSecond, rate);
            e.lastCount = currentCount;
            e.lastCountChangeTime = now;
        }
    }
    
    /**
     * Set when a death clears at least one done flag; the renderer shows its warning for 5000 ms
     * after this time.
     */
    public static long lastDeathTime = 0;

    public static void updateLiveCounts(Map<class_2960, Integer> counts, boolean isDead) {
        liveInventory = counts;
        // On death only done entries are reset, other entries keep their rates and progress, and
        // the method returns before any auto-marking.
        if (isDead) {
            boolean changed = false;
            for (BlueprintEntry e : ENTRIES) {
                if (e.isMarkedDone) {
                    e.isMarkedDone = false;
                    e.justCompleted = false;
                    e.cachedProgress = 0f;
                    changed = true;
                }
            }
            if (changed) {
                lastDeathTime = System.currentTimeMillis();
                save();
            }
            return;
        }

        boolean changed = false;
        for (BlueprintEntry e : ENTRIES) {
            int have = counts.getOrDefault(e.itemId, 0);
            updateMiningRate(e, have); // ETA tracking
            // Already-done entries are skipped, so justCompleted is set only on the tick the count
            // first reaches required.
            if (autoMarkDone && !e.isMarkedDone && have >= e.required) {
                e.isMarkedDone = true;
                e.justCompleted = true;
                changed = true;
            }
            // cache for renderer
            e.cachedProgress = Math.min(1f, (float) have / e.required);
        }
        // Saving only on change keeps this per-tick call from rewriting the file every tick.
        if (changed) save();
    }


    /**
     * A done entry still shows progress while justCompleted is set, until consumeJustCompleted or
     * a death reset clears it.
     */
    public static boolean shouldShowProgress(BlueprintEntry e) {
        return !e.isMarkedDone || e.justCompleted;
    }


    public static void save() {
        // Errors are printed and dropped, so a failed write leaves the list in memory but the
        // caller is not told.
        try (Writer writer = new FileWriter(DATA_PATH.toFile())) {
            GSON.toJson(ENTRIES, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * A missing file, or one that does not parse, keeps the current list. A JSON null also leaves it
     * unchanged, while a successful read replaces it wholesale.
     */
    public static void load() {
        File file = DATA_PATH.toFile();
        if (!file.exists()) return;

        try (Reader reader = new FileReader(file)) {
            // The anonymous TypeToken keeps the element type, so Gson builds BlueprintEntry
            // objects, not plain maps.
            List<BlueprintEntry> loaded = GSON.fromJson(reader, new TypeToken<List<BlueprintEntry>>(){}.getType());
            if (loaded != null) {
                ENTRIES = loaded;
            }
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        }
    }


    public static List<BlueprintEntry> getAll() {
        return ENTRIES;
    }

    /**
     * Looks the item id up in the inventory map, so 0 means none held.
     */
    public static int getAmount(class_2960 itemId) {
        return liveInventory.getOrDefault(itemId, 0);
    }

    public static void clear() {
        // Empties the list in place, then overwrites the file with an empty JSON array.
        ENTRIES.clear();
        save();
    }
}
