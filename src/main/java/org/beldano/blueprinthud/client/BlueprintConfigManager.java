/*
 * Saves and restores HUD position, colours and display flags as one flat JSON map in the config
 * directory, kept apart from the blueprint data. Every value is stored as an integer, with
 * booleans written as 1 or 0. loadConfig overwrites static fields on BlueprintHudRenderer,
 * BlueprintHudColors and BlueprintManager, and saveConfig reads those same fields back. A loaded
 * value takes effect from the next read of its field.
 */
package org.beldano.blueprinthud.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

import org.beldano.blueprinthud.blueprint.BlueprintManager;

@Environment(EnvType.CLIENT)
public class BlueprintConfigManager {
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("blueprinthud_config.json");

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Saves the HUD position, colours and display toggles; blueprint entries go to a separate file.
     */
    public static void saveConfig() {
        // FileWriter truncates the file when it opens, before any value is written.
        try (Writer writer = new FileWriter(CONFIG_PATH.toFile())) {
            Map<String, Integer> config = new HashMap<>();
            config.put("x", BlueprintHudRenderer.hudX);
            config.put("y", BlueprintHudRenderer.hudY);
            config.put("textColor", BlueprintHudColors.textColor);
            config.put("barBgColor", BlueprintHudColors.barBgColor);
            config.put("barFillColor", BlueprintHudColors.barFillColor);
            config.put("completedColor", BlueprintHudColors.completedColor);
            config.put("strikeColor", BlueprintHudColors.strikeColor);
            // Booleans go in as 1 or 0 so the whole map keeps the single type Map<String,
            // Integer>.
            config.put("showProgressBar", BlueprintManager.showProgressBar ? 1 : 0);
            config.put("autoMarkDone", BlueprintManager.autoMarkDone ? 1 : 0);
            config.put("compactMode", BlueprintManager.compactMode ? 1 : 0);
            config.put("showTimeEstimate", BlueprintManager.showTimeEstimate ? 1 : 0);
            config.put("highlightChests", BlueprintManager.highlightChests ? 1 : 0);
            GSON.toJson(config, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing file keeps the current field values, while a present file resets every key it
     * lacks to the default given here.
     */
    public static void loadConfig() {
        File file = CONFIG_PATH.toFile();
        if (!file.exists()) return;

        try (Reader reader = new FileReader(file)) {
            Map<String, Integer> config = GSON.fromJson(reader, new TypeToken<Map<String, Integer>>(){}.getType());
            // Each default matches the field's initial value, for example x falls back to 20 and y
            // to 40.
            BlueprintHudRenderer.hudX = config.getOrDefault("x", 20);
            BlueprintHudRenderer.hudY = config.getOrDefault("y", 40);
            BlueprintHudColors.textColor = config.getOrDefault("textColor", 0xFFFFFFFF);
            BlueprintHudColors.barBgColor = config.getOrDefault("barBgColor", 0xFF333333);
            BlueprintHudColors.barFillColor = config.getOrDefault("barFillColor", 0xFF55AAFF);
            BlueprintHudColors.completedColor = config.getOrDefault("completedColor", 0xFF55FF55);
            BlueprintHudColors.strikeColor = config.getOrDefault("strikeColor", 0xAAFF0000);
            // Only a stored 1 reads as true, so any other number such as 2 turns the flag off.
            BlueprintManager.showProgressBar = config.getOrDefault("showProgressBar", 1) == 1;
            BlueprintManager.autoMarkDone = config.getOrDefault("autoMarkDone", 1) == 1;
            BlueprintManager.compactMode = config.getOrDefault("compactMode", 0) == 1;
            BlueprintManager.showTimeEstimate = config.getOrDefault("showTimeEstimate", 0) == 1;
            BlueprintManager.highlightChests = config.getOrDefault("highlightChests", 0) == 1;
        } catch (Exception e) {
            // Catches any exception, including an empty file, where Gson returns null and the
            // first lookup throws. Fields assigned before a failure keep their new values.
            e.printStackTrace();
        }
    }
}
