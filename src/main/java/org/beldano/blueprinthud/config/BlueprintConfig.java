/*
 * Holds default HUD position and colour settings as public mutable fields that other code reads
 * and changes directly.
 */
package org.beldano.blueprinthud.config;

public class BlueprintConfig {
    public int hudX = 20;
    public int hudY = 40;
    public int textColor = 0xFFFFFFFF;
    public int barBgColor = 0xFF333333;
    public int barFillColor = 0xFF55AAFF;
    public int completedColor = 0xFF55FF55; // Green tint for completed ingredients
    public int strikeColor = 0xAAFF0000;
}
