/*
 * Mod entry point whose initializer only writes one startup message to the logger named by MOD_ID.
 */
package org.beldano.blueprinthud;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Blueprinthud implements ModInitializer {
    public static final String MOD_ID = "blueprinthud";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Blueprint HUD loaded");
    }
}
