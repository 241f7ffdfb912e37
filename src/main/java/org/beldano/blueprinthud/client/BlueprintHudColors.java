/*
 * Shared mutable colour settings that the HUD renderer reads every frame and
 * BlueprintConfigManager loads and saves, plus a fixed twelve-colour palette array.
 */
package org.beldano.blueprinthud.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BlueprintHudColors {
    public static int textColor = 0xFFFFFFFF;
    public static int barBgColor = 0xFF333333;
    public static int barFillColor = 0xFF55AAFF;
    public static int completedColor = 0xFF55FF55;
    public static int strikeColor = 0xAAFF0000;

    /**
     * The array reference is final, but its elements can still be reassigned.
     */
    public static final int[] PALETTE_COLORS = {
        0xFF000000, // Black
        0xFFFFFFFF, // White
        0xFF55AAFF, // Blue
        0xFF55FF55, // Green
        0xFFFF5555, // Red
        0xFFFFAA55, // Orange
        0xFFFFFF55, // Yellow
        0xFFAA55FF, // Purple
        0xFFFF55AA, // Pink
        0xFF55FFFF, // Cyan
        0xFF888888, // Gray
        0xFF333333  // Dark Gray
    };
}
