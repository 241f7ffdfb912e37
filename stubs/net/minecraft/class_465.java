/* Stand-in for Minecraft's HandledScreen: a container window centred on the screen. */
package net.minecraft;

/**
 * Draws no background, slots or items, unlike Minecraft's HandledScreen.
 */
public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2776;
    protected int field_2800;
    protected int backgroundWidth = 176;
    protected int backgroundHeight = 166;
    private final T handler;

    protected class_465(T handler, class_2561 title) {
        super(title);
        this.handler = handler;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - backgroundWidth) / 2;
        field_2800 = (field_22790 - backgroundHeight) / 2;
    }

    public T method_17577() {
        return handler;
    }
}
