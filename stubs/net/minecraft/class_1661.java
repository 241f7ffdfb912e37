/* Stand-in for Minecraft's PlayerInventory: 36 slots of stacks of up to 64. */
package net.minecraft;

import java.util.Arrays;

public class class_1661 implements class_1263 {
    private final class_1799[] slots = new class_1799[36];

    public class_1661() {
        clear();
    }

    /**
     * Counts only 36 slots, unlike Minecraft's PlayerInventory, whose size adds armour and
     * offhand.
     */
    public int method_5439() {
        return slots.length;
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public void clear() {
        Arrays.fill(slots, class_1799.EMPTY);
    }

    /** Fills stacks of the item and then empty slots; a negative count takes items out. */
    public void give(class_1792 item, int count) {
        for (int i = 0; i < slots.length && count != 0; i++) {
            class_1799 stack = slots[i];
            if (count > 0 && (stack.method_7960() || stack.method_7909() == item && stack.count < 64)) {
                if (stack.method_7960()) slots[i] = stack = new class_1799(item, 0);
                int moved = Math.min(count, 64 - stack.count);
                stack.count += moved;
                count -= moved;
            } else if (count < 0 && stack.method_7909() == item) {
                int moved = Math.min(-count, stack.count);
                stack.count -= moved;
                count += moved;
            }
        }
    }
}
