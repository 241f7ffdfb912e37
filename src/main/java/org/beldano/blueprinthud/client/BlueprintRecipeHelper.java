/*
 * getIngredients returns an empty immutable list for every item, including null, since the
 * argument is never read.
 */
package org.beldano.blueprinthud.client;

import java.util.Collections;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

@Environment(EnvType.CLIENT)
public class BlueprintRecipeHelper {

    public static List<class_1799> getIngredients(class_1792 item) {
        return Collections.emptyList();
    }
}
