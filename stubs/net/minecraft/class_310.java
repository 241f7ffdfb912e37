/* Stand-in for Minecraft's MinecraftClient: the player, world, open screen, mouse and window. */
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724 = new class_746();
    public class_437 field_1755;
    public class_638 field_1687 = new class_638();
    public final class_312 field_1729 = new class_312();
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757();
    private final class_1041 window = new class_1041();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** removed() on the old screen, then init on the new one. */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    public class_1041 method_22683() {
        return window;
    }
}
