/* Stand-in for Minecraft's ChestBlockEntity: 27 slots. */
package net.minecraft;

import java.util.Arrays;

public class class_2595 extends class_2586 implements class_1263 {
    private final class_1799[] slots = new class_1799[27];

    public class_2595() {
        Arrays.fill(slots, class_1799.EMPTY);
    }

    public int method_5439() {
        return slots.length;
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public void setStack(int slot, class_1799 stack) {
        // No count cap or dirty mark, unlike Minecraft.
        slots[slot] = stack;
    }
}
