/*
 * Holds one tracked target, which is its id and required count, plus mutable per-entry state that
 * BlueprintManager and the HUD update as counts change: done flags, cached progress and a smoothed
 * rate.
 */
package org.beldano.blueprinthud.blueprint;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class BlueprintEntry {
    public final String blockId;
    public final int required;
    public class_2960 itemId;
    public boolean isMarkedDone = false;
    public int baseColor = 0xFFFFFFFF;
    public static int barFillColor = 0xFF55AAFF;
    public static int completedColor = 0xFF55FF55;
    public int color = 0xFFFFFFFF;
    public boolean justCompleted = false;
    public float cachedProgress = 0f;
    public long lastCountChangeTime = 0;
    public int lastCount = 0;
    public float blocksPerSecond = 0f;

    public BlueprintEntry(class_2960 id, int required) {
        this.blockId = id.toString();
        this.itemId = id;
        this.required = required;
    }

    /**
     * Looks blockId up in class_7923.field_41178 on every call and wraps the result in a new
     * class_1799.
     */
    public class_1799 getStack() {
        return new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(blockId)));
    }
}
