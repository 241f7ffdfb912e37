/* Stand-in for Minecraft's ItemStack: an item and a count. */
package net.minecraft;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_7923.AIR, 0);
    private final class_1792 item;
    public int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        // Casts rather than calling asItem, so a non-item convertible throws.
        this.item = (class_1792) item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == class_7923.AIR || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_7923.AIR : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }
}
