/* Stand-in for Minecraft's Camera: at the player's eyes. */
package net.minecraft;

public class class_4184 {
    public class_243 method_19326() {
        return new class_243(0.5, 65.62, 0.5);
    }
}
