/* Stand-in for Minecraft's RenderLayer. */
package net.minecraft;

public abstract class class_1921 {
    /**
     * Holds no format or shader, unlike Minecraft's lines layer.
     */
    private static final class_1921 LINES = new class_1921() {
    };

    public static class_1921 method_23594() {
        return LINES;
    }
}
