/* Stand-in for Minecraft's ClientPlayerEntity: stands at 0 64 0, alive or dead. */
package net.minecraft;

public class class_746 {
    private final class_1661 inventory = new class_1661();
    public boolean alive = true;

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_5805() {
        return alive;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        class_332.print((overlay ? "actionbar \"" : "chat \"") + message.getString() + "\"");
    }

    public class_2338 method_24515() {
        // A fixed position; the player never moves here.
        return new class_2338(0, 64, 0);
    }
}
