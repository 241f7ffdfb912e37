/* Stand-in for Minecraft's ClientWorld: block entities by position. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 implements class_1922 {
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_2680 state = new class_2680();

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public class_2680 method_8320(class_2338 pos) {
        // One state everywhere, air included, unlike Minecraft.
        return state;
    }
}
