/* Stand-in for Minecraft's TextFieldWidget: one line of text, focused by a click. */
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private Consumer<String> changedListener;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1863(Consumer<String> listener) {
        this.changedListener = listener;
    }

    /** Cut to the maximum length; tells the listener. */
    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (changedListener != null) changedListener.accept(this.text);
    }

    public String method_1882() {
        return text;
    }

    /**
     * Ignores the placeholder.
     */
    public void method_47404(class_2561 placeholder) {
    }

    public void method_1880(int maxLength) {
        // Unlike Minecraft, longer current text is not cut.
        this.maxLength = maxLength;
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        return isMouseOver(click);
    }

    @Override
    protected String kind() {
        return focused ? "field*" : "field";
    }

    @Override
    protected String label() {
        return text;
    }
}
