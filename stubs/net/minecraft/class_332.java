/* Stand-in for Minecraft's DrawContext: prints each draw call on a line. */
package net.minecraft;

public class class_332 {
    public static void print(String line) {
        System.out.println(line);
    }

    private static String color(int argb) {
        return String.format("#%08X", argb);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        // Prints corners as given; Minecraft's fill swaps reversed ones.
        print("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + color(color));
    }

    /** Since 1.21.6 a colour with alpha 0 draws nothing. */
    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        if (color >>> 24 != 0) print("text " + x + "," + y + " " + color(color) + " \"" + text + "\"");
    }

    public void method_25300(class_327 renderer, String text, int centerX, int y, int color) {
        if (color >>> 24 != 0) print("centered " + centerX + "," + y + " " + color(color) + " \"" + text + "\"");
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) print("item " + stack.method_7909().id + " " + x + "," + y);
    }
}
