/*
 * Mutable per-instance holder for three packed ARGB color defaults and a detailedRecipes flag that
 * starts false.
 */
package org.beldano.blueprinthud.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BlueprintSettings {

    public int textColor = 0xFFFFFFFF;
    public int barBg = 0xFF333333;
    public int barFill = 0xFF00FF00;

    public boolean detailedRecipes = false;
}
