/* Stand-in for Minecraft's Item: known by its registry id. */
package net.minecraft;

public class class_1792 implements class_1935 {
    public final class_2960 id;

    public class_1792(class_2960 id) {
        this.id = id;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }
}
