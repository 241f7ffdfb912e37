/* Stand-in for Minecraft's KeyBinding: counts presses of its key. */
package net.minecraft;

public class class_304 {
    public final int code;
    public int timesPressed;

    /**
     * Translation key and category are ignored here.
     */
    public class_304(String translationKey, int code, class_11900 category) {
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public record class_11900(String id) {
        public static final class_11900 field_62556 = new class_11900("misc");
    }
}
