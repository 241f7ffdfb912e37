/* Stand-in for Minecraft's GenericContainerScreen: a chest window of some rows. */
package net.minecraft;

public class class_476 extends class_465<class_1707> {
    public class_476(class_1707 handler, class_2561 title) {
        super(handler, title);
        backgroundHeight = 114 + handler.method_7629().method_5439() / 9 * 18;
    }
}
