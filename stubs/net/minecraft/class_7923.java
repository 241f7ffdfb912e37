/* Stand-in for Minecraft's Registries: a few vanilla items, minecraft:air the default. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_7923 {
    private static final Map<class_2960, class_1792> ITEMS = new LinkedHashMap<>();
    public static final class_1792 AIR = register("air");
    public static final class_7922<class_1792> field_41178 = new class_7922<>() {
        public class_1792 method_63535(class_2960 id) {
            return ITEMS.getOrDefault(id, AIR);
        }

        public class_2960 method_10221(class_1792 item) {
            return item.id;
        }

        public Set<class_2960> method_10235() {
            return ITEMS.keySet();
        }
    };

    static {
        // Only these and air exist here, so other vanilla ids such as minecraft:iron_pickaxe give
        // air.
        for (String name : new String[] {"stone", "cobblestone", "dirt", "sand", "gravel", "glass", "oak_log",
                "oak_planks", "torch", "chest", "iron_ingot", "gold_ingot", "diamond", "redstone"}) {
            register(name);
        }
    }

    private static class_1792 register(String name) {
        class_2960 id = class_2960.method_60654(name);
        class_1792 item = new class_1792(id);
        ITEMS.put(id, item);
        return item;
    }
}
